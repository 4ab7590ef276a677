package app.receipt.payment;

import io.bithumb.android.user.R;

/**
 * Adds a minimum-length rule of 6 to the verification code field, with an error message built from
 * the same number.
 */
public final class WechatLengthRule extends w0.x.c.j implements w0.x.b.l<s0.a.a.e.h.a, w0.r> {
    public final WechatFormInit formInit;

    public WechatLengthRule(WechatFormInit formInit) {
        super(1);
        this.formInit = formInit;
    }

    @Override
    public Object invoke(Object value) {
        s0.a.a.e.h.a field = (s0.a.a.e.h.a) value;
        if (field == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        } else {
            s0.a.a.d.d.b lengthRule = field.i();
            lengthRule.d(6);
            String msg = this.formInit.activity.getString(R.string.form_desc_length_at_least);
            w0.x.c.i.c(msg, "getString(R.string.form_desc_length_at_least)");
            // Keep this argument equal to the value passed to d above, or the message will state a
            // different length from the one enforced.
            Object[] args = new Object[]{6};
            lengthRule.c = s0.b.a.a.a.L(args, 1, msg, "java.lang.String.format(format, *args)");
            return w0.r.a;
        }
    }
}
