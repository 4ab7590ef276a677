/*
 * Validation predicate used by NewPasswordFormRules that returns true when the
 * confirm-new-password text differs from the old-password text. It ignores the layout it is given
 * and reads both fields from the activity reached through its owner chain. As a result, the
 * outcome depends on those two views, not on the field the rule is attached to.
 */
package app.security;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDiffersFromOldPredicate extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final NewPasswordFormRules owner;

    public ConfirmDiffersFromOldPredicate(NewPasswordFormRules newPasswordFormRules) {
        super(1);
        this.owner = newPasswordFormRules;
    }

    @Override
    public final Boolean invoke(TextInputLayout textInputLayout) {
        Editable editable;
        Editable editable2;
        if (textInputLayout == null) {
            Intrinsics.checkNotNullParameter(textInputLayout, "it");
            throw null;
        }
        // The lookup runs from NewPasswordFormRules to its NewPasswordFormInitializer to the
        // activity. A layout missing from the view cache fails the non-null check with an
        // exception.
        TextInputLayout textInputLayout2 = (TextInputLayout) this.owner.owner.activity.findCachedView(R.id.text_input_confirm_new_password);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "text_input_confirm_new_password");
        EditText editText = textInputLayout2.getEditText();
        // A layout without an EditText yields a null text here instead of failing.
        if (editText != null) {
            editable = editText.getText();
        } else {
            editable = null;
        }
        TextInputLayout textInputLayout3 = (TextInputLayout) this.owner.owner.activity.findCachedView(R.id.text_input_old_password);
        Intrinsics.checkNotNullExpressionValue(textInputLayout3, "text_input_old_password");
        EditText editText2 = textInputLayout3.getEditText();
        if (editText2 != null) {
            editable2 = editText2.getText();
        } else {
            editable2 = null;
        }
        // Intrinsics.b is a null-safe equals, so two missing edit texts count as equal and the
        // check fails. Only the characters shown are compared, not the Editable instances.
        if (!Intrinsics.areEqual(editable != null ? editable.toString() : null, editable2 != null ? editable2.toString() : null)) {
            // Example: confirm "abc12345" with old "abc12345" gives false, so the rule's message
            // shows. Confirm "abc12345" with an empty old field gives true.
            return true;
        }
        return false;
    }
}
