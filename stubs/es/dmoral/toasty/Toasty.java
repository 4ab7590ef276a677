// Stand-in for com.github.GrenderG:Toasty 1.4.x (es.dmoral.toasty; no registry serves it): coloured
// toasts with an icon. The icons are es.dmoral.toasty R drawables named in res/values/res_stubs.xml.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Toasty {
    private static int DEFAULT_TEXT_COLOR = Color.parseColor("#FFFFFF");
    private static int ERROR_COLOR = Color.parseColor("#D50000");
    private static int INFO_COLOR = Color.parseColor("#3F51B5");
    private static int SUCCESS_COLOR = Color.parseColor("#388E3C");
    private static int WARNING_COLOR = Color.parseColor("#FFA900");
    private static int NORMAL_COLOR = Color.parseColor("#353A3E");

    private Toasty() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return custom(context, message, null, NORMAL_COLOR, Toast.LENGTH_SHORT, false, true);
    }

    public static Toast warning(Context context, CharSequence message) {
        return warning(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, icon(context, R.drawable.ic_error_outline_white_48dp), WARNING_COLOR, duration, withIcon, true);
    }

    public static Toast info(Context context, CharSequence message) {
        return custom(context, message, icon(context, R.drawable.ic_info_outline_white_48dp), INFO_COLOR, Toast.LENGTH_SHORT, true, true);
    }

    public static Toast success(Context context, CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, icon(context, R.drawable.ic_check_white_48dp), SUCCESS_COLOR, duration, withIcon, true);
    }

    public static Toast error(Context context, CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT, true);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return custom(context, message, icon(context, R.drawable.ic_clear_white_48dp), ERROR_COLOR, duration, withIcon, true);
    }

    public static Toast custom(Context context, CharSequence message, Drawable icon, int duration, boolean withIcon) {
        return custom(context, message, icon, -1, duration, withIcon, false);
    }

    /** A toast with a rounded frame (tinted with tintColor when shouldTint) and an optional icon. */
    public static Toast custom(Context context, CharSequence message, Drawable icon, int tintColor, int duration,
                               boolean withIcon, boolean shouldTint) {
        Toast toast = Toast.makeText(context, message, duration);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * density);
        layout.setPadding(pad, pad / 2, pad, pad / 2);
        // The layout is built in code with a rounded GradientDrawable frame, while Toasty inflates
        // its own toast layout with a frame drawable.
        GradientDrawable frame = new GradientDrawable();
        frame.setCornerRadius(24 * density);
        // Without tinting, this stub fills the frame with the normal colour, while Toasty leaves
        // its frame drawable untinted.
        frame.setColor(shouldTint ? tintColor : NORMAL_COLOR);
        layout.setBackground(frame);
        ImageView iconView = new ImageView(context);
        if (withIcon) {
            if (icon == null) throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            icon = icon.mutate();
            icon.setColorFilter(DEFAULT_TEXT_COLOR, PorterDuff.Mode.SRC_IN);
            iconView.setImageDrawable(icon);
            int size = (int) (24 * density);
            layout.addView(iconView, new LinearLayout.LayoutParams(size, size));
        } else {
            iconView.setVisibility(View.GONE);
        }
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(DEFAULT_TEXT_COLOR);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setPadding(withIcon ? pad / 2 : 0, 0, 0, 0);
        layout.addView(text);
        toast.setView(layout);
        return toast;
    }

    private static Drawable icon(Context context, int res) {
        return context.getResources().getDrawable(res, context.getTheme());
    }
}
