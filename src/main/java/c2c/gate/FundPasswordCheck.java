/*
 * Gate step that passes when the session's security info marks the capital setup as completed.
 * Otherwise it shows a non-cancelable dialog asking the user to set a fund password. The dialog's
 * positive button opens the fund password setting screen, and its cancel button only dismisses.
 * After showing the dialog it returns false, so the caller's chain stops there.
 */
package c2c.gate;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.android.client.web.navigation.FundPasswordSettingStarter;
import io.bithumb.android.c2c.R;

public final class FundPasswordCheck implements PreTradeCheck {
    public final Context context;
    public final FundPasswordSettingStarter fundPasswordSettingStarter;
    public final SessionManager userSessionManager;

    /**
     * A null session manager or setting starter makes construction throw, through Kotlin's
     * checkNotNullParameter naming that parameter; the context is stored as given.
     */
    public FundPasswordCheck(Context context2, SessionManager sessionManager, FundPasswordSettingStarter fundPasswordSettingStarter2) {
        if (sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else if (fundPasswordSettingStarter2 != null) {
            this.context = context2;
            this.userSessionManager = sessionManager;
            this.fundPasswordSettingStarter = fundPasswordSettingStarter2;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "fundPasswordSettingStarter");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        UserSecurity securityInfo = this.userSessionManager.getSecurityInfo();
        // Missing security info is treated like an unfinished setup, so the prompt still shows.
        if (securityInfo != null && securityInfo.capitalSetupCompleted) {
            return true;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.context);
        com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
        params.setTitle("资金密码");
        params.setMessage("请先设置资金密码");
        builder.setNegativeButton(this.context.getString(R.string.action_cancel), FundPasswordDismissListener.INSTANCE);
        DialogInterface.OnClickListener goToSetListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // The starter gets the same context the dialog was built with.
                FundPasswordCheck.this.fundPasswordSettingStarter.start(FundPasswordCheck.this.context);
            }
        };
        com.google.android.material.dialog.MaterialAlertDialogBuilder params2 = builder;
        params2.setPositiveButton("去设置", goToSetListener);
        params2.setCancelable(false);
        builder.show();
        return false;
    }
}
