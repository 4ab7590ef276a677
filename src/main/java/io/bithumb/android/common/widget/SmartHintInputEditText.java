/*
 * Switches the field between a bold and a normal typeface, and the enclosing TextInputLayout's
 * default hint color between two color resources, depending on whether the field holds any text.
 * On attach it walks up the parent chain to find the nearest TextInputLayout, keeps it, and
 * applies the style once. After that every text change applies it again. The derived typefaces and
 * colors are made on first use and cached in fields, and each change is skipped when the target
 * state is already in place.
 */
package io.bithumb.android.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import io.bithumb.android.common.R;

import app.util.ViewUtils;
/**
 * 입력 중일 때만 hint 를 더 진하게 출력시킨다.
 *
 * @see com.google.android.material.R.attr#editTextStyle
 */
public final class SmartHintInputEditText extends TextInputEditText {

    /**
     * Nearest TextInputLayout ancestor, found in onAttachedToWindow. When it is null only the
     * typeface is switched and hint colors are left alone.
     */
    public TextInputLayout textInputLayout;

    /**
     * Derived typefaces, each built once from whatever typeface is current when first needed and
     * reused on later switches.
     */
    public Typeface normalTypeface;
    public Typeface boldTypeface;

    public ColorStateList secondaryHintColor;
    public ColorStateList tertiaryHintColor;

    public SmartHintInputEditText(@NonNull final Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, com.google.android.material.R.attr.editTextStyle);
    }

    @CallSuper
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.isAttachedToWindow();
        ViewParent parent = getParent();
        TextInputLayout textInputLayout = null;
        // The walk stops at the first parent that is not a View, such as the view root, and leaves
        // the layout null if none was found.
        while (parent instanceof View) {
            if (parent instanceof TextInputLayout) {
                textInputLayout = (TextInputLayout) parent;
                break;
            }
            parent = parent.getParent();
        }

        this.setTextInputLayout(textInputLayout);
    }

    private void setTextInputLayout(@Nullable final TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        if (textInputLayout != null) {
            // Styles the hint for text already present when the layout becomes known. Later edits
            // reach this through onTextChanged.
            this.updateHintStyle(this.length());
        }
    }

    /**
     * A length of 1 or more selects the bold typeface and the secondary hint color, and 0 selects
     * the normal typeface and the tertiary one. Nothing happens while no typeface is set.
     */
    public final void updateHintStyle(int length) {
        if (this.getTypeface() == null) {
            return;
        }

        if (length > 0) {
            // 같은 기능이 중복 요청될 경우 중복 요청된 것으므로 호출하지 않는다.
            if (this.getTypeface().getStyle() != Typeface.BOLD) {
                if (this.boldTypeface == null) {
                    this.boldTypeface = this.getTypeface().getStyle() == Typeface.BOLD
                            ? this.getTypeface() : Typeface.create(this.getTypeface(), Typeface.BOLD);
                }
                this.setTypeface(this.boldTypeface);
            }

            // The typeface switch above does not need the layout, so it has already been applied
            // before this return.
            if (this.textInputLayout == null) {
                return;
            }

            if (this.secondaryHintColor == null) {
                this.secondaryHintColor = ViewUtils.getColorStateList(this.getContext(), R.color.edit_hint_text_color_secondary);
            }
            // 같은 기능이 중복 요청될 경우 중복 요청된 것으므로 호출하지 않는다.
            if (Objects.equals(this.textInputLayout.getDefaultHintTextColor(), this.secondaryHintColor)) {
                return;
            }
            this.textInputLayout.setDefaultHintTextColor(this.secondaryHintColor);

        } else {
            // 같은 기능이 중복 요청될 경우 중복 요청된 것으므로 호출하지 않는다.
            if (this.getTypeface().getStyle() != Typeface.NORMAL) {
                if (this.normalTypeface == null) {
                    this.normalTypeface = this.getTypeface().getStyle() == Typeface.NORMAL
                            ? this.getTypeface() : Typeface.create(this.getTypeface(), Typeface.NORMAL);
                }
                this.setTypeface(this.normalTypeface);
            }

            if (this.textInputLayout == null) {
                return;
            }

            if (this.tertiaryHintColor == null) {
                this.tertiaryHintColor = ViewUtils.getColorStateList(this.getContext(), R.color.edit_hint_text_color_tertiary);
            }
            // 같은 기능이 중복 요청될 경우 중복 요청된 것으므로 호출하지 않는다.
            if (Objects.equals(this.textInputLayout.getDefaultHintTextColor(), this.tertiaryHintColor)) {
                return;
            }
            this.textInputLayout.setDefaultHintTextColor(this.tertiaryHintColor);
        }
    }

    @Override
    public void onTextChanged(@NonNull CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Passes the length after the edit, so deleting the last character returns the field to
        // the normal look.
        this.updateHintStyle(this.length());
    }
}
