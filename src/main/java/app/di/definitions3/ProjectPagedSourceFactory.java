/*
 * Creates a ProjectPagedSource per call from an Integer in the caller's parameters plus the
 * scope's account repository and scheduler pair.
 */
package app.di.definitions3;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.user.account.ProjectPagedSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProjectPagedSourceFactory extends Lambda<ProjectPagedSource> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, ProjectPagedSource> {
    public static final ProjectPagedSourceFactory INSTANCE = new ProjectPagedSourceFactory();

    public ProjectPagedSourceFactory() {
        super(2);
    }

    @Override
    public final ProjectPagedSource invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // The value is cast to Integer without unboxing, so a null first parameter reaches the
        // constructor as null, while a Long such as 5L throws ClassCastException here.
        Integer num = (Integer) parametersHolder.component1();
        // The dependencies are resolved by class alone, after the parameter has been read.
        return new ProjectPagedSource(num, (AccountRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
