/*
 * Shows balance-field validation errors from vvalidator on the field's TextInputLayout. If there
 * is at least one error, it shows the first error's description; otherwise it turns error display
 * off. BalanceRuleConfigurator creates one binder per field and registers it through onErrors.
 */
package app.c2c.adedit;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BalanceErrorBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<TextInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError>, kotlin.Unit> {
    // The error is written to this field's view. The TextInputLayout argument to invoke is only
    // null-checked.
    public final com.afollestad.vvalidator.field.input.InputLayoutField formBuilder;

    public BalanceErrorBinder(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        super(2);
        this.formBuilder = formBuilder;
    }

    @Override
    public kotlin.Unit invoke(TextInputLayout textInputLayout, List<? extends com.afollestad.vvalidator.field.FieldError> list) {
        // A null argument for either parameter ends in an exception, as Kotlin's non-null
        // parameter checks do.
        if (textInputLayout == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (list != null) {
            // Only the first error is shown. An empty list gives null here, which switches the
            // error display off instead of leaving an old message.
            com.afollestad.vvalidator.field.FieldError errorMessage = (com.afollestad.vvalidator.field.FieldError) kotlin.collections.CollectionsKt.firstOrNull(list);
            if (errorMessage != null) {
                this.formBuilder.getView().setErrorEnabled(true);
                this.formBuilder.getView().setError(errorMessage.getDescription());
            } else {
                this.formBuilder.getView().setErrorEnabled(false);
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "errors");
            throw null;
        }
        return kotlin.Unit.INSTANCE;
    }
}
