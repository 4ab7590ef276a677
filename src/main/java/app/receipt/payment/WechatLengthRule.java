package app.receipt.payment;

import io.bithumb.android.user.R;

/**
 * Adds a minimum-length rule of 6 to the verification code field, with an error message built from
 * the same number.
 */
public final class WechatLengthRule extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    public final WechatFormInit formInit;

    public WechatLengthRule(WechatFormInit formInit) {
        super(1);
        this.formInit = formInit;
    }

    @Override
    public Object invoke(Object value) {
        com.afollestad.vvalidator.field.input.InputLayoutField field = (com.afollestad.vvalidator.field.input.InputLayoutField) value;
        if (field == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else {
            com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion lengthRule = field.length();
            lengthRule.atLeast(6);
            String msg = this.formInit.activity.getString(R.string.form_desc_length_at_least);
            w0.x.c.i.c(msg, "getString(R.string.form_desc_length_at_least)");
            // Keep this argument equal to the value passed to d above, or the message will state a
            // different length from the one enforced.
            Object[] args = new Object[]{6};
            lengthRule.description(s0.b.a.a.a.L(args, 1, msg, "java.lang.String.format(format, *args)"));
            return w0.r.a;
        }
    }
}
