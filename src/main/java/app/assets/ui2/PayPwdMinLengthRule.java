/*
 * Validation rule for the payment password field of the edit-address form: the text must be at
 * least 4 characters long, and the error text is form_desc_length_at_least with 4 filled in.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PayPwdMinLengthRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final KeyboardVisibilityListener listener;

    public PayPwdMinLengthRule(KeyboardVisibilityListener $receiver) {
        super(1);
        this.listener = $receiver;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField receiver) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion i = receiver.length();
        i.atLeast(4);
        String string = this.listener.activity.getString(R.string.form_desc_length_at_least);
        // The literal 4 appears both in the rule and in the message, so the two must stay equal.
        i.description(app.util.FormatUtils.formatArgs(new Object[]{Integer.valueOf(4)}, 1, string, "java.lang.String.format(format, *args)"));
        return Unit.INSTANCE;
    }
}
