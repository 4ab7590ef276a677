/*
 * Click listener that shows the markets picker inside the trading fragment's child
 * FragmentManager. It looks up a dialog under a fixed tag and reuses it if one exists. Otherwise
 * it builds a new MarketsDialogFragment whose arguments carry a selection type and a flag saying
 * whether the current pair is the stored smart pair.
 */
package app.torvotro.notice;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.base.config.AppPreferences;
import app.favorite.markets.MarketsDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MarketsDialogOpener implements View.OnClickListener {
    public final TradingFragment fragment;

    public MarketsDialogOpener(TradingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Fragment existing = childFragmentManager.findFragmentByTag("MarketsFragmentDialog");
        // Any fragment under the tag that is not a DialogFragment is treated as absent, so the
        // cast below cannot fail.
        if (!(existing instanceof DialogFragment)) {
            existing = null;
        }
        DialogFragment dialog = (DialogFragment) existing;
        if (dialog == null) {
            String marketType = this.fragment.getSymbolPair().toString();
            AppPreferences instance = AppPreferences.instance;
            // The current pair's string form is compared with the stored smart pair. For example,
            // if both are equal, "is_smart" becomes true and the picker opens in that mode.
            boolean isSmart = Intrinsics.areEqual(marketType, AppPreferences.getSymbolPairSmart());
            MarketsDialogFragment marketsDialogFragment = new MarketsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("select_type", 1);
            bundle.putBoolean("is_smart", isSmart);
            marketsDialogFragment.setArguments(bundle);
            dialog = marketsDialogFragment;
        }
        // This check stops a second show of a dialog that is already attached, which would fail,
        // so repeated taps do nothing.
        if (!dialog.isAdded()) {
            dialog.show(childFragmentManager, "MarketsFragmentDialog");
        }
    }
}
