/*
 * Applies session, KYC and security changes announced by other processes of the same app to this
 * process's cached state. Each broadcast carries a change type and the sender's process id. A
 * matching broadcast makes the SessionManager's preference holders reload from their shared stores
 * or clear them. Broadcasts from this same process are ignored, since the sender has already
 * updated its own live data before broadcasting.
 */
package app.session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class SessionChangeReceiver extends BroadcastReceiver {
    public final String packageName;
    public final int processId;
    public final SessionManager sessionManager;

    public SessionChangeReceiver(SessionManager sessionManager, String packageName, int processId) {
        this.sessionManager = sessionManager;
        this.packageName = packageName;
        this.processId = processId;
    }

    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (intent == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "intent");
            throw null;
        } else if (Intrinsics.areEqual(context.getPackageName(), this.packageName) && this.processId != intent.getIntExtra("process_pid", 0)) {
            String stringExtra = intent.getStringExtra("change_type");
            // A missing or unrecognised change_type is ignored.
            if (stringExtra != null) {
                switch (stringExtra) {
                    case "type_user_session": {
                        SessionManager manager = this.sessionManager;
                        UserPreferences userPreferences = manager.userSessionPrefs;
                        UserPreferences.SessionLiveData sessionLiveData = userPreferences.getSessionLiveData();
                        int flag = UserPreferences.SessionLiveData.DEFAULT_VALUE;
                        // The reloaded session is set unconditionally, so observers are notified
                        // even when nothing differs.
                        sessionLiveData.setValue(userPreferences.loadSession());
                        return;
                    }
                    case "type_user_kyc": {
                        SessionManager manager = this.sessionManager;
                        KycPreferences kycPreferences = manager.kycPrefs;
                        KycPreferences.KycLiveData liveData = kycPreferences.getLiveData();
                        int flag = KycPreferences.KycLiveData.defaultFlag;
                        // refresh(null) reloads the KYC record and notifies observers only when it
                        // differs from the current value.
                        liveData.refresh(null);
                        return;
                    }
                    case "type_user_security": {
                        SessionManager manager = this.sessionManager;
                        SecurityPreferences securityPreferences = manager.securityPrefs;
                        SecurityPreferences.SecurityLiveData liveData = securityPreferences.getLiveData();
                        int flag = SecurityPreferences.SecurityLiveData.defaultFlag;
                        liveData.setValue(securityPreferences.getSecurityInfo());
                        return;
                    }
                    case "type_clear": {
                        SessionManager manager = this.sessionManager;
                        // The stores are shared, so this repeats the sender's clearAll; its effect
                        // here is to null this process's live data.
                        manager.kycPrefs.clear();
                        manager.securityPrefs.clear();
                        manager.userSessionPrefs.clearSession();
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }
}
