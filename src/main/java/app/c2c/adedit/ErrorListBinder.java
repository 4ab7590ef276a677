package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows only the first validation error on the layout, or clears the error state when the list is
 * empty.
 */
public final class ErrorListBinder extends Lambda implements Function2<TextInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError>, Unit> {

    public final com.afollestad.vvalidator.field.input.InputLayoutField formBuilder;

    public ErrorListBinder(final com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        super(2);
        this.formBuilder = formBuilder;
    }

    @Override
    public Unit invoke(final TextInputLayout textInputLayout, final List<? extends com.afollestad.vvalidator.field.FieldError> errors) {

        if (null == errors) {
            w0.x.c.i.i("errors");
            throw null;
        }

        // Only the first error is shown; an empty list yields null and disables the error display.
        final com.afollestad.vvalidator.field.FieldError errorMessage = (com.afollestad.vvalidator.field.FieldError) w0.t.g.u(errors);
        if (null != errorMessage) {
            formBuilder.getView().setErrorEnabled(true);
            formBuilder.getView().setError(errorMessage.getDescription());
        } else {
            formBuilder.getView().setErrorEnabled(false);
        }

        return Unit.INSTANCE;

    }
}
