package app.c2c.adedit;

/**
 * Attaches the balance rule and its error display to the amount field builder.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BalanceRuleConfigurator extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    public final AdEditFormSetup formSetup;

    public BalanceRuleConfigurator(AdEditFormSetup adEditFormSetup) {
        super(1);
        this.formSetup = adEditFormSetup;
    }

    @Override
    public w0.r invoke(com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        if (formBuilder != null) {
            formBuilder.onErrors(new BalanceErrorBinder(formBuilder));
            formBuilder.check("余额不足", new BalanceValidator(this));
            return w0.r.a;
        }
        w0.x.c.i.i("$receiver");
        throw null;
    }
}
