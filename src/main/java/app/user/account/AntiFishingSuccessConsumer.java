/*
 * Handles a successful antiFishing update. It posts the result as Success to the LiveData, then
 * writes the new code into the session's security preferences and raises the stored security
 * version by one. It then broadcasts a "type_user_security" change and calls
 * loadUserSecurity(true) on the view model's loader.
 */
package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.Success;


import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import app.session.SecurityPreferences;
import app.session.SessionManager;

public final class AntiFishingSuccessConsumer<T> implements Consumer<T> {
    public final String antiFishingCode;
    public final UserSecurityViewModel2 securityController;
    public final MutableLiveData liveData;

    public AntiFishingSuccessConsumer(MutableLiveData mutableLiveData, UserSecurityViewModel2 userSecurityViewModel2, String str) {
        this.liveData = mutableLiveData;
        this.securityController = userSecurityViewModel2;
        this.antiFishingCode = str;
    }

    @Override
    public final void accept(T t) {
        ViewUtils.updateValue(this.liveData, new Success<>(t));
        SessionManager sessionManager = this.securityController.userSessionManager;
        String code = this.antiFishingCode;
        // A null code fails the Kotlin null check before anything is stored, but the Success value
        // has already been posted by then.
        if (code == null) {
            Intrinsics.checkNotNullParameter(code, "antiFishing");
            throw null;
        }
        sessionManager.securityPrefs.mmkv.encode("antiFishing", code);
        // Bump the stored security version so cached security info is treated as stale
        SecurityPreferences securityPreferences = sessionManager.securityPrefs;
        // Example: a stored version of 4 is written back as 5 under the same key.
        int version = securityPreferences.getSecurityVersion() + 1;
        securityPreferences.mmkv.encode("security_version", version);
        // The broadcast comes after both writes, so any listener that reads the preferences on
        // this signal finds the new code and version already there.
        sessionManager.broadcastChange("type_user_security");
        this.securityController.loadUserSecurityTask.loadUserSecurity(true);
    }
}
