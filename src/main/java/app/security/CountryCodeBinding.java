package app.security;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CountryCodeBinding extends w0.x.c.j implements w0.x.b.l<com.afollestad.vvalidator.field.input.InputLayoutField, w0.r> {
    public final PointCardPageHost host;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            w0.x.c.i.i("$receiver");
            throw null;
        }
        // A getter is passed rather than a value, so a country chosen later is still picked up.
        s0.i.a.c.k.a0.m3(formBuilder, new CountryAlpha3Getter(this));
        return w0.r.a;
    }

    public CountryCodeBinding(PointCardPageHost host) {
        super(1);
        this.host = host;
    }
}
