package app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Theme look-ups under the name the open-orders page calls them by (app.trade.lever.OpenOrdersFragment);
 * they lead to the ViewUtils extensions.
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The drawable that the theme attribute attr points to, or null. */
    public static Drawable resolveDrawable(Context context, int attr) {
        return ViewUtils.resolveThemeDrawable(context, attr);
    }
}
