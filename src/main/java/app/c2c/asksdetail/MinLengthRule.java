/*
 * Validation rule for an input layout field: it requires a length of at least 4 and sets the error
 * text from the form_desc_length_at_least string, formatted with 4 and read through the
 * configurator's fragment.
 */
package app.c2c.asksdetail;

import io.bithumb.android.c2c.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion;
import com.afollestad.vvalidator.field.input.InputLayoutField;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MinLengthRule extends Lambda<Unit> implements Function1<InputLayoutField, Unit> {
    public final /* synthetic */ PasswordDialogConfigurator configurator;

    public MinLengthRule(PasswordDialogConfigurator passwordDialogConfigurator) {
        super(1);
        this.configurator = passwordDialogConfigurator;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(InputLayoutField receiver) {
        if (receiver != null) {
            LengthAssertion validation = receiver.length();
            // The limit 4 appears in both the check and the message, so change both together or
            // the message will no longer match the rule.
            validation.atLeast(4);
            validation.description(this.configurator.$this_configureField.getString(R.string.form_desc_length_at_least, 4));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
