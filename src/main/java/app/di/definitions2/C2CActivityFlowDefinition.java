/*
 * Hands out the existing C2CActivity.companion object rather than creating anything. For each call
 * with non-null arguments, invoke returns that same reference, so all receivers share one
 * Companion.
 */
package app.di.definitions2;

import io.bithumb.android.c2c.C2CActivity;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class C2CActivityFlowDefinition extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, C2CActivity.Companion> {
    public static final C2CActivityFlowDefinition INSTANCE = new C2CActivityFlowDefinition();

    public C2CActivityFlowDefinition() {
        super(2);
    }

    @Override
    public final C2CActivity.Companion invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.i("$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Neither argument contributes to the result; both only have to be non-null.
            return C2CActivity.companion;
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }
}
