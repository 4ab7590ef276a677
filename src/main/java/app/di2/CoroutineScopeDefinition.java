/*
 * Supplies a CoroutineDispatchers pair built from the standard kotlinx.coroutines dispatchers,
 * shaped as a Koin definition function of Scope and DefinitionParameters. Each call creates a new
 * pair.
 */
package app.di2;

import app.concurrent.dispatch.CoroutineDispatchers;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CoroutineScopeDefinition extends Lambda<CoroutineDispatchers> implements Function2<Scope, DefinitionParameters, CoroutineDispatchers> {
    public static final CoroutineScopeDefinition INSTANCE = new CoroutineScopeDefinition();

    public CoroutineScopeDefinition() {
        super(2);
    }

    @Override
    public CoroutineDispatchers invoke(Scope scope, DefinitionParameters parameters) {
        // The scope and parameters are used for nothing beyond this non-null check, and a null one
        // throws.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            CoroutineDispatcher backgroundDispatcher = Dispatchers.getIO();
            // Argument order matters here: the main-thread dispatcher goes first and
            // Dispatchers.IO second, so the pair's first slot is the main dispatcher and its
            // second the IO one.
            return new CoroutineDispatchers(mainDispatcher, backgroundDispatcher);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
