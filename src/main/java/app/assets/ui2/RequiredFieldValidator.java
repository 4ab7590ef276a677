/*
 * Configures an input-layout form field to require a non-empty value, with form_is_not_empty as
 * the message when the rule fails. The function holds no state, so one shared instance is kept in
 * INSTANCE.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class RequiredFieldValidator extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public static final RequiredFieldValidator INSTANCE = new RequiredFieldValidator();

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        // A null field is rejected with a parameter check and a throw, so the rule is only ever
        // added to a real field.
        if (formBuilder != null) {
            formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public RequiredFieldValidator() {
        super(1);
    }
}
