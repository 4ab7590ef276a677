/*
 * A stateless validation rule for a vvalidator InputLayoutField. Invoking it adds the isNotEmpty
 * check to the field it receives and returns Unit, and a null field is rejected with an exception.
 * Both static fields hold one shared instance.
 */
package app.c2c.fastbuy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.field.input.InputLayoutField, Unit> {
    public static final DismissAction INSTANCE = new DismissAction();
    /** The same instance under the name the appeal form reads. */
    public static final DismissAction instance = INSTANCE;

    public DismissAction() {
        super(1);
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.field.input.InputLayoutField builder) {
        if (builder != null) {
            builder.isNotEmpty();
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
