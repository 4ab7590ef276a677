/*
 * Owns the signed-in user's cached state (session, KYC levels and security profile), each kept in
 * its own multi-process MMKV store with live data on top. Writers update the store, then this
 * process's live data, then broadcast a change type; receivers in other processes use it to reload
 * from the shared store. Construction registers that receiver and wipes all three stores when no
 * session is stored. Many accessors are plain aliases for the screens that call them.
 */
package app.session;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Base64;

import androidx.lifecycle.LiveData;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.user.model.UserKyc;
import app.user.model.UserSecurity;
import app.user.model.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SessionManager {
    public final Context context;
    public final KycPreferences kycPrefs;
    public final int processId;
    public final ArrayList<Function0<Unit>> pendingListeners;
    public final SecurityPreferences securityPrefs;
    /** securityPrefs under the name the point-card screen uses. */
    public final SecurityPreferences localStore;
    public final String sessionAction;
    public final UserPreferences userSessionPrefs;

    public SessionManager(Context context) {
        if (context != null) {
            this.context = context;
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            // Mode 2 is MMKV.MULTI_PROCESS_MODE, so every process of the app opens the same file;
            // the broadcast only signals that a reload is due.
            MMKV sessionMmkv = MMKV.mmkvWithID("user_session", 2);
            Intrinsics.checkNotNullExpressionValue(sessionMmkv, "MMKV.mmkvWithID(\"user_se… MMKV.MULTI_PROCESS_MODE)");
            UserPreferences userPreferences = new UserPreferences(applicationContext, sessionMmkv);
            this.userSessionPrefs = userPreferences;
            Context applicationContext2 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
            MMKV kycMmkv = MMKV.mmkvWithID("user_kyc", 2);
            Intrinsics.checkNotNullExpressionValue(kycMmkv, "MMKV.mmkvWithID(\"user_ky… MMKV.MULTI_PROCESS_MODE)");
            KycPreferences kycPreferences = new KycPreferences(applicationContext2, kycMmkv);
            this.kycPrefs = kycPreferences;
            Context applicationContext3 = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
            MMKV securityMmkv = MMKV.mmkvWithID("user_security", 2);
            Intrinsics.checkNotNullExpressionValue(securityMmkv, "MMKV.mmkvWithID(\"user_se… MMKV.MULTI_PROCESS_MODE)");
            SecurityPreferences securityPreferences = new SecurityPreferences(applicationContext3, securityMmkv);
            this.securityPrefs = securityPreferences;
            this.localStore = securityPreferences;
            // Put into each broadcast and compared by the receiver, so a process skips its own
            // announcements.
            this.processId = android.os.Process.myPid();
            // broadcast action shared by all processes: Base64 of this class name
            String name = SessionManager.class.getName();
            Intrinsics.checkNotNullExpressionValue(name, "this.javaClass.name");
            byte[] bytes = name.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
            String encodeToString = Base64.encodeToString(bytes, 0);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "Base64.encodeToString(th…eArray(), Base64.DEFAULT)");
            this.sessionAction = encodeToString;
            String packageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
            // The receiver gets the package name and pid so it can drop broadcasts from other
            // packages and from this process.
            SessionChangeReceiver sessionChangeReceiver = new SessionChangeReceiver(this, packageName, this.processId);
            IntentFilter sessionFilter = new IntentFilter(this.sessionAction);
            // API 33 added the export flag; NOT_EXPORTED stops other apps from sending this action
            // to the receiver.
            // Before API 33, the sender must hold the app's signature permission instead.
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(sessionChangeReceiver, sessionFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(sessionChangeReceiver, sessionFilter, packageName + ".SESSION_CHANGE", null);
            }
            // This runs only after all three holders exist: when no session can be loaded, any
            // stored KYC and security data is wiped. No broadcast is sent, so other processes'
            // live data keep their values.
            if (!isLoggedIn()) {
                kycPreferences.clear();
                securityPreferences.clear();
                userPreferences.clearSession();
            }
            this.pendingListeners = new ArrayList<>();
            return;
        }
        // A null context fails here, before any store is opened or receiver registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    public final UserKyc getKycInfo() {
        return this.kycPrefs.getKycInfo();
    }

    public final LiveData<UserKyc> getKycLiveData() {
        return this.kycPrefs.getLiveData();
    }

    /** The withdraw page's name for {@link #getKycLiveData}: it shows its form only to verified users. */
    public final LiveData<UserKyc> getState() {
        return getKycLiveData();
    }

    public final UserSecurity getSecurityInfo() {
        return this.securityPrefs.getSecurityInfo();
    }

    public final LiveData<UserSecurity> getSecurityLiveData() {
        return this.securityPrefs.getLiveData();
    }

    public final UserSession getSession() {
        return this.userSessionPrefs.loadSession();
    }

    public final LiveData<UserSession> getSessionLiveData() {
        return this.userSessionPrefs.getSessionLiveData();
    }

    /** getSessionLiveData under the name the spot screen observes it by. */
    public final LiveData<UserSession> session() {
        return getSessionLiveData();
    }

    public final boolean isHideAssetsValue() {
        // Display and agreement flags live in the security store, so clear() wipes them along with
        // the profile.
        return this.securityPrefs.mmkv.decodeBool("isHideAssetsValue", false);
    }

    public final boolean isLoggedIn() {
        // A null from loadSession counts as logged out.
        return this.userSessionPrefs.loadSession() != null;
    }

    /** isLoggedIn under the name the spot screen's favourite star calls it by. */
    public final boolean isActive() {
        return isLoggedIn();
    }

    public final boolean isTradingInstructionsAgreed() {
        return this.securityPrefs.mmkv.decodeBool("isAgreeTradingInstructions", false);
    }

    public final void saveKycInfo(UserKyc userKyc) {
        KycPreferences kycPreferences = this.kycPrefs;
        // The three levels are written before kycType is checked, so a null kycType throws after
        // they are already stored.
        kycPreferences.mmkv.encode("kyc1", userKyc.kyc1);
        kycPreferences.mmkv.encode("kyc2", userKyc.kyc2);
        kycPreferences.mmkv.encode("kyc3", userKyc.kyc3);
        String kycType = userKyc.kycType;
        if (kycType != null) {
            kycPreferences.mmkv.encode("kycType", kycType);
            Number number = userKyc.kycEnterprise;
            // A null kycEnterprise leaves the previously stored value in place.
            if (number != null) {
                kycPreferences.mmkv.encode("kycEnterprise", number.intValue());
            }
            // Passes the given object rather than rereading it, so local observers see it at once;
            // other processes reload it when the broadcast arrives.
            kycPreferences.getLiveData().refresh(userKyc);
            broadcastChange("type_user_kyc");
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "value");
        throw null;
    }

    public final void setAgreeFABAgreement(boolean agreed) {
        // Agreement flags are written to the store only: no broadcast is sent and no live data
        // changes.
        this.securityPrefs.mmkv.encode("isAgreeFABAgreement", agreed);
    }

    public final void setAgreeInnovationAgreement(boolean agreed) {
        this.securityPrefs.mmkv.encode("isAgreeInnovationAgreement", agreed);
    }

    public final void setAgreeLeverTradeProtocol(boolean agreed) {
        this.securityPrefs.mmkv.encode("isAgreeLeverTradeProtocol", agreed);
    }

    public final void setAgreeTUNEAgreement(boolean agreed) {
        this.securityPrefs.mmkv.encode("isAgreeTUNEAgreement", agreed);
    }

    public final void setAgreeTradingInstructions(boolean agreed) {
        this.securityPrefs.mmkv.encode("isAgreeTradingInstructions", agreed);
    }

    public final void broadcastChange(String changeType) {
        Intent intent = new Intent(this.sessionAction);
        // setPackage keeps the broadcast inside this app, and the pid extra lets the sending
        // process's receiver skip it.
        intent.setPackage(this.context.getPackageName());
        intent.putExtra("change_type", changeType);
        intent.putExtra("process_pid", this.processId);
        this.context.sendBroadcast(intent);
    }

    public final void clear() {
        KycPreferences kycPreferences = this.kycPrefs;
        // Repeats the steps of the KYC and security holders' own clear, then clears the session
        // and sends one type_clear broadcast so other processes clear as well.
        kycPreferences.mmkv.clearAll();
        if (kycPreferences.getLiveData().getValue() != null) {
            kycPreferences.getLiveData().setValue(null);
        }
        SecurityPreferences securityPreferences = this.securityPrefs;
        securityPreferences.mmkv.clearAll();
        if (securityPreferences.getLiveData().getValue() != null) {
            securityPreferences.getLiveData().setValue(null);
        }
        this.userSessionPrefs.clearSession();
        broadcastChange("type_clear");
    }

    public final void saveUserSession(UserSession userSession) {
        UserPreferences userPreferences = this.userSessionPrefs;
        String apiKey = userSession.apiKey;
        // Every session field is written before the version bump and the live-data update, so the
        // store is complete by the time other processes reload it.
        userPreferences.store.encode("api_key", apiKey);
        String encryptedToken = userSession.encryptedToken;
        userPreferences.store.encode("encrypted_token", encryptedToken);
        String signatureKey = userSession.signatureKey;
        userPreferences.store.encode("signature_key", signatureKey);
        String counterId = userSession.counterId;
        userPreferences.store.encode("counter_id", counterId);
        String email = userSession.email;
        userPreferences.store.encode("email", email);
        // Stores one more than getSessionVersion reports; for example, 4 becomes 5.
        userPreferences.store.putInt("session_version", userPreferences.getSessionVersion() + 1);
        userPreferences.getSessionVersion();
        // Set here so this process's observers update immediately, since the receiver skips this
        // process's own broadcast.
        userPreferences.getSessionLiveData().setValue(userSession);
        // The email is copied into the security store as emailDisplay, which getSecurityInfo reads
        // back.
        this.securityPrefs.mmkv.encode("emailDisplay", userSession.email);
        // Sent last, after every store write, because receivers reload straight from the shared
        // stores.
        broadcastChange("type_user_session");
    }

    /** The spot form's name for {@link #getSessionLiveData}. */
    public final LiveData<UserSession> userLiveData() {
        return getSessionLiveData();
    }

    /** The cached security info, as the fund-password submit names it. */
    public final UserSecurity getSecurity() {
        return getSecurityInfo();
    }

    /** The cached security info, as the asset screens name it, with the KYC levels attached (the security centre reads KYC level 2 from it). */
    public final UserSecurity getUserSecurity() {
        // getSecurityInfo builds a new object on each call, so attaching kyc changes only this
        // returned copy; a null profile is returned with no KYC attached.
        UserSecurity security = getSecurityInfo();
        if (security != null) {
            security.kyc = getKycInfo();
        }
        return security;
    }

    /** The security info as live data, as the security centre names it. */
    public final LiveData<UserSecurity> getUserSecurityData() {
        return getSecurityLiveData();
    }

    /** The signed-in session, as the security centre names it. */
    public final UserSession getUserSession() {
        return getSession();
    }

    /** Whether asset amounts are masked, as the asset totals name it. */
    public final boolean isAmountHidden() {
        return isHideAssetsValue();
    }
}
