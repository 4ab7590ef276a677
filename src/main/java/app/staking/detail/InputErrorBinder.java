package app.staking.detail;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Binds a form field's validation errors to its TextInputLayout; the layout passed in is ignored
 * and the field's own g_2 layout is used instead.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputErrorBinder extends w0.x.c.j implements w0.x.b.p<TextInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError>, w0.r> {
    public final com.afollestad.vvalidator.field.input.InputLayoutField $this_inputLayout;

    @Override
    public w0.r invoke(TextInputLayout textInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError> errors) {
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
        // An empty error list yields null here, which clears and disables the error line so stale
        // messages do not linger.
        if (errorMessage != null) {
            TextInputLayout inputLayout = this.$this_inputLayout.getView();
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(errorMessage.getDescription());
        } else {
            this.$this_inputLayout.getView().setErrorEnabled(false);
        }
        return w0.r.a;
    }

    public InputErrorBinder(com.afollestad.vvalidator.field.input.InputLayoutField formField) {
        super(2);
        this.$this_inputLayout = formField;
    }
}
