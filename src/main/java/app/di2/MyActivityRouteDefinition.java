/*
 * Hands out MyActivity.Companion, the companion object of MyActivity, as a Koin definition result.
 * The same object comes back on every call, and a null scope or parameters list throws instead.
 */
package app.di2;

import io.bithumb.android.presentation.user.MyActivity;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class MyActivityRouteDefinition extends Lambda<MyActivity.Companion> implements Function2<Scope, DefinitionParameters, MyActivity.Companion> {
    public static final MyActivityRouteDefinition INSTANCE = new MyActivityRouteDefinition();

    public MyActivityRouteDefinition() {
        super(2);
    }

    @Override
    public MyActivity.Companion invoke(Scope scope, DefinitionParameters parameters) {
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // No instance is created here; the companion is a single object, so every caller gets
            // the identical one.
            return MyActivity.Companion;
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
