/*
 * Click handler on the loan asset list that shows the coin-type picker with the fragment's
 * coinTypes. It does nothing while that collection is empty.
 */
package app.assets.ui;

import android.view.View;

import app.assets.picker.CoinTypeDialogHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitListOnClick extends Lambda implements Function1<View, Unit> {
    public final /* synthetic */ LoanAssetListFragment fragment;

    public SubmitListOnClick(LoanAssetListFragment loanAssetListFragment) {
        super(1);
        this.fragment = loanAssetListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
        // With an empty coinTypes, the click has no visible effect until the collection has
        // entries.
        if (!this.fragment.coinTypes.isEmpty()) {
            ((CoinTypeDialogHolder) this.fragment.historyTypeDialog.getValue()).show(this.fragment.coinTypes);
        }
        return Unit.INSTANCE;
    }
}
