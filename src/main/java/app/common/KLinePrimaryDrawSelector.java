/*
 * Keeps the chart's primary draw choice as a KLinePrimaryDraw name in its own preferences file and
 * mirrors it into a LiveData. After the null context check, a listener is registered and the
 * LiveData is filled with the stored value. Any later write to the key is copied into the LiveData
 * by that listener, and both paths parse the value through readPrimaryDraw.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.model.KLinePrimaryDraw;

import kotlin.jvm.internal.Intrinsics;

public final class KLinePrimaryDrawSelector {
    public final SharedPreferences preferences;
    /**
     * Must stay referenced from this object, since SharedPreferences holds registered listeners
     * weakly and would otherwise let this one be collected.
     */
    public final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    public final MutableLiveData<KLinePrimaryDraw> drawLiveData;

    public KLinePrimaryDrawSelector(Context context) {
        if (context != null) {
            this.preferences = context.getSharedPreferences("KlinePrimaryDrawSelector", 0);

            // Pushes the stored primary draw to the LiveData whenever it changes
            this.preferenceListener = (SharedPreferences.OnSharedPreferenceChangeListener)(new SharedPreferences.OnSharedPreferenceChangeListener() {

                @Override
                public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                    KLinePrimaryDraw draw;
                    if (Intrinsics.areEqual("kline_primary_draw", key)) {
                        draw = KLinePrimaryDrawSelector.this.readPrimaryDraw();
                        // Compares enum identity and calls setValue only on a real change, so
                        // rewriting the same draw does not wake observers.
                        if (draw != KLinePrimaryDrawSelector.this.drawLiveData.getValue()) {
                            KLinePrimaryDrawSelector.this.drawLiveData.setValue(draw);
                        }
                    }
                }
            });
            this.preferences.registerOnSharedPreferenceChangeListener(preferenceListener);

            MutableLiveData<KLinePrimaryDraw> drawLiveData = new MutableLiveData<>();
            drawLiveData.setValue(readPrimaryDraw());
            this.drawLiveData = drawLiveData;
        } else {
            throw new IllegalArgumentException("context");
        }
    }

    public final KLinePrimaryDraw readPrimaryDraw() {
        // MA is returned when nothing has been saved; a stored name matching no constant makes
        // valueOf throw IllegalArgumentException.
        String text = preferences.getString("kline_primary_draw", KLinePrimaryDraw.MA.name());
        return KLinePrimaryDraw.valueOf(text);
    }
}
