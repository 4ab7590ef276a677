/*
 * Validation rules for the withdrawal-address field: it must not be empty, and it must pass
 * AddressInputValidator, which receives this rule object.
 */
package app.assets.ui2;

import io.bithumb.android.assets.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WithdrawAddressRuleInit extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public final AddressFormValidatorBinder this$0;

    public WithdrawAddressRuleInit(AddressFormValidatorBinder addressFormValidatorBinder) {
        super(1);
        this.this$0 = addressFormValidatorBinder;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField field) {
        // The emptiness rule carries its own message, separate from the incorrect-address text
        // used by the custom check below.
        field.isNotEmpty().description(R.string.form_is_not_empty);
        String string = this.this$0.this$0.getString(R.string.hint_incorrect_rule_withdrawal_address);
        // The rule failure uses the incorrect-address message. The check itself is done by
        // AddressInputValidator.
        field.check(string, new AddressInputValidator(this));
        return Unit.INSTANCE;
    }
}
