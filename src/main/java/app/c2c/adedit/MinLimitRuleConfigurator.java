package app.c2c.adedit;

/**
 * Attaches the minimum limit rule and its error display; a shared stateless instance is enough
 * because the rule reads only the field.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MinLimitRuleConfigurator extends w0.x.c.j implements w0.x.b.l<s0.a.a.e.h.a, w0.r> {
    public static final MinLimitRuleConfigurator INSTANCE = new MinLimitRuleConfigurator();

    public MinLimitRuleConfigurator() {
        super(1);
    }

    @Override
    public w0.r invoke(s0.a.a.e.h.a formBuilder) {
        if (formBuilder != null) {
            formBuilder.e_3 = new MinLimitErrorBinder(formBuilder);
            formBuilder.f("最小单笔限额不能小于100", MinLimitValidator.INSTANCE);
            return w0.r.a;
        }
        w0.x.c.i.i("$receiver");
        throw null;
    }
}
