package app.security;

import io.bithumb.android.user.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormMinLength6Rule extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    public final GoogleAuthClickListener listener;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion validation = formBuilder.length();
        validation.atLeast(6);
        // The limit is put into the localized format string, so 6 here has to match the 6 passed
        // to d.
        validation.description(s0.b.a.a.a.L(new Object[]{Integer.valueOf(6)}, 1, this.listener.activity.getString(R.string.form_desc_length_at_least), "java.lang.String.format(format, *args)"));
        return w0.r.a;
    }

    public FormMinLength6Rule(GoogleAuthClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
