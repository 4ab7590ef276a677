package app.staking.detail;

import io.bithumb.android.user.R;

/**
 * Configures the redemption amount field: error display, an upper-limit rule with the
 * available-count hint, and a non-empty rule.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InputLayoutConfigurer extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    public final RedemptionFragment this$0;

    public InputLayoutConfigurer(RedemptionFragment redemptionFragment) {
        super(1);
        this.this$0 = redemptionFragment;
    }

    @Override
    public w0.r invoke(com.afollestad.vvalidator.field.input.InputLayoutField formField) {
        if (formField == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        // The binder must be set before rules run so their errors have somewhere to appear.
        formField.onErrors(new InputErrorBinder(formField));
        String string = this.this$0.this$0.getString(R.string.assets_withdraw_available_count_limit_hint);
        w0.x.c.i.c(string, "getString(R.string.asset\u2026ailable_count_limit_hint)");
        formField.check(string, new AmountLimitValidator(this));
        formField.isNotEmpty().description(R.string.form_is_not_empty);
        return w0.r.a;
    }
}
