/*
 * Supplier for the lazily opened preferences used by MerchantPrefsHolder. Its invoke opens the
 * application's c2c_merchant_info SharedPreferences file in mode 0, which is MODE_PRIVATE, and the
 * Kotlin lazy wrapper keeps that result after first use.
 */
package app.merchant.certification;

import android.content.SharedPreferences;

import app.base.BaseApplication;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PrefsProvider extends Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PrefsProvider INSTANCE = new PrefsProvider();

    public PrefsProvider() {
        super(0);
    }

    @Override
    public SharedPreferences invoke() {
        return BaseApplication.getInstance().getSharedPreferences("c2c_merchant_info", 0);
    }
}
