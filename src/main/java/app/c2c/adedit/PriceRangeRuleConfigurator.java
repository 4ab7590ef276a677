/*
 * Sets up the unit-price field: it attaches PriceErrorBinder for display and a PriceRangeValidator
 * check carrying the out-of-range message.
 */
package app.c2c.adedit;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PriceRangeRuleConfigurator extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.field.input.InputLayoutField, kotlin.Unit> {
    public final AdEditFormSetup formSetup;

    public PriceRangeRuleConfigurator(AdEditFormSetup adEditFormSetup) {
        super(1);
        this.formSetup = adEditFormSetup;
    }

    @Override
    public kotlin.Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder != null) {
            formBuilder.onErrors(new PriceErrorBinder(formBuilder));
            // The validator gets this configurator, so it reads the form view model's bounds each
            // time the check runs.
            formBuilder.check("交易单价超出可输入范围", new PriceRangeValidator(this));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
