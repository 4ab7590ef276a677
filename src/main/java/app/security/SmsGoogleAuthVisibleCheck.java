/*
 * A predicate for the SMS verification form that checks the authenticator input only while it is
 * shown. A hidden field always passes. A visible field passes when its EditText holds at least 6
 * characters, and a missing EditText counts as length 0.
 */
package app.security;

import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.textfield.TextInputLayout;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SmsGoogleAuthVisibleCheck extends w0.x.c.j implements w0.x.b.l<TextInputLayout, Boolean> {
    public final MinLengthRuleInitializer initializer;

    @Override
    public Object invoke(Object t) {
        // The result starts as passing, so only a visible field with too few characters turns it
        // false.
        boolean z = true;
        if (((TextInputLayout) t) == null) {
            w0.x.c.i.i("it");
            throw null;
        }
        TurnOnSMSVerificationActivity activity = initializer.host.activity;
        LinearLayout findViewByIdCached = (TextInputLayout) activity.findViewByIdCached(R.id.text_input_google_authenticator);
        w0.x.c.i.c(findViewByIdCached, "text_input_google_authenticator");
        // The authenticator code only has to be complete while its field is visible
        if (findViewByIdCached.getVisibility() == 0) {
            // The layout is looked up again to reach its EditText.
            TextInputLayout findViewByIdCached2 = (TextInputLayout) initializer.host.activity.findViewByIdCached(R.id.text_input_google_authenticator);
            w0.x.c.i.c(findViewByIdCached2, "text_input_google_authenticator");
            EditText editText = findViewByIdCached2.getEditText();
            // For example, with the field visible and 5 characters typed, 5 < 6 gives false. With
            // 6 or more, the result stays true.
            if ((editText != null ? editText.length() : 0) < 6) {
                z = false;
            }
        }
        return Boolean.valueOf(z);
    }

    public SmsGoogleAuthVisibleCheck(MinLengthRuleInitializer initializer) {
        super(1);
        this.initializer = initializer;
    }
}
