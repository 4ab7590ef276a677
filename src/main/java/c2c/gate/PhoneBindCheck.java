/*
 * Gate step that passes when the session's security info reports a phone through hasPhone.
 * Otherwise it shows a non-cancelable bind-phone dialog built from string resources and returns
 * false. The positive button starts the SMS verification screen through the injected starter, and
 * the cancel button only dismisses.
 */
package c2c.gate;

import android.content.Context;
import android.content.DialogInterface;

import app.session.SessionManager;
import app.user.model.UserSecurity;
import app.android.client.web.navigation.Alarm;
import io.bithumb.android.c2c.R;

public final class PhoneBindCheck implements PreTradeCheck {
    public final Context context;
    public final Alarm turnOnSmsVerificationActivityStarter;
    public final SessionManager userSessionManager;

    /**
     * Unlike the bank card and fund password checks, this one requires the context as well. Each
     * null argument throws through checkNotNullParameter, checked in the order context, session
     * manager, starter.
     */
    public PhoneBindCheck(Context context2, SessionManager sessionManager, Alarm alarm) {
        if (context2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (sessionManager == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else if (alarm != null) {
            this.context = context2;
            this.userSessionManager = sessionManager;
            this.turnOnSmsVerificationActivityStarter = alarm;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "turnOnSMSVerificationActivityStarter");
            throw null;
        }
    }

    @Override // c2c.gate.PreTradeCheck
    public boolean check() {
        UserSecurity securityInfo = this.userSessionManager.getSecurityInfo();
        // A session without security info counts as having no phone.
        if (securityInfo != null && securityInfo.hasPhone()) {
            return true;
        }
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(this.context);
        builder.setTitle(R.string.title_bind_phone);
        builder.setMessage(this.context.getString(R.string.c2c_message_please_bind_phone_first));
        builder.setNegativeButton(this.context.getString(R.string.action_cancel), PhoneDismissListener.INSTANCE);
        builder.setPositiveButton(this.context.getString(R.string.c2c_action_go_to_bind), new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialogInterface, int which) {
                // Starts verification from the stored context, the same one the dialog was built
                // on.
                PhoneBindCheck.this.turnOnSmsVerificationActivityStarter.start(PhoneBindCheck.this.context);
            }
        });
        builder.setCancelable(false);
        builder.show();
        return false;
    }
}
