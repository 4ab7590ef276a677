package app.security;

import com.google.android.material.textfield.TextInputLayout;
import java.util.List;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputLayoutErrorHandler extends w0.x.c.j implements w0.x.b.p<TextInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError>, w0.r> {
    public final com.afollestad.vvalidator.field.input.InputLayoutField formField;

    @Override
    public Object invoke(Object t, Object u) {
        TextInputLayout textInputLayout = (TextInputLayout) t;
        List<com.afollestad.vvalidator.field.FieldError> errors = (List) u;
        if (textInputLayout == null) {
            w0.x.c.i.i("<anonymous parameter 0>");
            throw null;
        }
        if (errors == null) {
            w0.x.c.i.i("errors");
            throw null;
        }
        // Only the first error is shown on the layout
        com.afollestad.vvalidator.field.FieldError errorMessage = (com.afollestad.vvalidator.field.FieldError) w0.t.g.u(errors);
        if (errorMessage == null) {
            // Switching error display off on success also removes the space reserved for the error
            // text.
            this.formField.getView().setErrorEnabled(false);
        } else {
            this.formField.getView().setErrorEnabled(true);
            this.formField.getView().setError(errorMessage.getDescription());
        }
        return w0.r.a;
    }

    public InputLayoutErrorHandler(com.afollestad.vvalidator.field.input.InputLayoutField formField) {
        super(2);
        this.formField = formField;
    }
}
