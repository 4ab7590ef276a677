/*
 * An observer of the UserSession for a FastBuyFragment. For each non-null session it calls
 * load(true) on the fragment's KycInfoLoader and then its UserSecurityLoader. A null session does
 * nothing.
 */
package app.c2c.fastbuy;

import androidx.lifecycle.Observer;

import app.agreement.KycInfoLoader;
import app.agreement.UserSecurityLoader;
import app.user.model.UserSession;

public final class TradeStateObserver<T> implements Observer<UserSession> {
    public final /* synthetic */ FastBuyFragment this$0;

    public TradeStateObserver(FastBuyFragment fastBuyFragment) {
        this.this$0 = fastBuyFragment;
    }

    @Override
    public void onChanged(UserSession userSession) {
        // A null session, such as one cleared from the LiveData, starts no loads.
        if (userSession != null) {
            ((KycInfoLoader) this.this$0.kycInfoLoader.getValue()).load(true);
            ((UserSecurityLoader) this.this$0.userSecurityLoader.getValue()).load(true);
        }
    }
}
