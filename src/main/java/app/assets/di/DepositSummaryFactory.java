/*
 * Builds an AssetRecordPager for the container from an AssetsRepository and a SchedulerPair looked
 * up in the scope. The caller's parameters are never read, so none need be passed.
 */
package app.assets.di;

import app.asset.viewmodel.AssetRecordPager;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/** Koin definition that builds an {@link AssetRecordPager} from dependencies resolved in the scope. */
public final class DepositSummaryFactory extends Lambda<AssetRecordPager> implements Function2<Scope, DefinitionParameters, AssetRecordPager> {
    /**
     * Stateless shared instance.
     */
    public static final DepositSummaryFactory INSTANCE = new DepositSummaryFactory();

    public DepositSummaryFactory() {
        // Arity 2, matching Function2.
        super(2);
    }

    @Override
    public final AssetRecordPager invoke(Scope scopeResolver, DefinitionParameters parametersHolder) {
        // Both lookups pass no qualifier and no parameters, so the scope's default definition of
        // each type is used.
        return new AssetRecordPager((AssetsRepository) scopeResolver.get(Reflection.getOrCreateKotlinClass(AssetsRepository.class), null, null), (SchedulerPair) scopeResolver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
    }
}
