package app.merchant.certification;

import w0.Lazy;

import s0.i.a.c.k.a0;
import s0.i.c.k;

/**
 * Holds the lazily created merchant preferences.
 */
public final class MerchantPrefsHolder {
    public static final MerchantPrefsHolder INSTANCE = null;
    /**
     * The preferences are opened on first access, not when the class loads.
     */
    public static final Lazy prefs$delegate = a0.C3(PrefsProvider.INSTANCE);

    static {
        new k();
    }
}
