package app.security;

import android.text.Editable;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Validation predicate that passes when the confirm field's text differs from the old-password
 * field's text.
 */
public final class ConfirmDiffersFromOldPredicate extends Lambda implements Function1<TextInputLayout, Boolean> {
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
            Intrinsics.i("it");
            throw null;
        }
        // The field being validated is ignored. Both values are read from the activity's cached
        // views.
        TextInputLayout textInputLayout2 = (TextInputLayout) this.owner.owner.activity.findCachedView(R.id.text_input_confirm_new_password);
        Intrinsics.c(textInputLayout2, "text_input_confirm_new_password");
        EditText editText = textInputLayout2.getEditText();
        if (editText != null) {
            editable = editText.getText();
        } else {
            editable = null;
        }
        TextInputLayout textInputLayout3 = (TextInputLayout) this.owner.owner.activity.findCachedView(R.id.text_input_old_password);
        Intrinsics.c(textInputLayout3, "text_input_old_password");
        EditText editText2 = textInputLayout3.getEditText();
        if (editText2 != null) {
            editable2 = editText2.getText();
        } else {
            editable2 = null;
        }
        // Intrinsics.b is a null-safe equals, so two missing edit texts count as equal and the
        // check fails. Equality also depends on how the Editable implementation defines equals,
        // not only on the characters shown.
        if (!Intrinsics.b(editable, editable2)) {
            return true;
        }
        return false;
    }
}
