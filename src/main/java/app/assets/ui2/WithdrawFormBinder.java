/*
 * Declares the withdrawal form's validation. Invoked with a validation Form, it finds five text
 * input layouts and the submit button in the WithdrawActivity, attaches one rule to each field and
 * binds submission to the button. The first three fields use shared required-field validator
 * instances, while the last two get MinLength4Rule and MinLength6Rule. Those two rules and
 * WithdrawSubmitLambda are each built with this binder, so they reach the activity through host.
 */
package app.assets.ui2;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class WithdrawFormBinder extends Lambda implements Function1 {
    // Used for every view lookup in invoke; host holds the same reference.
    public final WithdrawActivity activity;
    /** The activity as the length rules (MinLength4Rule, MinLength6Rule) reach it. */
    public final WithdrawActivity host;

    @Override
    public Object invoke(Object receiver) {
        com.afollestad.vvalidator.form.Form builder = (com.afollestad.vvalidator.form.Form) receiver;
        // A null form makes checkNotNullParameter throw before any view is looked up.
        if (builder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        // Each lookup must yield a TextInputLayout. The following check throws, naming the id, if
        // findView returns null, so a layout missing one of these ids fails while the form is
        // being set up rather than at submit.
        TextInputLayout layout = (TextInputLayout) activity.findView(R.id.tilyt_token);
        Intrinsics.checkNotNullExpressionValue(layout, "tilyt_token");
        builder.inputLayout(layout, null, false, RequiredFieldValidator.INSTANCE);
        TextInputLayout layout1 = (TextInputLayout) activity.findView(R.id.tilyt_address);
        Intrinsics.checkNotNullExpressionValue(layout1, "tilyt_address");
        builder.inputLayout(layout1, null, false, RequiredFieldValidatorB.INSTANCE);
        TextInputLayout layout2 = (TextInputLayout) activity.findView(R.id.tilyt_min_amount);
        Intrinsics.checkNotNullExpressionValue(layout2, "tilyt_min_amount");
        builder.inputLayout(layout2, null, false, RequiredFieldValidatorC.INSTANCE);
        TextInputLayout layout3 = (TextInputLayout) activity.findView(R.id.tilyt_pay_pwd);
        Intrinsics.checkNotNullExpressionValue(layout3, "tilyt_pay_pwd");
        // Each of these rules is a new object holding this binder, unlike the three shared
        // required-field validators above.
        builder.inputLayout(layout3, null, false, new MinLength4Rule(this));
        TextInputLayout layout4 = (TextInputLayout) activity.findView(R.id.tilyt_google_authenticator);
        Intrinsics.checkNotNullExpressionValue(layout4, "tilyt_google_authenticator");
        builder.inputLayout(layout4, null, false, new MinLength6Rule(this));
        Button button = (Button) activity.findView(R.id.btn_submit);
        Intrinsics.checkNotNullExpressionValue(button, "btn_submit");
        // submitWith runs only after all five fields have been added, so the button is bound to a
        // form that already holds every rule.
        builder.submitWith(button, new WithdrawSubmitLambda(this));
        return Unit.INSTANCE;
    }

    // Arity 1 for the single form argument; activity and host both receive the given activity.
    public WithdrawFormBinder(WithdrawActivity activity) {
        super(1);
        this.activity = activity;
        this.host = activity;
    }
}
