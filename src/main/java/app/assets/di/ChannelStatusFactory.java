/*
 * Builds a DataBean5PagingSource for the container from a String at parameter position 0 and a
 * Boolean at position 1. It adds an AssetsRepository and a SchedulerPair resolved from the scope.
 */
package app.assets.di;

import app.asset.viewmodel.DataBean5PagingSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds a {@link DataBean5PagingSource} from a string and a flag parameter and scope dependencies. */
public final class ChannelStatusFactory extends Lambda<DataBean5PagingSource> implements Function2<Scope, DefinitionParameters, DataBean5PagingSource> {
    /**
     * Stateless shared instance.
     */
    public static final ChannelStatusFactory INSTANCE = new ChannelStatusFactory();

    public ChannelStatusFactory() {
        // Arity 2, one for each Function2 argument.
        super(2);
    }

    @Override
    public final DataBean5PagingSource invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // The parameter order here is String first, then Boolean. A null at position 1 fails on
        // unboxing, while a null String passes through unchanged.
        return new DataBean5PagingSource((String) parametersHolder.component1(), ((Boolean) parametersHolder.component2()).booleanValue(), (AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
