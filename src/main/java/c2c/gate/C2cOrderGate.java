/*
 * Runs the pre-trade checks before opening the sell dialog for a C2C order: instructions
 * agreement, phone binding, KYC2 with its C2C wording, bank card, then fund password. The first
 * check that fails shows its own prompt and ends the run, so the user sees one prompt at a time
 * and has to come back to retry. Only when all five pass is the sell dialog fragment reused or
 * created with the order and available asset as arguments.
 */
package c2c.gate;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.c2c.asksdetail.SellDialogFragment;
import app.session.SessionManager;
import app.android.client.web.navigation.AddBankCardActivityStarter;
import app.android.client.web.navigation.Alarm;
import app.android.client.web.navigation.CoinList;
import app.android.client.web.navigation.FundPasswordSettingStarter;
import io.bithumb.android.model.remote.C2COrderListBean;

import java.math.BigDecimal;

import p0.m.a.q;

public final class C2cOrderGate {
    public final AddBankCardActivityStarter addBankCardActivityStarter;
    public final FundPasswordSettingStarter fundPasswordSettingStarter;
    public final CoinList kyc2Step1ActivityStarter;
    public final Alarm turnOnSmsVerificationActivityStarter;
    public final SessionManager userSessionManager;

    /**
     * Each of the five dependencies is required: a null one ends the constructor before any field
     * is assigned, since every null branch ends in a throw.
     */
    public C2cOrderGate(SessionManager sessionManager, Alarm alarm, CoinList coinList, AddBankCardActivityStarter addBankCardActivityStarter2, FundPasswordSettingStarter fundPasswordSettingStarter2) {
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

    public final void showAsksDialog(Context context, q fragmentManager, C2COrderListBean c2COrderListBean, BigDecimal bigDecimal) {
        // All five checks are built before any of them runs, so a null argument that a check's
        // constructor rejects fails here even if an earlier check would have stopped the run.
        // Level 2 selects the C2C-trading wording in Kyc2Check's under-review message.
        PreTradeCheck[] preTradeCheckArr = {new TradingInstructionsCheck(fragmentManager, this.userSessionManager), new PhoneBindCheck(context, this.userSessionManager, this.turnOnSmsVerificationActivityStarter), new Kyc2Check(context, this.userSessionManager, this.kyc2Step1ActivityStarter, 2), new BankCardCheck(context, this.userSessionManager, this.addBankCardActivityStarter), new FundPasswordCheck(context, this.userSessionManager, this.fundPasswordSettingStarter)};
        boolean passed = true;
        // stop at the first check that shows a dialog
        for (int i = 0; i < 5; i++) {
            if (!preTradeCheckArr[i].check()) {
                passed = false;
                break;
            }
        }
        if (passed) {
            Fragment found = fragmentManager.I("AsksDialogFragment");
            if (!(found instanceof Fragment)) {
                found = null;
            }
            Fragment fragment = found;
            // An existing fragment is reused as is and keeps whatever arguments it was given
            // before; only a newly created one gets this order and asset.
            if (fragment == null) {
                fragment = new SellDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("c2cOrderListBean", c2COrderListBean);
                bundle.putSerializable("c2cAvailableAsset", bigDecimal);
                fragment.setArguments(bundle);
            }
            SellDialogFragment sellDialogFragment = (SellDialogFragment) fragment;
            // Skipping an already added fragment keeps a second copy from being shown when this
            // method runs again while the dialog is up.
            if (!sellDialogFragment.isAdded()) {
                sellDialogFragment.z(fragmentManager, "AsksDialogFragment");
            }
        }
    }
}
