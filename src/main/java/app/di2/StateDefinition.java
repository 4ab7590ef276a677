/*
 * Creates a WeakCallbackStarter with its no-argument constructor, shaped as a Koin definition
 * function of Scope and DefinitionParameters.
 */
package app.di2;

import app.main.WeakCallbackStarter;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class StateDefinition extends Lambda<WeakCallbackStarter> implements Function2<Scope, DefinitionParameters, WeakCallbackStarter> {
    public static final StateDefinition INSTANCE = new StateDefinition();

    public StateDefinition() {
        super(2);
    }

    @Override
    public WeakCallbackStarter invoke(Scope scope, DefinitionParameters parameters) {
        // Neither argument feeds the result; both only have to be non-null, or the call throws.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // A fresh instance is made per call; whether callers share one depends on how the
            // definition is registered.
            return new WeakCallbackStarter();
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
