package app.security;

import io.bithumb.android.user.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormNotEmptyRule extends w0.x.c.j implements w0.x.b.l<s0.a.a.e.h.a, w0.r> {
    public static final FormNotEmptyRule INSTANCE = new FormNotEmptyRule();

    @Override
    public Object invoke(Object t) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) t;
        if (formBuilder == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        // The message resource belongs to the not-empty check.
        formBuilder.h().b(R.string.form_is_not_empty);
        return w0.r.a;
    }

    public FormNotEmptyRule() {
        super(1);
    }
}
