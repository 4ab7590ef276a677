/*
 * Attaches the PhoneRules phone-number rule to an input-layout field. It passes a
 * CountryAlpha3Getter instead of a fixed code, so the country is read each time the getter is
 * invoked, not captured when the form is built.
 */
package app.security;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CountryCodeBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TurnOnSmsFormInitializer host;

    @Override
    public Object invoke(Object t) {
        com.afollestad.vvalidator.field.input.InputLayoutField formBuilder = (com.afollestad.vvalidator.field.input.InputLayoutField) t;
        if (formBuilder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formBuilder, "$receiver");
            throw null;
        }
        app.ui.form.PhoneRules.phoneNumber(formBuilder, new CountryAlpha3Getter(this));
        return kotlin.Unit.INSTANCE;
    }

    public CountryCodeBinding(TurnOnSmsFormInitializer host) {
        super(1);
        this.host = host;
    }
}
