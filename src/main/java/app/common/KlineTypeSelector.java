/*
 * Persists the chosen kline interval as an enum name in a preferences file and mirrors it into a
 * LiveData. saveType writes the name, and the registered listener reads it back through readType
 * and pushes it to the LiveData when it differs. The constructor seeds the LiveData with the
 * stored or default type.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.model.KlineType;

import kotlin.jvm.internal.Intrinsics;

public final class KlineTypeSelector {
    public final SharedPreferences preferences;
    /**
     * Referenced here because SharedPreferences keeps listeners weakly.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final MutableLiveData<KlineType> typeLiveData;

    public KlineTypeSelector(Context context) {
        if (context != null) {
            this.preferences = context.getSharedPreferences("KlineTypeSelector", 0);

            // Pushes the stored kline type to the LiveData whenever it changes
            this.preferenceListener = (SharedPreferences.OnSharedPreferenceChangeListener)(new SharedPreferences.OnSharedPreferenceChangeListener() {

                @Override
                public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                    KlineType type;
                    if (Intrinsics.areEqual("kline_type", key)) {
                        type = KlineTypeSelector.this.readType();
                        // Skips setValue when the read type is the one already held.
                        if (type != KlineTypeSelector.this.typeLiveData.getValue()) {
                            KlineTypeSelector.this.typeLiveData.setValue(type);
                        }
                    }
                }
            });
            this.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

            MutableLiveData<KlineType> typeLiveData = new MutableLiveData<>();
            typeLiveData.setValue(readType());
            this.typeLiveData = typeLiveData;
        } else {
            throw new IllegalArgumentException("context");
        }
    }

    public final void saveType(KlineType value) {
        String name;
        if (value != null) {
            // Stored by enum name so readType can rebuild it with valueOf; a saved name that no
            // longer matches a constant makes valueOf throw.
            name = value.name();
            preferences.edit().putString("kline_type", name).apply();
        } else {
            throw new IllegalArgumentException("value");
        }
    }

    public final KlineType readType() {
        // Defaults to MINUTE_15 when nothing is saved.
        String name = preferences.getString("kline_type", KlineType.MINUTE_15.name());
        return KlineType.valueOf(name);
    }

    /** The saved type, under the names the reload listeners read. */
    public final KlineType getInterval() {
        return readType();
    }

    /**
     * Like getInterval, this reads preferences on every call rather than the LiveData's value.
     */
    public final KlineType getKlineType() {
        return readType();
    }
}
