/*
 * Holds the user's security profile in an MMKV store and offers it both as a freshly built
 * UserSecurity and through a lazily created live data. A profile counts as present only when the
 * stored security version is non-zero and both userId and counterId exist; otherwise it reads as
 * null. The live data is seeded from the store when created and accepts writes from any thread.
 */
package app.session;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.tencent.mmkv.MMKV;

import app.user.model.UserSecurity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SecurityPreferences {
    public final Lazy liveData$delegate;
    public final MMKV mmkv;
    /** The same store under the names the point-card screen reads and writes it by. */
    public final MMKV prefs;
    public final MMKV preferences;

    public static final class SecurityLiveData extends LiveData<UserSecurity> {
        public static final int defaultFlag = 0;
        public final SecurityPreferences preferences;

        public SecurityLiveData(SecurityPreferences securityPreferences) {
            if (securityPreferences != null) {
                this.preferences = securityPreferences;
                // The store is read once here; later changes reach observers only through explicit
                // setValue calls, such as the cross-process receiver's.
                setValue(securityPreferences.getSecurityInfo());
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }

        @Override // androidx.lifecycle.LiveData
        public void setValue(UserSecurity userSecurity) {
            Looper mainLooper = Looper.getMainLooper();
            Intrinsics.checkNotNullExpressionValue(mainLooper, "Looper.getMainLooper()");
            if (mainLooper.getThread() == Thread.currentThread()) {
                super.setValue(userSecurity);
            } else {
                // Off the main thread the value is posted and applied later, so getValue may
                // briefly return the previous profile.
                postValue(userSecurity);
            }
        }
    }

    public SecurityPreferences(Context context, MMKV mmkv) {
        this.mmkv = mmkv;
        this.prefs = mmkv;
        this.preferences = mmkv;
        final class LiveDataInitializer extends Lambda<SecurityLiveData> implements Function0<SecurityLiveData> {
            LiveDataInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public SecurityLiveData invoke() {
                return new SecurityLiveData(SecurityPreferences.this);
            }
        }
        this.liveData$delegate = kotlin.LazyKt.lazy(new LiveDataInitializer());
    }

    public final void clear() {
        this.mmkv.clearAll();
        // After clearAll the version reads 0, so a live data first created here starts out null
        // and no extra update is sent.
        if (getLiveData().getValue() != null) {
            getLiveData().setValue(null);
        }
    }

    public final UserSecurity getSecurityInfo() {
        // A zero version, which is what an empty or cleared store returns, ends the read before
        // any field is touched.
        if (getSecurityVersion() == 0) {
            return null;
        }
        String userId = this.mmkv.decodeString("userId", null);
        if (userId == null) {
            return null;
        }
        String counterId = this.mmkv.decodeString("counterId", null);
        if (counterId == null) {
            return null;
        }
        // A missing origin or account type falls back to "Normal" or "BK_SETTLE"; the null checks
        // throw only if the store still yields null.
        String origin = this.mmkv.decodeString("origin", "Normal");
        if (origin == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String accountType = this.mmkv.decodeString("accountType", "BK_SETTLE");
        if (accountType == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Every call builds a new UserSecurity. Integer fields default to 0 except bkBound, which
        // defaults to -1, and the optional strings stay null.
        return new UserSecurity(userId, counterId, this.mmkv.decodeInt("antiFishingSetting", 0), this.mmkv.decodeInt("activationCodeStatus", 0), this.mmkv.decodeInt("checkUser", 0), this.mmkv.decodeInt("googleBind", 0), this.mmkv.decodeInt("isAgreement", 0), this.mmkv.decodeInt("pinBind", 0), this.mmkv.decodeInt("pinStatus", 0), this.mmkv.decodeInt("withdrawStatus", 0), this.mmkv.decodeString("emailDisplay", null), this.mmkv.decodeString("areaCode", null), this.mmkv.decodeString("phone", null), this.mmkv.decodeString("antiFishing", null), this.mmkv.decodeString("name", null), this.mmkv.decodeString("idNumber", null), this.mmkv.decodeInt("bankCardStatus", 0), this.mmkv.decodeBool("capitalSetupCompleted", false), this.mmkv.decodeInt("capitalStatus", 0), origin, accountType, this.mmkv.decodeInt("bkBound", -1), this.mmkv.decodeString("loginType", null));
    }

    public final SecurityLiveData getLiveData() {
        return (SecurityLiveData) this.liveData$delegate.getValue();
    }

    public final int getSecurityVersion() {
        // Uses the SharedPreferences-style getInt on the same store that the decode calls read.
        return this.mmkv.getInt("security_version", 0);
    }
}
