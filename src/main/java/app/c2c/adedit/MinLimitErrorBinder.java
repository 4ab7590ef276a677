/*
 * Binds validation errors to a form field's view. When the error list has an element, it turns on
 * error display on formBuilder.g_2 and sets its text from that element's field c; otherwise it
 * turns error display off.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MinLimitErrorBinder extends w0.x.c.j implements w0.x.b.p<TextInputLayout, List<? extends s0.a.a.e.b>, w0.r> {
    public final s0.a.a.e.h.a formBuilder;

    public MinLimitErrorBinder(s0.a.a.e.h.a formBuilder) {
        super(2);
        this.formBuilder = formBuilder;
    }

    @Override
    public w0.r invoke(TextInputLayout textInputLayout, List<? extends s0.a.a.e.b> list) {
        // A null layout or a null error list ends in a throw.
        if (textInputLayout == null) {
            w0.x.c.i.i("<anonymous parameter 0>");
            throw null;
        } else if (list != null) {
            // w0.t.g.u picks the element from the list. A null result takes the branch that clears
            // the error.
            s0.a.a.e.b errorMessage = (s0.a.a.e.b) w0.t.g.u(list);
            if (errorMessage != null) {
                this.formBuilder.g_2.setErrorEnabled(true);
                this.formBuilder.g_2.setError(errorMessage.c);
            } else {
                this.formBuilder.g_2.setErrorEnabled(false);
            }
        } else {
            w0.x.c.i.i("errors");
            throw null;
        }
        return w0.r.a;
    }
}
