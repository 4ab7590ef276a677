package app.assets.ui;

import io.bithumb.android.assets.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormEmptyErrorAction extends w0.x.c.j implements w0.x.b.l<s0.a.a.e.h.a, w0.r> {
    // Shared stateless instance, so repeated form setups can reuse it.
    public static final FormEmptyErrorAction instance = new FormEmptyErrorAction();

    public FormEmptyErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        s0.a.a.e.h.a formBuilder = (s0.a.a.e.h.a) obj;
        if (formBuilder != null) {
            // Adds the not-empty rule with its message resource to the field being built.
            formBuilder.h().b(R.string.form_is_not_empty);
            return w0.r.a;
        }
        w0.x.c.i.i("$receiver");
        throw null;
    }
}
