/*
 * Sets up the minimum single-trade limit field: it attaches PriceErrorBinder for display and the
 * shared MinLimitValidator with its message.
 */
package app.c2c.adedit;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MinLimitRuleConfigurator extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.afollestad.vvalidator.field.input.InputLayoutField, kotlin.Unit> {
    // The configurator holds no state, so this one instance serves every form.
    public static final MinLimitRuleConfigurator INSTANCE = new MinLimitRuleConfigurator();

    public MinLimitRuleConfigurator() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder != null) {
            formBuilder.onErrors(new PriceErrorBinder(formBuilder));
            formBuilder.check("最小单笔限额不能小于100", MinLimitValidator.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
