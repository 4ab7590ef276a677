/*
 * Holds the session manager and the SMS-verification and KYC2 starters as one immutable group,
 * with no behavior beyond construction.
 */
package c2c.gate;

import app.session.SessionManager;
import app.android.client.web.navigation.Alarm;
import app.android.client.web.navigation.CoinList;

public final class Kyc2DepsA {
    public final CoinList kyc2Step1ActivityStarter;
    public final Alarm turnOnSmsVerificationActivityStarter;
    public final SessionManager userSessionManager;

    /**
     * All three arguments are required; a null one ends the constructor with a throw before any
     * field is assigned.
     */
    public Kyc2DepsA(SessionManager sessionManager, Alarm alarm, CoinList coinList) {
        if (sessionManager == null) {
            w0.x.c.i.i("userSessionManager");
            throw null;
        } else if (alarm == null) {
            w0.x.c.i.i("turnOnSMSVerificationActivityStarter");
            throw null;
        } else if (coinList != null) {
            this.userSessionManager = sessionManager;
            this.turnOnSmsVerificationActivityStarter = alarm;
            this.kyc2Step1ActivityStarter = coinList;
        } else {
            w0.x.c.i.i("kyc2Step1ActivityStarter");
            throw null;
        }
    }
}
