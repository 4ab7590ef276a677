/*
 * Sets a non-empty rule on an input-layout form field and attaches form_is_not_empty as the
 * message shown when it fails. With no state of its own, the function is shared through the single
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
public final class RequiredFieldValidatorC extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public static final RequiredFieldValidatorC INSTANCE = new RequiredFieldValidatorC();

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        // A null field ends in the parameter check and a throw instead of silently skipping the
        // rule.
        if (formBuilder != null) {
            formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public RequiredFieldValidatorC() {
        super(1);
    }
}
