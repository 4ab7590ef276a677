/*
 * Sets up validation for one input field. Errors are shown by a PriceErrorBinder over the same
 * field, and a single check with a fixed message runs BalanceValidator2, which reaches the
 * fragment through this object's outer AdFormSetup.
 */
package app.c2c.adedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceFieldInit extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {

    public final AdFormSetup outer;
    public BalanceFieldInit(final AdFormSetup adFormSetup) {
        super(1);
        this.outer = adFormSetup;
    }

    @Override
    public Unit invoke(final com.afollestad.vvalidator.field.input.InputLayoutField formBuilder) {
        // A null receiver goes to Kotlin's null-check intrinsic, which throws, so the calls below
        // always have a field.
        if (null == formBuilder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }

        formBuilder.onErrors(new PriceErrorBinder(formBuilder));
       formBuilder.check("余额不足", new BalanceValidator2(this));
        return Unit.INSTANCE;
    }
}
