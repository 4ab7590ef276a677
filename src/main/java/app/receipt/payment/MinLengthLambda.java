/*
 * Supplies the validation rule for the verification code field of the bank-card form: the text
 * must be at least 6 characters long. A failure shows the length-at-least string resource with 6
 * formatted into it. BankCardFormLambda creates this object, and the string is read from the
 * activity through the this$0 chain.
 */
package app.receipt.payment;

import io.bithumb.android.user.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinLengthLambda extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final BankCardFormLambda this$0;

    public MinLengthLambda(BankCardFormLambda bankCardFormLambda) {
        super(1);
        this.this$0 = bankCardFormLambda;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField obj) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) obj;
        if (formBuilder != null) {
            // Both the minimum and the description go on the same length assertion, so the message
            // is shown for exactly this rule.
            com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion lengthAssertion = formBuilder.length();
            lengthAssertion.atLeast(6);
            String format = this.this$0.this$0.getString(R.string.form_desc_length_at_least);
            Intrinsics.checkNotNullExpressionValue(format, "getString(R.string.form_desc_length_at_least)");
            // The same 6 used in atLeast is passed as the single format argument, so the message
            // always matches the enforced minimum.
            lengthAssertion.description(app.util.FormatUtils.formatArgs(new Object[]{6}, 1, format, "java.lang.String.format(format, *args)"));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(obj, "$receiver");
        throw null;
    }
}
