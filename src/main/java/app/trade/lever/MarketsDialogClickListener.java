/*
 * Opens the markets picker dialog from the lever trade screen when the bound view is tapped,
 * reusing any instance already registered under its tag.
 */
package app.trade.lever;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.favorite.markets.MarketsDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MarketsDialogClickListener implements View.OnClickListener {
    public final LeverTradeFragment fragment;

    public MarketsDialogClickListener(LeverTradeFragment leverTradeFragment) {
        this.fragment = leverTradeFragment;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Fragment found = childFragmentManager.findFragmentByTag("lever.MarketsFragmentDialog");
        // Anything under the tag that is not a DialogFragment is ignored, and a new dialog is
        // built with newInstance(1, false).
        if (!(found instanceof DialogFragment)) {
            found = null;
        }
        DialogFragment dialogFragment = (DialogFragment) found;
        if (dialogFragment == null) {
            dialogFragment = MarketsDialogFragment.Companion.newInstance(1, false);
        }
        // The dialog is shown only when it is not already added, so fast repeated taps cannot add
        // the same dialog twice.
        if (!dialogFragment.isAdded()) {
            dialogFragment.show(childFragmentManager, "lever.MarketsFragmentDialog");
        }
    }
}
