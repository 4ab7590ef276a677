package app.security;

import com.google.android.material.textfield.TextInputLayout;
import java.util.List;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputLayoutErrorHandler extends w0.x.c.j implements w0.x.b.p<TextInputLayout, List<? extends s0.a.a.e.b>, w0.r> {
    public final s0.a.a.e.h.a formField;

    @Override
    public Object invoke(Object t, Object u) {
        TextInputLayout textInputLayout = (TextInputLayout) t;
        List<s0.a.a.e.b> errors = (List) u;
        if (textInputLayout == null) {
            w0.x.c.i.i("<anonymous parameter 0>");
            throw null;
        }
        if (errors == null) {
            w0.x.c.i.i("errors");
            throw null;
        }
        // Only the first error is shown on the layout
        s0.a.a.e.b errorMessage = (s0.a.a.e.b) w0.t.g.u(errors);
        if (errorMessage == null) {
            // Switching error display off on success also removes the space reserved for the error
            // text.
            this.formField.g_2.setErrorEnabled(false);
        } else {
            this.formField.g_2.setErrorEnabled(true);
            this.formField.g_2.setError(errorMessage.c);
        }
        return w0.r.a;
    }

    public InputLayoutErrorHandler(s0.a.a.e.h.a formField) {
        super(2);
        this.formField = formField;
    }
}
