/*
 * Wraps a click listener so that clicks closer together than intervalMillis are dropped.
 */
package app.ui.binding;

import android.view.View;

public final class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final View.OnClickListener listener;
    public final int intervalMillis;

    public ThrottledClickListener(View.OnClickListener listener, int interval, int defaultValue) {
        // Bit 2 of the mask selects the default interval of 500 ms.
        interval = (defaultValue & 2) != 0 ? 500 : interval;
        this.listener = listener;
        this.intervalMillis = interval;
    }

    public void onClick(View v) {
        // lastClickTime starts at 0, so the first click passes; because the test is strict, a
        // click exactly intervalMillis after the last one is still dropped.
        if (System.currentTimeMillis() - this.lastClickTime > ((long) this.intervalMillis)) {
            this.listener.onClick(v);
            // The time is taken after the wrapped listener returns, so a slow handler lengthens
            // the quiet period.
            this.lastClickTime = System.currentTimeMillis();
        }
    }

    public ThrottledClickListener(View.OnClickListener listener, int interval) {

        this.listener = listener;
        this.intervalMillis = interval;
    }
}
