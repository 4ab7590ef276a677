/*
 * Koin definition lambda that builds a fresh BannerListViewModel each time from a
 * BasicDataSourceWrapper and a SchedulerPair resolved from the scope. SearchModuleDefinition
 * installs its shared instance as the BannerListViewModel factory.
 */
package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;
import app.market.data.BannerListViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchSessionFactory extends Lambda<BannerListViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, BannerListViewModel> {
    /**
     * One stateless instance suffices for every call.
     */
    public static final SearchSessionFactory instance = new SearchSessionFactory();

    public SearchSessionFactory() {
        super(2);
    }

    @Override
    public BannerListViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // The parameter holder is required to be non-null but none of its values are read.
        if ($receiver != null) {
            if (it != null) {
                // Unqualified, parameterless lookups; a missing definition for either type makes
                // the Koin resolution fail.
                return new BannerListViewModel((BasicDataSourceWrapper) $receiver.get(Reflection.getOrCreateKotlinClass(BasicDataSourceWrapper.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The check is handed null, so it throws a NullPointerException naming "$receiver".
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
