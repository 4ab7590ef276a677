package app.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

/**
 * The R8-merged helper the book-look handler (app.trade.lever.BuySellTabHandler) loops with:
 * gives one bar of the book-look icon the theme colour of attr and returns the next index.
 */
public final class ChildTints {
    private ChildTints() {
    }

    /** Tints view with the colour that the theme attribute attr names; returns index + step. */
    public static int tintAndAdvance(Context context, int attr, View view, int index, int step) {
        view.setBackgroundTintList(ColorStateList.valueOf(ViewUtils.resolveThemeColor(context, attr)));
        return index + step;
    }
}
