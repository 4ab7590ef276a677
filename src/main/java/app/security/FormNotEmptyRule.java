package app.security;

import io.bithumb.android.user.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormNotEmptyRule extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    public static final FormNotEmptyRule INSTANCE = new FormNotEmptyRule();

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        // The message resource belongs to the not-empty check.
        formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
        return w0.r.a;
    }

    public FormNotEmptyRule() {
        super(1);
    }
}
