/*
 * LiveData observer that shows the Google authenticator input on the SMS verification screen only
 * when the emitted user security reports Google authentication as bound.
 */
package app.security;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import app.user.model.UserSecurity;
import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnSMSVerificationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleAuthVisibilityObserver<T> implements Observer<T> {
    public final TurnOnSMSVerificationActivity activity;

    public GoogleAuthVisibilityObserver(TurnOnSMSVerificationActivity turnOnSMSVerificationActivity) {
        this.activity = turnOnSMSVerificationActivity;
    }

    @Override
    public final void onChanged(T t) {
        // The cast assumes the observed LiveData emits UserSecurity; any other type throws
        // ClassCastException.
        UserSecurity userSecurity = (UserSecurity) t;
        TextInputLayout textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.text_input_google_authenticator);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_google_authenticator");
        // A null value hides the field, the same as an account without Google authentication.
        app.util.ViewUtils.setVisible(textInputLayout, userSecurity != null && userSecurity.isGoogleBound());
    }
}
