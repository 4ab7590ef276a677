/*
 * First check in both chains. It passes once the session records that the trading instructions
 * were agreed; otherwise it shows the instructions dialog fragment and returns false.
 */
package c2c.gate;

import androidx.fragment.app.Fragment;

import app.c2c.dialogs.InstructionsDialog;
import app.session.SessionManager;

import androidx.fragment.app.FragmentManager;

public final class TradingInstructionsCheck implements PreTradeCheck {
    public final FragmentManager fragmentManager;
    public final SessionManager userSessionManager;

    /**
     * Both arguments are required; a null one throws through checkNotNullParameter, with the
     * fragment manager checked first.
     */
    public TradingInstructionsCheck(FragmentManager fragmentManager, SessionManager sessionManager) {
        if (fragmentManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "fragmentManager");
            throw null;
        } else if (sessionManager != null) {
            this.fragmentManager = fragmentManager;
            this.userSessionManager = sessionManager;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        if (this.userSessionManager.isTradingInstructionsAgreed()) {
            return true;
        }
        Fragment found = this.fragmentManager.findFragmentByTag("TradingInstructionsDialog");
        if (!(found instanceof Fragment)) {
            found = null;
        }
        Fragment fragment = found;
        // A new dialog is made with newInstance(false) only when no fragment holds the tag; an
        // existing one is reused.
        if (fragment == null) {
            fragment = InstructionsDialog.Companion.newInstance(false);
        }
        InstructionsDialog instructionsDialog = (InstructionsDialog) fragment;
        // Guarding on isAdded stops the same instance from being shown twice when the check runs
        // again while the dialog is visible.
        if (!instructionsDialog.isAdded()) {
            instructionsDialog.show(this.fragmentManager, "TradingInstructionsDialog");
        }
        return false;
    }
}
