/*
 * Error display callback registered with onErrors on a vvalidator input-layout field. When
 * validation reports errors, it enables the error area on the field's TextInputLayout and shows
 * the first error's description; when the list is empty, it turns the error area off.
 */
package app.staking.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputErrorBinder extends Lambda<Unit> implements Function2<TextInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError>, Unit> {
    // The field whose own view receives the error; the layout passed as the first invoke argument
    // is only null-checked and not used for display.
    public final com.afollestad.vvalidator.field.input.InputLayoutField $this_inputLayout;

    @Override
    public Unit invoke(TextInputLayout textInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError> errors) {
        if (textInputLayout == null) {
            Intrinsics.checkNotNullParameter(textInputLayout, "<anonymous parameter 0>");
            throw null;
        }
        if (errors == null) {
            Intrinsics.checkNotNullParameter(errors, "errors");
            throw null;
        }
        // Only the first error is shown on the layout
        com.afollestad.vvalidator.field.FieldError errorMessage = (com.afollestad.vvalidator.field.FieldError) CollectionsKt.firstOrNull(errors);
        if (errorMessage != null) {
            TextInputLayout inputLayout = this.$this_inputLayout.getView();
            inputLayout.setErrorEnabled(true);
            inputLayout.setError(errorMessage.getDescription());
        } else {
            // An empty list means every rule passed, so disabling the error area removes any
            // message left over from an earlier failed run.
            this.$this_inputLayout.getView().setErrorEnabled(false);
        }
        return Unit.INSTANCE;
    }

    public InputErrorBinder(com.afollestad.vvalidator.field.input.InputLayoutField formField) {
        super(2);
        this.$this_inputLayout = formField;
    }
}
