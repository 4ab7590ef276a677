package app.merchant.certification;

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
}
