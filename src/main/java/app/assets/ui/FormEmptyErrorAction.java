package app.assets.ui;

import io.bithumb.android.assets.R;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class FormEmptyErrorAction extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    // Shared stateless instance, so repeated form setups can reuse it.
    public static final FormEmptyErrorAction instance = new FormEmptyErrorAction();

    public FormEmptyErrorAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) obj;
        if (formBuilder != null) {
            // Adds the not-empty rule with its message resource to the field being built.
            formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
            return w0.r.a;
        }
        w0.x.c.i.i("$receiver");
        throw null;
    }
}
