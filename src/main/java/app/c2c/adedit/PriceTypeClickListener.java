package app.c2c.adedit;

import android.content.Context;
import android.view.View;

import io.bithumb.android.common.widget.ItemsSelectorPopup;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Opens a selector of float price types beside the clicked view, with the current type
 * preselected.
 */
public final class PriceTypeClickListener implements View.OnClickListener {
    public final AdEditFloatPriceFragment fragment;

    public PriceTypeClickListener(AdEditFloatPriceFragment adEditFloatPriceFragment) {
        this.fragment = adEditFloatPriceFragment;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.fragment.requireContext();
        w0.x.c.i.c(context, "requireContext()");
        // The type labels must be set before the view can be clicked, or this throws.
        String[] strArr = this.fragment.floatPriceTypes;
        if (strArr == null) {
            w0.x.c.i.j("floatPriceTypeArray");
            throw null;
        }
        List items = s0.i.a.c.k.a0.A5(strArr);
        Integer num = this.fragment.floatType;
        @w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class TypeSelectListener extends w0.x.c.j implements w0.x.b.l<Integer, w0.r> {
            @Override
            public w0.r invoke(Integer position) {
                PriceTypeClickListener.this.fragment.updateFloatType(position.intValue());
                return w0.r.a;
            }

            public TypeSelectListener() {
                super(1);
            }
        }
        BasePopupWindow window = new ItemsSelectorPopup(context, items, num, new TypeSelectListener());
        w0.x.c.i.c(view, "it");
        int measuredWidth = view.getMeasuredWidth();
        Context context1 = this.fragment.requireContext();
        w0.x.c.i.c(context1, "requireContext()");
        // Popup width is the anchor view's width plus 16 converted from dp by V.
        window.x(p0.w.v.V(context1, 16.0F) + measuredWidth);
        window.y(view);
    }
}
