package app.security;

import io.bithumb.android.user.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormMinLength6Rule extends w0.x.c.j implements w0.x.b.l<s0.a.a.e.h.a, w0.r> {
    public final GoogleAuthClickListener listener;

    @Override
    public Object invoke(Object t) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) t;
        if (formBuilder == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        s0.a.a.d.d.b validation = formBuilder.i();
        validation.d(6);
        // The limit is put into the localized format string, so 6 here has to match the 6 passed
        // to d.
        validation.c = s0.b.a.a.a.L(new Object[]{Integer.valueOf(6)}, 1, this.listener.activity.getString(R.string.form_desc_length_at_least), "java.lang.String.format(format, *args)");
        return w0.r.a;
    }

    public FormMinLength6Rule(GoogleAuthClickListener listener) {
        super(1);
        this.listener = listener;
    }
}
