package c2c.gate;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.android.client.web.navigation.FundPasswordSettingStarter;
import io.bithumb.android.c2c.R;

/**
 * Passes only when capitalSetupCompleted is true. Null security info prompts the user to set a
 * fund password.
 */
public final class FundPasswordCheck implements PreTradeCheck {
    public final Context context;
    public final FundPasswordSettingStarter fundPasswordSettingStarter;
    public final SessionManager userSessionManager;

    public FundPasswordCheck(Context context2, SessionManager sessionManager, FundPasswordSettingStarter fundPasswordSettingStarter2) {
        if (sessionManager == null) {
            w0.x.c.i.i("userSessionManager");
            throw null;
        } else if (fundPasswordSettingStarter2 != null) {
            this.context = context2;
            this.userSessionManager = sessionManager;
            this.fundPasswordSettingStarter = fundPasswordSettingStarter2;
        } else {
            w0.x.c.i.i("fundPasswordSettingStarter");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        UserSecurity securityInfo = this.userSessionManager.getSecurityInfo();
        if (securityInfo != null && securityInfo.capitalSetupCompleted) {
            return true;
        }
        s0.i.a.c.l.b builder = new s0.i.a.c.l.b(this.context);
        AlertController.b params = builder.a;
        params.d = "资金密码";
        params.f = "请先设置资金密码";
        builder.g(this.context.getString(R.string.action_cancel), FundPasswordDismissListener.INSTANCE);
        DialogInterface.OnClickListener goToSetListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                FundPasswordCheck.this.fundPasswordSettingStarter.start(FundPasswordCheck.this.context);
            }
        };
        AlertController.b params2 = builder.a;
        params2.g = "去设置";
        params2.h = goToSetListener;
        // Non-cancelable, so the user must pick cancel or set.
        params2.m = false;
        builder.d();
        return false;
    }
}
