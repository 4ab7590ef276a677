package app.c2c.adedit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnitPriceFieldInit extends Lambda implements Function1<s0.a.a.e.h.a, Unit> {

    public final AdFormSetup outer;

    public UnitPriceFieldInit(final AdFormSetup adFormSetup) {
        super(1);
        this.outer = adFormSetup;
    }

    @Override
    public Unit invoke(final s0.a.a.e.h.a formBuilder) {
        if (null == formBuilder) {
            w0.x.c.i.i("$receiver");
            throw null;
        }

        // The error binder is set before the validator is registered, so failures appear on this
        // field.
        formBuilder.e_3 = new InputErrorBinder(formBuilder);
        formBuilder.f("交易单价超出可输入范围", new UnitPriceValidator(this));
        return Unit.INSTANCE;
    }
}
