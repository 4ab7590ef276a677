/*
 * Keeps the signed-in user's session in an MMKV store and exposes it as LiveData. The LiveData is
 * built lazily on the first getSessionLiveData call, and its constructor runs loadSession.
 * loadSession returns a UserSession only when a non-zero session_version and all five credential
 * strings are stored. clearSession empties the store and then pushes null to observers, and
 * SessionLiveData sends every write through the main thread.
 */
package app.session;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tencent.mmkv.MMKV;


import app.user.model.UserSession;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class UserPreferences {

    public final MMKV store;
    public final Lazy sessionLiveData;

    public UserPreferences(Context context, MMKV store) {
        this.store = store;
        // Kotlin's lazy builds the SessionLiveData once, on first read, so this constructor does
        // not read the store.
        sessionLiveData = kotlin.LazyKt.lazy(() -> new SessionLiveData(this));
    }

    public final SessionLiveData getSessionLiveData() {
        return (SessionLiveData) sessionLiveData.getValue();
    }

    public final void clearSession() {
        // clearAll empties the whole store, not only the session keys; if the LiveData is first
        // created on the next line, it loads from the emptied store, gets null and skips the
        // write.
        store.clearAll();
        if (getSessionLiveData().getValue() != null) {
            getSessionLiveData().setValue(null);
        }
    }

    public final int getSessionVersion() {
        return store.getInt("session_version", 0);
    }

    public final UserSession loadSession() {
        // A missing version key reads as 0 and returns here; otherwise a missing key still gives
        // null, e.g. version 2 with no email.
        if (getSessionVersion() == 0) {
            return null;
        }
        String apiKey = store.decodeString("api_key", null);
        if (apiKey != null) {
            String encryptedToken = store.decodeString("encrypted_token", null);
            if (encryptedToken != null) {
                String signatureKey = store.decodeString("signature_key", null);
                if (signatureKey != null) {
                    String counterId = store.decodeString("counter_id", null);
                    if (counterId != null) {
                        String email = store.decodeString("email", null);
                        if (email != null) {
                            return new UserSession(apiKey, encryptedToken, signatureKey, counterId, email);
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final class SessionLiveData extends LiveData<UserSession> {
        public static final int DEFAULT_VALUE;
        public final UserPreferences userPreferences;

        static {
            DEFAULT_VALUE = 0;
        }

        public SessionLiveData(UserPreferences userPreferences) {
            if (userPreferences == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userPreferences");
                throw null;
            }
            this.userPreferences = userPreferences;
            setValue(userPreferences.loadSession());
        }

        // Values set off the main thread are posted instead
        @Override
        public void setValue(UserSession value) {
            Looper mainLooper = Looper.getMainLooper();
            Thread thread = mainLooper.getThread();
            Thread currentThread = Thread.currentThread();
            if (thread == currentThread) {
                super.setValue(value);
            } else {
                // postValue delivers the value later on the main thread, so getValue keeps the old
                // value until then; this also applies to the value set from the constructor.
                postValue(value);
            }
        }
    }
}
