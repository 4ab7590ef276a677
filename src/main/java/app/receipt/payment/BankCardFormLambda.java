/*
 * Configures the bank-card binding form once it is given a form builder. It attaches a validated
 * input layout for the phone verification code, whose rules come from MinLengthLambda. It then
 * binds the binding button as the form's submit trigger, handled by SubmitBankCardLambda. Both
 * nested lambdas keep a reference back to this object and reach the activity through its this$0.
 */
package app.receipt.payment;

import android.widget.Button;

import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankCardFormLambda extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.Form, Unit> {
    public final AddBankCardActivity this$0;

    public BankCardFormLambda(AddBankCardActivity addBankCardActivity) {
        super(1);
        this.this$0 = addBankCardActivity;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.Form obj) {
        com.afollestad.vvalidator.form.Form form = (com.afollestad.vvalidator.form.Form) obj;
        if (form != null) {
            // The verification code layout must exist in the activity's view tree; a missing view
            // fails the non-null check on the next line.
            TextInputLayout textInputLayout = (TextInputLayout) this.this$0.findView(R.id.text_input_phone_verify_code);
            Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_phone_verify_code");
            form.inputLayout(textInputLayout, null, false, new MinLengthLambda(this));
            Button button = (Button) this.this$0.findView(R.id.btn_binding_bank_card);
            Intrinsics.checkNotNullExpressionValue(button, "btn_binding_bank_card");
            // Submission goes through the form, so SubmitBankCardLambda runs only for a validated
            // form result, not on every button press.
            form.submitWith(button, new SubmitBankCardLambda(this));
            return Unit.INSTANCE;
        }
        // Reached only for a null form, which the null-parameter check rejects by throwing.
        Intrinsics.checkNotNullParameter(obj, "$receiver");
        throw null;
    }
}
