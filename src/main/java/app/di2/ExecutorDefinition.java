/*
 * Creates a ThreadPools pair: an executor for the main thread and a fixed pool of three threads.
 * ModuleDefinition registers it as a single, so the container builds the pools on the first lookup
 * and hands the same pair to every later consumer.
 */
package app.di2;

import app.concurrent.dispatch.ThreadPools;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ExecutorDefinition extends Lambda<ThreadPools> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ThreadPools> {
    public static final ExecutorDefinition instance = new ExecutorDefinition();

    public ExecutorDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final ThreadPools invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            app.concurrent.dispatch.MainThreadExecutor mainExecutor = new app.concurrent.dispatch.MainThreadExecutor();
            // The pool never grows past three threads: a fourth task submitted while three are
            // running waits in the pool's queue instead of getting a new thread.
            ExecutorService newFixedThreadPool = Executors.newFixedThreadPool(3);
            // newFixedThreadPool is a Java call, so its result is checked for null before it is
            // passed as a non-null Kotlin argument.
            Intrinsics.checkNotNullExpressionValue(newFixedThreadPool, "Executors.newFixedThreadPool(3)");
            return new ThreadPools(mainExecutor, newFixedThreadPool);
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
