/*
 * Gate in front of the ad manager screen that runs six checks in order and starts
 * AdManagerActivity only when every one passes. It shares the first five checks with the
 * sell-order gate and adds the merchant certification check at the end. Each failing check shows
 * its own prompt and ends the run, so the user clears one requirement per attempt.
 */
package c2c.gate;

import android.content.Context;
import android.content.Intent;

import app.session.SessionManager;
import app.android.client.web.navigation.AddBankCardActivityStarter;
import app.android.client.web.navigation.Alarm;
import app.android.client.web.navigation.CoinList;
import app.android.client.web.navigation.FundPasswordSettingStarter;
import io.bithumb.android.c2c.ad.AdManagerActivity;

import p0.m.a.q;

public final class C2cPrecheckChain {
    public final AddBankCardActivityStarter addBankCardActivityStarter;
    public final FundPasswordSettingStarter fundPasswordSettingStarter;
    public final CoinList kyc2Step1ActivityStarter;
    public final Alarm turnOnSmsVerificationActivityStarter;
    public final SessionManager userSessionManager;

    /**
     * Takes the same five required dependencies as the sell-order gate; any null one ends
     * construction with a throw before the fields are set.
     */
    public C2cPrecheckChain(SessionManager sessionManager, Alarm alarm, CoinList coinList, AddBankCardActivityStarter addBankCardActivityStarter2, FundPasswordSettingStarter fundPasswordSettingStarter2) {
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

    public final void runChecks(Context context, q fragmentManager) {
        // A null context is rejected before any check is built or run, so no prompt appears in
        // that case.
        if (context != null) {
            // The order sets which prompt the user sees first. Kyc2Check is given level 1 so it
            // shows the merchant-application wording. MerchantCertCheck comes last and passes only
            // for a certified merchant, who then goes on to AdManagerActivity.
            PreTradeCheck[] preTradeCheckArr = {new TradingInstructionsCheck(fragmentManager, this.userSessionManager), new PhoneBindCheck(context, this.userSessionManager, this.turnOnSmsVerificationActivityStarter), new Kyc2Check(context, this.userSessionManager, this.kyc2Step1ActivityStarter, 1), new BankCardCheck(context, this.userSessionManager, this.addBankCardActivityStarter), new FundPasswordCheck(context, this.userSessionManager, this.fundPasswordSettingStarter), new MerchantCertCheck(fragmentManager, this.userSessionManager)};
            boolean passed = true;
            // stop at the first check that shows a dialog
            for (int i = 0; i < 6; i++) {
                if (!preTradeCheckArr[i].check()) {
                    passed = false;
                    break;
                }
            }
            if (passed) {
                // Started from the given context with an explicit intent, with nothing put in
                // extras.
                context.startActivity(new Intent(context, AdManagerActivity.class));
            }
        } else {
            w0.x.c.i.i("context");
            throw null;
        }
    }
}
