/*
 * Sets the rules for the withdrawal address field in a vvalidator form. The field must not be
 * empty, and it must pass AddressRegexValidator; if that check fails, the incorrect-address hint
 * is shown.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawAddressValidationRule extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final KeyboardVisibilityListener owner;

    public WithdrawAddressValidationRule(KeyboardVisibilityListener keyboardVisibilityListener) {
        super(1);
        this.owner = keyboardVisibilityListener;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder != null) {
            // The emptiness rule is added before the pattern check, and its message comes from
            // form_is_not_empty.
            formBuilder.isNotEmpty().description(R.string.form_is_not_empty);
            String string = this.owner.activity.getString(R.string.hint_incorrect_rule_withdrawal_address);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.hint_\u2026_rule_withdrawal_address)");
            // The validator receives this rule so that it can reach the activity through
            // owner.activity when it runs.
            formBuilder.check(string, new AddressRegexValidator(this));
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
