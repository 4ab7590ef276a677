package app.kline;

import android.view.View;

/** View position helper of the landscape K-line screen (R8 had merged it into the app's helper class). */
public final class KLineLandViews {
    private KLineLandViews() {
    }

    /** The view's top edge in screen coordinates, in pixels. */
    public static float screenY(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return location[1];
    }
}
