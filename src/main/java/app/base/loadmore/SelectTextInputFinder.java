/*
 * Turns the TextInputLayout that must be a SelectTextLayout's first child into a read-only,
 * selector-style field and returns it. Its text field is made non-focusable, non-clickable,
 * non-selectable and cursorless so it cannot be typed into. A right-hand arrow is added only when
 * the layout has no end icon of its own; any other first child fails with IllegalStateException.
 */
package app.base.loadmore;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.common.R;
import io.bithumb.android.common.widget.SelectTextLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTextInputFinder extends Lambda<TextInputLayout> implements Function0<TextInputLayout> {
    public final SelectTextLayout this$0;
    public final Context $context;

    public SelectTextInputFinder(SelectTextLayout selectTextLayout, Context context) {
        super(0);
        this.this$0 = selectTextLayout;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public TextInputLayout invoke() {
        SelectTextLayout selectTextLayout = this.this$0;
        // Only index 0 is inspected; a missing child or a child of any other type maps to null and
        // reaches the throw at the end.
        View childAt = selectTextLayout.getChildAt(0);
        TextInputLayout textInputLayout = (TextInputLayout) (!(childAt instanceof TextInputLayout) ? null : childAt);
        if (textInputLayout != null) {
            EditText editText = textInputLayout.getEditText();
            if (editText != null) {
                int i = Build.VERSION.SDK_INT;
                // The int overload of setFocusable exists only from API 26 on, and 0 there is
                // View.NOT_FOCUSABLE; the boolean call that follows covers every API level.
                if (i >= 26) {
                    editText.setFocusable(0);
                }
                editText.setClickable(false);
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);
                editText.setCursorVisible(false);
                editText.setTextIsSelectable(false);
                if (textInputLayout.getEndIconDrawable() == null) {
                    Drawable arrow = app.util.ViewUtils.getDrawable(this.$context, R.drawable.ic_setting_row_arrow);
                    if (arrow != null) {
                        // setCompoundDrawables draws nothing without bounds, so the arrow is sized
                        // to its minimum width and height first; a TextInputLayout with no
                        // EditText skips all of this and is returned as is.
                        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
                        editText.setCompoundDrawables(null, null, arrow, null);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
            return textInputLayout;
        }
        throw new IllegalStateException("SelectTextLayout 只能有一个子 View ,且子 View 必须是 TextInputLayout");
    }
}
