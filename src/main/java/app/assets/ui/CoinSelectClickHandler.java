/*
 * Click handler that opens the coin-type picker for a withdrawal. It passes the fragment's asset
 * type, the mode string "withdraw" and the currently selected coin type; the clicked view is not
 * used.
 */
package app.assets.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.bithumb.android.assets.activity.DepositSelectCoinTypeActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoinSelectClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final WithdrawToWalletFragment walletFragment;

    public CoinSelectClickHandler(WithdrawToWalletFragment walletFragment) {
        super(1);
        this.walletFragment = walletFragment;
    }

    @Override
    public Unit invoke(View it) {
        final Fragment fragment = this.walletFragment;
        // requireContext throws if the fragment is not attached, so the click must arrive while it
        // is.
        final Context requireContext = fragment.requireContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Starting from the fragment, not its activity, sends the picker's result to the
        // fragment's onActivityResult with request code 1000.
        fragment.startActivityForResult(DepositSelectCoinTypeActivity.createIntent(requireContext, this.walletFragment.getAssetType(), "withdraw", this.walletFragment.selectedCoinType), 1000);
        return Unit.INSTANCE;
    }
}
