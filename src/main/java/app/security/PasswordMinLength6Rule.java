package app.security;

import io.bithumb.android.user.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PasswordMinLength6Rule extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    public final BuyCryptoChannelsHolder holder;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
        validation.atLeast(6);
        // The message argument has to stay equal to the value passed to d.
        validation.description(this.holder.activity.getString(R.string.form_desc_length_at_least, Integer.valueOf(6)));
        return w0.r.a;
    }

    public PasswordMinLength6Rule(BuyCryptoChannelsHolder holder) {
        super(1);
        this.holder = holder;
    }
}
