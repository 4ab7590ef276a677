/*
 * Answers whether a text input layout's field holds at least six characters after surrounding
 * whitespace is trimmed; a layout with no edit text, or with null text, fails.
 */
package app.security;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The check behind MinLengthRuleInitializer's hint: the field holds at least 6 characters.
 */
public final class MinLengthValidator extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final MinLengthRuleInitializer this$0;

    public MinLengthValidator(MinLengthRuleInitializer minLengthRuleInitializer) {
        super(1);
        this.this$0 = minLengthRuleInitializer;
    }

    @Override
    public Boolean invoke(TextInputLayout layout) {
        CharSequence text = layout.getEditText() != null ? layout.getEditText().getText() : null;
        // For example, "  abc12 " trims to "abc12", which is five characters, so the check returns
        // false.
        return text != null && text.toString().trim().length() >= 6;
    }
}
