/*
 * Decides whether the phone verification code is long enough and serves as the predicate of a
 * custom form check.
 */
package app.security;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PhoneVerifyCodeLengthCheck extends Lambda<Boolean> implements Function1<TextInputLayout, Boolean> {
    public final GoogleAuthPasswordRule this$0;

    public PhoneVerifyCodeLengthCheck(GoogleAuthPasswordRule $outer) {
        super(1);
        this.this$0 = $outer;
    }

    // A visible phone code field needs at least 6 characters; a hidden one always passes.
    @Override
    public final Boolean invoke(TextInputLayout it) {
        boolean z = true;
        // The layout passed in is ignored; the phone code field is always fetched from the
        // activity, whatever field the check is attached to.
        TextInputLayout text_input_phone_verify_code = (TextInputLayout) this.this$0.this$0.activity._$_findCachedViewById(R.id.text_input_phone_verify_code);
        // 0 is View.VISIBLE, so fields that are INVISIBLE or GONE skip the length test and pass.
        if (text_input_phone_verify_code.getVisibility() == 0) {
            TextInputLayout text_input_phone_verify_code2 = (TextInputLayout) this.this$0.this$0.activity._$_findCachedViewById(R.id.text_input_phone_verify_code);
            EditText editText = text_input_phone_verify_code2.getEditText();
            // A layout without an edit text counts as length 0 and fails. For example, 5 digits
            // fail and 6 digits pass.
            if ((editText != null ? editText.length() : 0) < 6) {
                z = false;
            }
        }
        return z;
    }
}
