package app.staking.detail;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

/**
 * Binds a form field's validation errors to its TextInputLayout; the layout passed in is ignored
 * and the field's own g_2 layout is used instead.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputErrorBinder extends w0.x.c.j implements w0.x.b.p<TextInputLayout, List<? extends s0.a.a.e.b>, w0.r> {
    public final s0.a.a.e.h.a $this_inputLayout;

    @Override
    public w0.r invoke(TextInputLayout textInputLayout, List<? extends s0.a.a.e.b> errors) {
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
        // An empty error list yields null here, which clears and disables the error line so stale
        // messages do not linger.
        if (errorMessage != null) {
            TextInputLayout inputLayout = this.$this_inputLayout.g_2;
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(errorMessage.c);
        } else {
            this.$this_inputLayout.g_2.setErrorEnabled(false);
        }
        return w0.r.a;
    }

    public InputErrorBinder(s0.a.a.e.h.a formField) {
        super(2);
        this.$this_inputLayout = formField;
    }
}
