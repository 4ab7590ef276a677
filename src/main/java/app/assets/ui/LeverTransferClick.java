/*
 * A click action on the loan-asset coin detail screen that opens the transfer confirmation in
 * TransferActivity for the LEVER asset type and the screen's coin type.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import io.bithumb.android.assets.activity.TransferActivity;
import io.bithumb.android.model.AssetType;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LeverTransferClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LoanAssetsCoinDetailFragment fragment;

    public LeverTransferClick(LoanAssetsCoinDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View it) {
        TransferActivity.Companion companion = TransferActivity.Companion;
        Context requireContext = this.fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The transfer type is always AssetType.LEVER's value, whatever the coin.
        String transferTypeL = AssetType.LEVER.getValue();
        LoanAssetsCoinDetailFragment loanAssetsCoinDetailFragment = this.fragment;
        int i = LoanAssetsCoinDetailFragment.DEFAULT_INDEX;
        // The last argument is passed as null, so showConfirm gets no further option.
        companion.showConfirm(requireContext, transferTypeL, loanAssetsCoinDetailFragment.getCoinType(), null);
        return Unit.INSTANCE;
    }
}
