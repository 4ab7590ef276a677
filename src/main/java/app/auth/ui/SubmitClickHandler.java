package app.auth.ui;

import w0.r;
import w0.x.b.l;
import w0.x.c.i;
import w0.x.c.j;

/**
 * Form submit callback that passes the action straight to the fragment's submit.
 */
public final class SubmitClickHandler extends j implements l<com.afollestad.vvalidator.form.FormResult, r> {
    public final AmountInputController controller;

    @Override
    public Object invoke(Object o) {
        com.afollestad.vvalidator.form.FormResult formSubmitAction = (com.afollestad.vvalidator.form.FormResult) o;
        if (formSubmitAction == null) {
            i.i("it");
            throw null;
        }
        // The action argument is only checked for null and is not used.
        this.controller.fragment.submit();
        return r.a;
    }

    public SubmitClickHandler(AmountInputController controller) {
        super(1);
        this.controller = controller;
    }
}
