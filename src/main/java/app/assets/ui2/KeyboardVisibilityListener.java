/*
 * Form setup for the edit-address screen, run with the form as receiver. It registers three input
 * layouts with their rules: the address uses WithdrawAddressValidationRule, the payment password
 * needs at least 4 characters, and the authenticator code needs at least 6. The submit button is
 * then bound to EditAddressSubmitHandler. Each rule object keeps this instance so it can reach the
 * activity for strings and views.
 */
package app.assets.ui2;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class KeyboardVisibilityListener extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {
    public final EditWithdrawAddressActivity activity;

    public KeyboardVisibilityListener(EditWithdrawAddressActivity $outer) {
        super(1);
        this.activity = $outer;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.Form receiver) {
        TextInputLayout tilyt_address = (TextInputLayout) this.activity._$_findCachedViewById(R.id.tilyt_address);
        receiver.inputLayout(tilyt_address, null, false, new WithdrawAddressValidationRule(this));
        tilyt_address = (TextInputLayout) this.activity._$_findCachedViewById(R.id.tilyt_pay_pwd);
        receiver.inputLayout(tilyt_address, null, false, new PayPwdMinLengthRule(this));
        tilyt_address = (TextInputLayout) this.activity._$_findCachedViewById(R.id.tilyt_google_authenticator);
        receiver.inputLayout(tilyt_address, null, false, new GoogleAuthMinLengthRule(this));
        Button btn_submit = (Button) this.activity._$_findCachedViewById(R.id.btn_submit);
        receiver.submitWith(btn_submit, new EditAddressSubmitHandler(this));
        return Unit.INSTANCE;
    }
}
