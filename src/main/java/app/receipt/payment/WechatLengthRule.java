/*
 * Adds a minimum-length assertion to the verification-code field set up in WechatFormInit: the
 * text must be at least 6 characters long. The failure message is built from the
 * form_desc_length_at_least string resource, reached through the activity that formInit holds.
 */
package app.receipt.payment;

import io.bithumb.android.user.R;

public final class WechatLengthRule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final WechatFormInit formInit;

    public WechatLengthRule(WechatFormInit formInit) {
        super(1);
        this.formInit = formInit;
    }

    @Override
    public Object invoke(Object value) {
        com.afollestad.vvalidator.field.input.InputLayoutField field = (com.afollestad.vvalidator.field.input.InputLayoutField) value;
        if (field == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else {
            com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion lengthRule = field.length();
            lengthRule.atLeast(6);
            String msg = this.formInit.activity.getString(R.string.form_desc_length_at_least);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.form_desc_length_at_least)");
            // This 6 must match atLeast(6) above. The format string gets it as its only argument,
            // so a resource with one placeholder yields a message naming 6; change both together.
            Object[] args = new Object[]{6};
            lengthRule.description(String.format(msg, java.util.Arrays.copyOf(args, 1)));
            return kotlin.Unit.INSTANCE;
        }
    }
}
