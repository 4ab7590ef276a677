/*
 * Keeps a KLineIndicator choice in its own preferences file and mirrors it into a LiveData. The
 * constructor rejects a null context, registers a preference listener, then seeds the LiveData
 * with the stored value. Later writes to the key reach the LiveData through the listener, and both
 * the seeding and the listener go through readIndicator.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.model.KLineIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class KLineIndicatorSelector {
    public final SharedPreferences preferences;
    /**
     * Held in a field because SharedPreferences keeps registered listeners only weakly; without
     * this reference the listener could be collected and updates would stop.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final MutableLiveData<KLineIndicator> indicatorLiveData;

    public KLineIndicatorSelector(Context context) {
        if (context != null) {
            this.preferences = context.getSharedPreferences("KlineIndicatorSelector", 0);

            // Pushes the stored indicator to the LiveData whenever it changes
            this.preferenceListener = (SharedPreferences.OnSharedPreferenceChangeListener)(new SharedPreferences.OnSharedPreferenceChangeListener() {

                @Override
                public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                    KLineIndicator indicator;
                    if (Intrinsics.areEqual("kline_indicator", key)) {
                        indicator = KLineIndicatorSelector.this.readIndicator();
                        // Identity check on the enum: setValue runs only when the stored indicator
                        // differs from the current one, so observers are not notified when the
                        // same value is rewritten.
                        if (indicator != KLineIndicatorSelector.this.indicatorLiveData.getValue()) {
                            KLineIndicatorSelector.this.indicatorLiveData.setValue(indicator);
                        }
                    }
                }
            });
            this.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

            MutableLiveData<KLineIndicator> indicatorLiveData = new MutableLiveData<>();
            indicatorLiveData.setValue(readIndicator());
            this.indicatorLiveData = indicatorLiveData;
        } else {
            throw new IllegalArgumentException("context");
        }
    }

    public final KLineIndicator readIndicator() {
        // With nothing stored the default is MACD; valueOf throws IllegalArgumentException for a
        // stored name that matches no constant.
        String text = preferences.getString("kline_indicator", KLineIndicator.MACD.name());
        return KLineIndicator.valueOf(text);
    }
}
