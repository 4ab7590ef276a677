package c2c.gate;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.android.client.web.navigation.AddBankCardActivityStarter;
import io.bithumb.android.c2c.R;

/**
 * Passes only when security info exists and bankCardStatus is exactly 1. A missing security info
 * counts as not bound.
 */
public final class BankCardCheck implements PreTradeCheck {
    public final AddBankCardActivityStarter addBankCardActivityStarter;
    public final Context context;
    public final SessionManager userSessionManager;

    public BankCardCheck(Context context, SessionManager sessionManager, AddBankCardActivityStarter addBankCardActivityStarter) {
        if (sessionManager == null) {
            w0.x.c.i.i("userSessionManager");
            throw null;
        } else if (addBankCardActivityStarter != null) {
            this.context = context;
            this.userSessionManager = sessionManager;
            this.addBankCardActivityStarter = addBankCardActivityStarter;
        } else {
            w0.x.c.i.i("addBankCardActivityStarter");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        UserSecurity securityInfo = this.userSessionManager.getSecurityInfo();
        if (securityInfo != null && securityInfo.bankCardStatus == 1) {
            return true;
        }
        s0.i.a.c.l.b builder = new s0.i.a.c.l.b(this.context);
        AlertController.b params = builder.a;
        params.d = "绑定银行卡";
        params.f = "请先绑定银行卡";
        // Cancel only dismisses. The positive button opens the add-card screen and leaves the
        // chain stopped.
        builder.g(this.context.getString(R.string.action_cancel), BankCardDismissListener.INSTANCE);
        DialogInterface.OnClickListener goToBindListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                BankCardCheck.this.addBankCardActivityStarter.start(BankCardCheck.this.context);
            }
        };
        AlertController.b params2 = builder.a;
        params2.g = "去绑定";
        params2.h = goToBindListener;
        // Non-cancelable, so back or an outside tap cannot skip the prompt.
        params2.m = false;
        builder.d();
        return false;
    }
}
