/*
 * Koin definition lambda that creates a NoticeViewModel on each call from a BasicDataSourceWrapper
 * and a SchedulerPair resolved from the scope. SearchModuleDefinition registers the shared
 * instance directly as the NoticeViewModel factory.
 */
package app.search.di;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.BasicDataSourceWrapper;
import app.market.data.NoticeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SearchHistoryFactory extends Lambda<NoticeViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NoticeViewModel> {
    public static final SearchHistoryFactory instance = new SearchHistoryFactory();

    public SearchHistoryFactory() {
        super(2);
    }

    @Override
    public NoticeViewModel invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        // The scope is required for the lookups; the parameter holder only has to be non-null.
        if ($receiver != null) {
            if (it != null) {
                // The wrapper is resolved before the scheduler pair, matching the constructor
                // order, and both are resolved unqualified.
                return new NoticeViewModel((BasicDataSourceWrapper) $receiver.get(Reflection.getOrCreateKotlinClass(BasicDataSourceWrapper.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
            }
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The check receives null, so it throws immediately naming "$receiver".
        Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
