/*
 * Stateless rule builder for a checkable form field that adds the is-checked requirement to the
 * field it receives.
 */
package app.c2c.asksdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfigureBuilderLambda extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.checkable.CheckableField, Unit> {
    /**
     * Shared instance; the lambda captures nothing, so one object can serve every form that uses
     * it.
     */
    public static final ConfigureBuilderLambda INSTANCE = new ConfigureBuilderLambda();

    public ConfigureBuilderLambda() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(com.afollestad.vvalidator.field.checkable.CheckableField builder) {
        // A null receiver fails the non-null check and throws before any rule is added.
        if (builder == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        // the checkbox must be checked
        builder.isChecked();
        return Unit.INSTANCE;
    }
}
