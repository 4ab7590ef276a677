/*
 * A row of bar views that shows a password's strength as a level from 0 to 3, using four resource
 * colours. bindEditText attaches two listeners to a text field. A focus listener hides the row
 * while the field is unfocused and empty, and a text watcher scores every change and calls
 * setLevel. setLevel recolours the child bars only when the level changes. Both paths invalidate
 * the lazily created overlay drawable so it redraws. The row starts hidden.
 */
package app.base.loadmore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.bithumb.android.common.R;

import java.util.regex.Pattern;

public final class PasswordStrengthView extends LinearLayout {

    public static final int MIN_LEVEL = 0;

    /**
     * Created by the first getStrengthDrawable call; while it is null, both invalidation steps are
     * skipped.
     */
    public ViewOverlayDrawable strengthDrawable;
    public final int colorInactive;
    public final int colorMedium;
    public final int colorStrong;
    public final int colorWeak;
    /**
     * Starts at 0, the same value the watcher uses for an empty field, so an early setLevel(0)
     * changes nothing and the bars keep their inflated colours.
     */
    public int level;

    public PasswordStrengthView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask) {
        // When the 4 bit of defaultsMask is set, defStyleAttr is replaced by 0.
        super(context, null, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        int attrsFlag = defaultsMask & 2;
        this.colorInactive = androidx.core.content.ContextCompat.getColor(context, R.color.passwordStrength0);
        this.colorWeak = androidx.core.content.ContextCompat.getColor(context, R.color.passwordStrength1);
        this.colorMedium = androidx.core.content.ContextCompat.getColor(context, R.color.passwordStrength2);
        this.colorStrong = androidx.core.content.ContextCompat.getColor(context, R.color.passwordStrength3);
        // Inflates the bar children into this layout; setLevel colours them by child index.
        LayoutInflater.from(context)
                .inflate(R.layout.view_password_strength,
                        this,
                        true
                );
        // Hidden (4) until the focus listener finds the field focused or non-empty.
        setVisibility(4);
    }

    public final void bindEditText(TextView textView) {
        textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                boolean hideView;
                CharSequence text = textView.getText();
                String value = text != null ? text.toString() : null;
                // 0 when shown, replaced by 4 when the row must hide.
                int visibility = 0;
                // Hidden only while unfocused and empty
                if (!hasFocus && (value == null || value.length() == 0)) {
                    hideView = true;
                } else {
                    hideView = false;
                }
                if (hideView) {
                    visibility = 4;
                }
                // The view and the overlay are touched only when the visibility actually changes.
                if (PasswordStrengthView.this.getVisibility() != visibility) {
                    PasswordStrengthView.this.setVisibility(visibility);
                    ViewOverlayDrawable drawable = PasswordStrengthView.this.strengthDrawable;
                    if (drawable != null) {
                        drawable.invalidateSelf();
                    }
                }
            }
        });
        final TextView watchedView = textView;
        watchedView.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                int score;
                CharSequence text = watchedView.getText();
                String value = text != null ? text.toString() : null;
                // Empty text resets the level to 0 without scoring.
                if (value == null || value.length() == 0) {
                    PasswordStrengthView.this.setLevel(0);
                    return;
                }
                // Text under 8 characters always ends at level 1, whatever characters it holds.
                boolean tooShort = (value != null && value.length() == 0) || value.length() < 8;
                if (tooShort) {
                    score = 0;
                } else {
                    // One point each for digits, upper case, lower case and other characters
                    int matches = 0;
                    if (Pattern.compile("[0-9]")
                            .matcher(value)
                            .find()) {
                        matches = 0 + 1;
                    }

                    if (Pattern.compile("[A-Z]")
                            .matcher(value)
                            .find()) {
                        matches++;
                    }

                    if (Pattern.compile("[a-z]")
                            .matcher(value)
                            .find()) {
                        matches++;
                    }

                    // Removing every ASCII letter and digit leaves any other characters, e.g.
                    // "ab1!" leaves "!", which counts as the fourth class.
                    if (new kotlin.text.Regex("[A-Za-z0-9]").replace(value,
                            "")
                            .length() > 0) {
                        score = matches + 1;
                    } else {
                        score = matches;
                    }
                }
                // Scores under 3, or too-short text, give level 1; 4 gives level 3; exactly 3
                // gives level 2. For example, "Passw0rd" has a digit, upper and lower case for
                // score 3 and level 2, while "Passw0rd!" scores 4 for level 3.
                PasswordStrengthView.this.setLevel((tooShort || score < 3) ? 1 : score == 4 ? 3 : 2);
            }
        });
    }

    /**
     * Creates the overlay over this view on first use and caches it, so later level and visibility
     * changes can invalidate it.
     */
    public final Drawable getStrengthDrawable() {
        ViewOverlayDrawable drawable = this.strengthDrawable;
        if (drawable != null) {
            return drawable;
        }
        ViewOverlayDrawable created = new ViewOverlayDrawable(this);
        this.strengthDrawable = created;
        return created;
    }

    public final int getLevel() {
        return this.level;
    }

    public final void setLevel(int level) {
        int color;
        int index = 0;
        // An unchanged level returns without recolouring or invalidating.
        if (level != this.level) {
            this.level = level;
            int childCount = getChildCount();
            // Colour the first bars according to the level, the rest stay inactive
            while (index < childCount) {
                View childAt = getChildAt(index);
                // Level 1 colours index 0 weak, level 2 colours indices 0 and 1 medium, and level
                // 3 colours every bar strong. Any other level, such as 0, leaves all bars
                // inactive. For example, four bars at level 2 become medium, medium, inactive,
                // inactive.
                if (level != 1) {
                    if (level != 2) {
                        if (level == 3) {
                            color = this.colorStrong;
                        } else {
                            color = this.colorInactive;
                        }
                    } else if (index <= 1) {
                        color = this.colorMedium;
                    } else {
                        color = this.colorInactive;
                    }
                } else if (index <= 0) {
                    color = this.colorWeak;
                } else {
                    color = this.colorInactive;
                }
                childAt.setBackgroundColor(color);
                index++;
            }
            ViewOverlayDrawable drawable = this.strengthDrawable;
            if (drawable != null) {
                drawable.invalidateSelf();
            }
        }
    }
}
