/*
 * Keeps the user's KYC levels in an MMKV store and mirrors them in a lazily created live data that
 * observers watch. The live data is filled from the store when first requested, can be refreshed
 * with a given value or reloaded, and accepts writes from any thread. clear empties both the store
 * and the observed value.
 */
package app.session;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.user.model.UserKyc;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class KycPreferences {
    public final Lazy liveData$delegate;
    public final MMKV mmkv;
    /** The name the level-2 form reads the stored reject message through. */
    public final MMKV store;

    public static final class KycLiveData extends MutableLiveData<UserKyc> {
        public static final int defaultFlag = 0;
        public final KycPreferences preferences;

        public KycLiveData(KycPreferences kycPreferences) {
            if (kycPreferences != null) {
                this.preferences = kycPreferences;
                refresh(null);
                return;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "preferences");
            throw null;
        }

        public final void refresh(UserKyc userKyc) {
            // A null argument means reload from the store, which is what happens when another
            // process reports a KYC change.
            if (userKyc == null) {
                userKyc = this.preferences.getKycInfo();
            }
            // Comparison uses UserKyc.equals, so an unchanged record sends observers no update.
            if (!Intrinsics.areEqual((UserKyc) getValue(), userKyc)) {
                setValue(userKyc);
            }
        }

        @Override // androidx.lifecycle.LiveData
        public void setValue(UserKyc userKyc) {
            Looper mainLooper = Looper.getMainLooper();
            Intrinsics.checkNotNullExpressionValue(mainLooper, "Looper.getMainLooper()");
            if (mainLooper.getThread() == Thread.currentThread()) {
                super.setValue(userKyc);
            } else {
                // postValue is applied later on the main thread, so getValue called right after an
                // off-thread write still returns the old record.
                postValue(userKyc);
            }
        }
    }

    public KycPreferences(Context context, MMKV mmkv) {
        this.mmkv = mmkv;
        this.store = mmkv;
        final class LiveDataInitializer extends Lambda<KycLiveData> implements Function0<KycLiveData> {
            LiveDataInitializer() {
                super(0);
            }

            @Override // kotlin.jvm.functions.Function0
            public KycLiveData invoke() {
                return new KycLiveData(KycPreferences.this);
            }
        }
        this.liveData$delegate = kotlin.LazyKt.lazy(new LiveDataInitializer());
    }

    public final void clear() {
        this.mmkv.clearAll();
        // If getLiveData first creates the live data here, it reads the just-emptied store and
        // holds a non-null UserKyc of defaults ("0", 0, 0, 0, 0), which this check then replaces
        // with null.
        if (getLiveData().getValue() != null) {
            getLiveData().setValue(null);
        }
    }

    public final UserKyc getKycInfo() {
        // Every key falls back to a default, so an empty store yields a non-null record with type
        // "0" and every level 0.
        String kycType = this.mmkv.decodeString("kycType", "0");
        Intrinsics.checkNotNullExpressionValue(kycType, "mmkv.decodeString(K_KYCTYPE, \"0\")");
        return new UserKyc(kycType, Integer.valueOf(this.mmkv.decodeInt("kycEnterprise", 0)), this.mmkv.decodeInt("kyc1", 0), this.mmkv.decodeInt("kyc2", 0), this.mmkv.decodeInt("kyc3", 0));
    }

    public final Integer getKycReject() {
        int kycReject = this.mmkv.decodeInt("KycReject", -1);
        // -1 stands for "no reject code stored" and is reported as null, so a stored -1 looks the
        // same as an absent one.
        if (kycReject != -1) {
            return Integer.valueOf(kycReject);
        }
        return null;
    }

    public final KycLiveData getLiveData() {
        return (KycLiveData) this.liveData$delegate.getValue();
    }
}
