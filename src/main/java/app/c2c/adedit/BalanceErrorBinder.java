package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Shows the first balance error on the form's g_2 layout, or clears the error when the list is
 * empty.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BalanceErrorBinder extends w0.x.c.j implements w0.x.b.p<TextInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError>, w0.r> {
    public final com.afollestad.vvalidator.field.input.InputLayoutField formBuilder;

    public BalanceErrorBinder(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        super(2);
        this.formBuilder = formBuilder;
    }

    @Override
    public w0.r invoke(TextInputLayout textInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError> list) {
        if (textInputLayout == null) {
            w0.x.c.i.i("<anonymous parameter 0>");
            throw null;
        } else if (list != null) {
            // Only the first error is shown; later ones in the list are ignored.
            com.afollestad.vvalidator.field.FieldError errorMessage = (com.afollestad.vvalidator.field.FieldError) w0.t.g.u(list);
            if (errorMessage != null) {
                this.formBuilder.getView().setErrorEnabled(true);
                this.formBuilder.getView().setError(errorMessage.getDescription());
            } else {
                this.formBuilder.getView().setErrorEnabled(false);
            }
        } else {
            w0.x.c.i.i("errors");
            throw null;
        }
        return w0.r.a;
    }
}
