/*
 * Pairs RxJava's Android main-thread scheduler with its io scheduler. ModuleDefinition registers
 * the result as a single, and the repository and view-model definitions in this package read it
 * from the scope.
 */
package app.di2;

import app.concurrent.dispatch.SchedulerPair;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SchedulerDefinition extends Lambda<SchedulerPair> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, SchedulerPair> {
    public static final SchedulerDefinition instance = new SchedulerDefinition();

    public SchedulerDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final SchedulerPair invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // Argument order matters here: the main-thread scheduler goes first and the io
            // scheduler second, and swapping them would swap which scheduler each slot of
            // SchedulerPair holds.
            return new SchedulerPair(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread(), io.reactivex.rxjava3.schedulers.Schedulers.io());
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
