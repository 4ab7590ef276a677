/*
 * LiveData observer that shows or hides the activity's phone-verification-code field. The choice
 * depends on whether each UserSecurity value it receives reports a phone.
 */
package app.security;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;

import app.user.model.UserSecurity;

import io.bithumb.android.user.R;
import io.bithumb.android.user.security.TurnOnGoogleAuthActivity;

public final class PhoneVerifyCodeVisibilityObserver<T> implements Observer<T> {
    public final TurnOnGoogleAuthActivity activity;

    public PhoneVerifyCodeVisibilityObserver(TurnOnGoogleAuthActivity fm) {
        this.activity = fm;
    }

    @Override
    public final void onChanged(T t) {
        UserSecurity userSecurity = (UserSecurity) t;
        // A null value counts as no phone, which hides the field. A non-null value of another type
        // fails the cast with ClassCastException.
        boolean bindPhone = userSecurity != null ? userSecurity.hasPhone() : false;
        TextInputLayout textInputLayout = (TextInputLayout) this.activity.findCachedView(R.id.text_input_phone_verify_code);
        // the phone code field is only shown when a phone is bound
        app.util.ViewUtils.setVisible(textInputLayout, bindPhone);
    }
}
