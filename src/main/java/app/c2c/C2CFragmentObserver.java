package app.c2c;

import androidx.lifecycle.Observer;

import app.agreement.C2CInstructionsLoader;
import app.user.model.UserSession;

/**
 * Watches the session LiveData of C2CGroupFragment's SessionManager. Each non-null UserSession
 * makes the C2CInstructionsLoader from adManager$delegate load trading instructions. A null value
 * is ignored.
 */
public final class C2CFragmentObserver<T> implements Observer {
    public final C2CGroupFragment fragment;

    public C2CFragmentObserver(C2CGroupFragment c2CGroupFragment) {
        this.fragment = c2CGroupFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // Reload the trading instructions once a user session is available
        if ((UserSession) obj != null) {
            ((C2CInstructionsLoader) this.fragment.adManager$delegate.getValue()).loadTradingInstructions();
        }
    }
}
