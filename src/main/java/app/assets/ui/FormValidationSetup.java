/*
 * Configures a vvalidator form for WithdrawToWalletFragment: it looks up five text-input layouts
 * by id on the fragment, attaches a rule block to each, and then binds the submit button. The rule
 * blocks for the password and authenticator fields, and the submit handler, are built with this
 * setup so they can reach the fragment through its field. Views are looked up when invoke runs, so
 * it has to run after the fragment's views exist.
 */
package app.assets.ui;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Registers the withdrawal form's input rules and its submit button.
 */
public final class FormValidationSetup extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {

    /**
     * Read by SubmitClick through setup.fragment to get the inputs and the withdraw view model at
     * submit time.
     */
    public final WithdrawToWalletFragment fragment;

    public FormValidationSetup(WithdrawToWalletFragment withdrawToWalletFragment) {
        super(1);
        this.fragment = withdrawToWalletFragment;
    }

    public Unit invoke(com.afollestad.vvalidator.form.Form form) {
        if (form == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else {
            // Each lookup goes through a Kotlin null check named after the id, so a missing view
            // fails here before any rule is registered for it.
            TextInputLayout layout = (TextInputLayout) this.fragment.getChildViewById(R.id.tilyt_token);
            Intrinsics.checkNotNullExpressionValue(layout, "tilyt_token");
            form.inputLayout(layout, null, false, ShowFormEmptyMessage.instance);
            layout = (TextInputLayout) this.fragment.getChildViewById(R.id.tilyt_address);
            Intrinsics.checkNotNullExpressionValue(layout, "tilyt_address");
            form.inputLayout(layout, null, false, FormEmptyErrorAction3.INSTANCE);
            layout = (TextInputLayout) this.fragment.getChildViewById(R.id.tilyt_min_amount);
            Intrinsics.checkNotNullExpressionValue(layout, "tilyt_min_amount");
            form.inputLayout(layout, null, false, FormEmptyErrorAction.instance);
            layout = (TextInputLayout) this.fragment.getChildViewById(R.id.tilyt_pay_pwd);
            Intrinsics.checkNotNullExpressionValue(layout, "tilyt_pay_pwd");
            form.inputLayout(layout, null, false, new MinLengthFormInit(this));
            layout = (TextInputLayout) this.fragment.getChildViewById(R.id.tilyt_google_authenticator);
            Intrinsics.checkNotNullExpressionValue(layout, "tilyt_google_authenticator");
            form.inputLayout(layout, null, false, new FormLengthValidator(this));
            Button submitButton = (Button) this.fragment.getChildViewById(R.id.btn_submit);
            Intrinsics.checkNotNullExpressionValue(submitButton, "btn_submit");
            // The submit binding comes after all field rules, and SubmitClick receives this setup
            // rather than the fragment.
            form.submitWith(submitButton, new SubmitClick(this));
            return Unit.INSTANCE;
        }
    }
}
