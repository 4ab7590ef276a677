/*
 * Sets up the balance input of the ad edit form. It attaches BalanceErrorBinder for display and a
 * BalanceValidator check carrying the shortfall message.
 */
package app.c2c.adedit;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BalanceRuleConfigurator extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.field.input.InputLayoutField, kotlin.Unit> {
    public final AdEditFormSetup formSetup;

    public BalanceRuleConfigurator(AdEditFormSetup adEditFormSetup) {
        super(1);
        this.formSetup = adEditFormSetup;
    }

    @Override
    public kotlin.Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder != null) {
            formBuilder.onErrors(new BalanceErrorBinder(formBuilder));
            // The validator receives this configurator rather than fixed values, so it reads the
            // activity's asset and ad data each time the check runs.
            formBuilder.check("余额不足", new BalanceValidator(this));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
