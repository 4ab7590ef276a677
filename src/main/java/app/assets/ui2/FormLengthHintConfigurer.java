package app.assets.ui2;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The add-address form's authenticator-code rule (missing from the tree; written from its caller
 * AddressFormValidatorBinder and the edit screen's GoogleAuthMinLengthRule): at least 6 characters.
 */
public final class FormLengthHintConfigurer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final AddressFormValidatorBinder binder;

    public FormLengthHintConfigurer(AddressFormValidatorBinder binder) {
        super(1);
        this.binder = binder;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField field) {
        com.afollestad.vvalidator.assertion.input.InputLayoutAssertions.LengthAssertion rule = field.length();
        rule.atLeast(6);
        String format = binder.this$0.getString(R.string.form_desc_length_at_least);
        rule.description(app.util.FormatUtils.formatArgs(new Object[]{Integer.valueOf(6)}, 1, format, "java.lang.String.format(format, *args)"));
        return Unit.INSTANCE;
    }
}
