/*
 * Click handler on the sell screen that opens a bottom sheet listing the fragment's chainNames,
 * passing along the position of the current selectedChain. The chosen index goes to
 * FiatIndexSelectedHandler. Nothing opens while chainNames is null.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import app.base.loadmore.ItemsBottomSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenFiatPickerClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final /* synthetic */ SellCryptoFragment fragment;

    public OpenFiatPickerClick(SellCryptoFragment sellCryptoFragment) {
        super(1);
        this.fragment = sellCryptoFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        List<String> list = this.fragment.chainNames;
        if (list != null) {
            String str = this.fragment.selectedChain;
            Integer num = null;
            // Example: with list ["A","B"] and selectedChain "B", indexOf gives 1, which is below
            // size 2, so 1 is passed. A string not in the list gives -1, and a null selectedChain
            // gives null.
            Integer valueOf = str != null ? Integer.valueOf(list.indexOf(str)) : null;
            if (valueOf == null || valueOf.intValue() < list.size()) {
                num = valueOf;
            }
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            new ItemsBottomSheet(requireContext, list, num, new FiatIndexSelectedHandler(this)).showItemsDialog();
        }
        return Unit.INSTANCE;
    }
}
