/*
 * Handles clicks on the float-price orientation control. It opens a popup listing the fragment's
 * orientation options under the clicked view, with the fragment's current floatOrientation as the
 * preselected value. The chosen position goes back through updateFloatOrientation.
 */
package app.c2c.adedit;

import android.content.Context;
import android.view.View;

import io.bithumb.android.common.widget.ItemsSelectorPopup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class PriceOrientationClickListener implements View.OnClickListener {
    public final AdEditFloatPriceFragment fragment;

    public PriceOrientationClickListener(AdEditFloatPriceFragment adEditFloatPriceFragment) {
        this.fragment = adEditFloatPriceFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // floatPriceOrientations must be set before any click. If it is still null, the click
        // throws an uninitialized-property exception naming floatPriceOrientationArray.
        String[] strArr = this.fragment.floatPriceOrientations;
        if (strArr == null) {
            Intrinsics.throwUninitializedPropertyAccessException("floatPriceOrientationArray");
            throw null;
        }
        List items = kotlin.collections.ArraysKt.toList(strArr);
        // This can be null and is passed to the popup as is.
        Integer num = this.fragment.floatOrientation;
        @kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class OrientationSelectListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Integer, kotlin.Unit> {
            @Override
            public kotlin.Unit invoke(Integer position) {
                // The position is unboxed before being handed to the fragment, so it must be
                // non-null.
                PriceOrientationClickListener.this.fragment.updateFloatOrientation(position.intValue());
                return kotlin.Unit.INSTANCE;
            }

            public OrientationSelectListener() {
                super(1);
            }
        }
        BasePopupWindow window = new ItemsSelectorPopup(context, items, num, new OrientationSelectListener());
        Intrinsics.checkNotNullExpressionValue(view, "it");
        int measuredWidth = view.getMeasuredWidth();
        Context context1 = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context1, "requireContext()");
        // The popup width is the anchor's measured width plus dp2pxOf(context, 16). For example,
        // if that returns 48, a 300px view gives a 348px popup. The width is set before
        // showPopupWindow is called.
        window.setWidth(app.util.ViewUtils.dp2pxOf(context1, 16.0F) + measuredWidth);
        window.showPopupWindow(view);
    }
}
