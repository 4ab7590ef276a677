/*
 * Handles the choice made from an option list on the lever trade screen, keyed by position.
 * Position 0 toggles the current pair's first symbol as a favorite through the order list view
 * model when the user is logged in, and launches the fragment's IntentLauncher when the user is
 * not. Position 1 shows the about dialog, and any other position does nothing.
 */
package app.trade.lever;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.web.navigation.external.IntentLauncher;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FavoriteActionListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final LeverTradeFragment fragment;

    public FavoriteActionListener(LeverTradeFragment leverTradeFragment) {
        super(1);
        this.fragment = leverTradeFragment;
    }

    @Override
    public Unit invoke(Integer num) {
        int intValue = num.intValue();
        // Position 0 goes to the else-if chain below, so position 1 is handled here and every
        // other value falls through to the return.
        if (intValue != 0) {
            if (intValue == 1) {
                LeverTradeFragment leverTradeFragment = this.fragment;
                FragmentManager childFragmentManager = leverTradeFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                Fragment found = childFragmentManager.findFragmentByTag("AboutLeverTradeDialog");
                // A fragment under this tag that is not a DialogFragment counts as absent, so a
                // fresh dialog is created rather than casting the wrong type.
                if (!(found instanceof DialogFragment)) {
                    found = null;
                }
                DialogFragment dialogFragment = (DialogFragment) found;
                if (dialogFragment == null) {
                    dialogFragment = new AboutLeverTradeDialog();
                }
                // The tagged instance is reused, and show is skipped when it is already added, so
                // repeated taps cannot stack a second copy of the dialog.
                if (!dialogFragment.isAdded()) {
                    dialogFragment.show(childFragmentManager, "AboutLeverTradeDialog");
                }
            }
        } else if (this.fragment.getAuthManager().isLoggedIn()) {
            if (this.fragment.isFavorite()) {
                this.fragment.getOrderListViewModel().removeFavorite(this.fragment.getCurrentPair().getFirst());
            } else {
                this.fragment.getOrderListViewModel().addFavorite(this.fragment.getCurrentPair().getFirst());
            }
        } else {
            LeverTradeFragment leverTradeFragment2 = this.fragment;
            IntentLauncher localStore = leverTradeFragment2.getLocalStore();
            Context requireContext = leverTradeFragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            localStore.launch(requireContext);
        }
        return Unit.INSTANCE;
    }
}
