/*
 * Shows validation errors on a form field's TextInputLayout. The layout passed in as the first
 * argument is ignored; the view from formField is updated instead. An empty error list switches
 * the error state off.
 */
package app.security;

import com.google.android.material.textfield.TextInputLayout;
import java.util.List;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputLayoutErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final com.afollestad.vvalidator.field.input.InputLayoutField formField;

    @Override
    public Object invoke(Object t, Object u) {
        TextInputLayout textInputLayout = (TextInputLayout) t;
        List<com.afollestad.vvalidator.field.FieldError> errors = (List) u;
        if (textInputLayout == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textInputLayout, "<anonymous parameter 0>");
            throw null;
        }
        if (errors == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errors, "errors");
            throw null;
        }
        // Only the first error is shown on the layout
        com.afollestad.vvalidator.field.FieldError errorMessage = (com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.firstOrNull(errors);
        if (errorMessage == null) {
            // Turning errorEnabled off clears any message left from an earlier failed check once
            // the field passes.
            this.formField.getView().setErrorEnabled(false);
        } else {
            this.formField.getView().setErrorEnabled(true);
            this.formField.getView().setError(errorMessage.getDescription());
        }
        return kotlin.Unit.INSTANCE;
    }

    public InputLayoutErrorHandler(com.afollestad.vvalidator.field.input.InputLayoutField formField) {
        super(2);
        this.formField = formField;
    }
}
