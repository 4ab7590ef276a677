/*
 * Setup block run on the redemption amount's vvalidator input-layout field. It installs
 * InputErrorBinder for error display, adds AmountLimitValidator under the available-count-limit
 * message, and then requires a non-empty value.
 */
package app.staking.detail;

import io.bithumb.android.user.staking.StakingIncomeDetailActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.bithumb.android.user.R;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputLayoutConfigurer extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    // This action's this$0 is the activity, which supplies the message string here and, through
    // AmountLimitValidator, the remaining quantity.
    public final StakingIncomeDetailActivity.ConfigureViewsAction this$0;

    public InputLayoutConfigurer(StakingIncomeDetailActivity.ConfigureViewsAction redemptionFragment) {
        super(1);
        this.this$0 = redemptionFragment;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formField) {
        if (formField == null) {
            Intrinsics.checkNotNullParameter(formField, "$receiver");
            throw null;
        }
        formField.onErrors(new InputErrorBinder(formField));
        String string = this.this$0.this$0.getString(R.string.assets_withdraw_available_count_limit_hint);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.asset\u2026ailable_count_limit_hint)");
        // The validator receives this configurer so that it can reach the activity's overview when
        // it runs.
        formField.check(string, new AmountLimitValidator(this));
        formField.isNotEmpty().description(R.string.form_is_not_empty);
        return Unit.INSTANCE;
    }
}
