/*
 * Backs the VCodeNavigator binding by returning the static factory field of
 * TwoStepVerificationActivity. Every resolution therefore hands back whatever that field holds at
 * the time of the call.
 */
package app.auth.di;

import io.bithumb.android.basic.twostep.TwoStepVerificationActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TwoStepDefinition extends Lambda implements Function2 {
    public static final TwoStepDefinition INSTANCE = new TwoStepDefinition();

    @Override public Object invoke(Object o1, Object o2) {
        org.koin.core.scope.Scope $receiver = (org.koin.core.scope.Scope) o1;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) o2;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        }
        // The parameters object must be non-null even though the result does not depend on it.
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
        return TwoStepVerificationActivity.factory;
    }

    public TwoStepDefinition() {
        super(2);
    }
}
