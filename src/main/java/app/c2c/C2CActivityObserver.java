package app.c2c;

import androidx.lifecycle.Observer;

import app.agreement.C2CInstructionsLoader;
import app.user.model.UserSession;

import io.bithumb.android.c2c.C2CActivity;

/**
 * Watches a C2CActivity's session stream. Each non-null UserSession makes the
 * C2CInstructionsLoader from the activity's dataSource Lazy load trading instructions. A null
 * value does nothing.
 */
public final class C2CActivityObserver<T> implements Observer {
    public final C2CActivity activity;

    public C2CActivityObserver(C2CActivity c2CActivity) {
        this.activity = c2CActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // Reload the trading instructions once a user session is available
        if ((UserSession) obj != null) {
            ((C2CInstructionsLoader) this.activity.dataSource.getValue()).loadTradingInstructions();
        }
    }
}
