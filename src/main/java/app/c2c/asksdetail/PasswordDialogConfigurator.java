/*
 * Builds the validation form for ConfirmReceivedDialog. The password layout gets a minimum-length
 * rule, and cb_confirm must be checked through the shared ConfigureBuilderLambda. Validated
 * submission is wired to btn_confirm_received through ConfirmReceivedSubmitAction. The
 * configurator passes itself to the rule and the submit action so both can reach the dialog.
 */
package app.c2c.asksdetail;

import android.widget.Button;
import android.widget.CompoundButton;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.c2c.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordDialogConfigurator extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {
    /**
     * The dialog whose views are bound into the form; the submit action later reads its view
     * model, order number and password field through this field.
     */
    public final /* synthetic */ ConfirmReceivedDialog $this_configureField;

    public PasswordDialogConfigurator(ConfirmReceivedDialog confirmReceivedDialog) {
        super(1);
        this.$this_configureField = confirmReceivedDialog;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.afollestad.vvalidator.form.Form form) {
        if (form != null) {
            TextInputLayout tilyt_password = (TextInputLayout) this.$this_configureField.findViewCached(R.id.tilyt_password);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tilyt_password, "tilyt_password");
            // The rule object holds this configurator, so it can reach the dialog when it checks
            // the password.
            form.inputLayout(tilyt_password, null, false, new MinLengthRule(this));
            int cb_confirm = R.id.cb_confirm;
            ConfigureBuilderLambda configureBuilderLambda = ConfigureBuilderLambda.INSTANCE;
            if (configureBuilderLambda != null) {
                form.checkable(cb_confirm, null, configureBuilderLambda);
                Button btn_confirm_received = (Button) this.$this_configureField.findViewCached(R.id.btn_confirm_received);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(btn_confirm_received, "btn_confirm_received");
                // Submission is registered after the password and checkbox fields, so the button
                // is tied to a form that already has both rules.
                form.submitWith(btn_confirm_received, new ConfirmReceivedSubmitAction(this));
                return Unit.INSTANCE;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "builder");
            throw null;
        }
        // A null form fails the non-null check and throws before any field is bound.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
