/*
 * Gate step for the trading flows that passes when the session's security info reports a bank card
 * status of 1. Otherwise it shows a non-cancelable dialog asking the user to bind a bank card. The
 * dialog's positive button opens the add-card screen through the injected starter, and its cancel
 * button only dismisses. After showing the dialog it returns false, which makes the caller's loop
 * stop at this step.
 */
package c2c.gate;

import android.content.Context;
import android.content.DialogInterface;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.android.client.web.navigation.AddBankCardActivityStarter;
import io.bithumb.android.c2c.R;

public final class BankCardCheck implements PreTradeCheck {
    public final AddBankCardActivityStarter addBankCardActivityStarter;
    public final Context context;
    public final SessionManager userSessionManager;

    /**
     * A null session manager or starter makes construction throw, through Kotlin's
     * checkNotNullParameter naming that parameter, before any field is set.
     */
    public BankCardCheck(Context context, SessionManager sessionManager, AddBankCardActivityStarter addBankCardActivityStarter) {
        if (sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else if (addBankCardActivityStarter != null) {
            this.context = context;
            this.userSessionManager = sessionManager;
            this.addBankCardActivityStarter = addBankCardActivityStarter;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "addBankCardActivityStarter");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        UserSecurity securityInfo = this.userSessionManager.getSecurityInfo();
        // Missing security info counts as not bound, so a session without it still gets the
        // prompt; only status 1 passes, and any other value shows the dialog.
        if (securityInfo != null && securityInfo.bankCardStatus == 1) {
            return true;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.context);
        com.google.android.material.dialog.MaterialAlertDialogBuilder params = builder;
        params.setTitle("绑定银行卡");
        params.setMessage("请先绑定银行卡");
        builder.setNegativeButton(this.context.getString(R.string.action_cancel), BankCardDismissListener.INSTANCE);
        DialogInterface.OnClickListener goToBindListener = new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                BankCardCheck.this.addBankCardActivityStarter.start(BankCardCheck.this.context);
            }
        };
        com.google.android.material.dialog.MaterialAlertDialogBuilder params2 = builder;
        params2.setPositiveButton("去绑定", goToBindListener);
        // Non-cancelable, so the dialog closes only through one of its two buttons, not by back
        // press or an outside tap.
        params2.setCancelable(false);
        builder.show();
        return false;
    }
}
