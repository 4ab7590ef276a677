/*
 * Lets the user pick a payment method on the OTC buy screen. A click opens an ItemsBottomSheet
 * over the fragment's paymentMethods list with the current method preselected. A pick writes the
 * chosen string back to paymentMethod, updates the method text and refreshes the method logo.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import app.base.loadmore.ItemsBottomSheet;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ShowSelectionDialogClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final OtcBuyFragment fragment;

    public ShowSelectionDialogClick(OtcBuyFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        List<String> list = this.fragment.paymentMethods;
        // While no list has been loaded, the click does nothing.
        if (list != null) {
            String str = this.fragment.paymentMethod;
            Integer num = null;
            // A null current method gives no preselection; otherwise the list index is used. With
            // methods ["A", "B"] and "B" selected this gives 1, and a method not in the list gives
            // -1.
            Integer indexOfSelect = str == null ? null : Integer.valueOf(list.indexOf(str));
            if ((indexOfSelect == null || indexOfSelect.intValue() < list.size()) && indexOfSelect != null) {
                num = indexOfSelect;
            }
            Context requireContext = this.fragment.requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // The callback receives the position of the tapped item.
            new ItemsBottomSheet(requireContext, list, num, new Function1<Integer, Unit>() {
                @Override
                public Unit invoke(Integer p1) {
                    int index = p1.intValue();
                    OtcBuyFragment otcBuyFragment = fragment;
                    // The list is read again when the pick happens rather than reused from the
                    // click, and a null list at that point throws.
                    List<String> list = otcBuyFragment.paymentMethods;
                    if (list == null) {
                        kotlin.jvm.internal.Intrinsics.throwNpe();
                        throw null;
                    }
                    otcBuyFragment.paymentMethod = list.get(index);
                    OtcBuyFragment.getTvMethod(fragment).setText(fragment.paymentMethod);
                    // The logo is refreshed only after paymentMethod and its text have been
                    // updated.
                    OtcBuyFragment.updateMethodLogo(fragment);
                    return Unit.INSTANCE;
                }
            }).showItemsDialog();
        }
        return Unit.INSTANCE;
    }
}
