package app.merchant.certification;

import android.content.SharedPreferences;

import io.bithumb.android.model.remote.MerchantInfo;

import kotlin.Lazy;


/**
 * Holds the lazily created merchant preferences.
 */
public final class MerchantPrefsHolder {
    public static final MerchantPrefsHolder INSTANCE = null;
    /**
     * The preferences are opened on first access, not when the class loads.
     */
    public static final Lazy prefs$delegate = kotlin.LazyKt.lazy(PrefsProvider.INSTANCE);

    static {
        new com.google.gson.Gson();
    }

    /** Keeps the user's merchant record, as JSON under its userId. */
    public static void saveMerchantInfo(MerchantInfo info) {
        ((SharedPreferences) prefs$delegate.getValue()).edit().putString(info.getUserId(), new com.google.gson.Gson().toJson(info)).apply();
    }

    /** The merchant record kept for userId, or null when none is. */
    public static MerchantInfo getMerchantInfo(String userId) {
        String json = ((SharedPreferences) prefs$delegate.getValue()).getString(userId, null);
        return json != null ? new com.google.gson.Gson().fromJson(json, MerchantInfo.class) : null;
    }
}
