/*
 * Bundles the five dependencies the pre-trade checks need: the session manager and the SMS
 * verification, KYC2 step-one, add-bank-card and fund-password starters. It carries the same
 * fields as C2cOrderGate and C2cPrecheckChain but runs no checks itself.
 */
package c2c.gate;

import app.session.SessionManager;
import app.android.client.web.navigation.AddBankCardActivityStarter;
import app.android.client.web.navigation.Alarm;
import app.android.client.web.navigation.CoinList;
import app.android.client.web.navigation.FundPasswordSettingStarter;

public final class TradeGateDeps {
    public final AddBankCardActivityStarter addBankCardActivityStarter;
    public final FundPasswordSettingStarter fundPasswordSettingStarter;
    public final CoinList kyc2Step1ActivityStarter;
    public final Alarm turnOnSmsVerificationActivityStarter;
    public final SessionManager userSessionManager;

    /**
     * Arguments are checked in declaration order, and the first null one ends construction with a
     * throw, so no partly filled instance exists. Fields are final and set only here.
     */
    public TradeGateDeps(SessionManager sessionManager, Alarm alarm, CoinList coinList, AddBankCardActivityStarter addBankCardActivityStarter2, FundPasswordSettingStarter fundPasswordSettingStarter2) {
        if (sessionManager == null) {
            w0.x.c.i.i("userSessionManager");
            throw null;
        } else if (alarm == null) {
            w0.x.c.i.i("turnOnSMSVerificationActivityStarter");
            throw null;
        } else if (coinList == null) {
            w0.x.c.i.i("kyc2Step1ActivityStarter");
            throw null;
        } else if (addBankCardActivityStarter2 == null) {
            w0.x.c.i.i("addBankCardActivityStarter");
            throw null;
        } else if (fundPasswordSettingStarter2 != null) {
            this.userSessionManager = sessionManager;
            this.turnOnSmsVerificationActivityStarter = alarm;
            this.kyc2Step1ActivityStarter = coinList;
            this.addBankCardActivityStarter = addBankCardActivityStarter2;
            this.fundPasswordSettingStarter = fundPasswordSettingStarter2;
        } else {
            w0.x.c.i.i("fundPasswordSettingStarter");
            throw null;
        }
    }
}
