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
        Intrinsics.c(childFragmentManager, "childFragmentManager");
        // The dialog is reused when one with this tag already exists, so repeated clicks do not
        // open a second one.
        Fragment found = childFragmentManager.I("lever.MarketsFragmentDialog");
        if (!(found instanceof DialogFragment)) {
            found = null;
        }
        DialogFragment dialogFragment = (DialogFragment) found;
        if (dialogFragment == null) {
            dialogFragment = MarketsDialogFragment.Companion.newInstance$default(MarketsDialogFragment.Companion, 1, false, 2);
        }
        // The dialog is skipped when already added, because adding the same fragment twice fails.
        if (!dialogFragment.isAdded()) {
            dialogFragment.z(childFragmentManager, "lever.MarketsFragmentDialog");
        }
    }
}
