package app.di;

import app.kline.NoticeListViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.SymbolConfigRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory for NoticeListViewModel. It uses the symbol config repository, not the
 * transaction repository.
 */
public final class NoticeListFactory extends Lambda<NoticeListViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, NoticeListViewModel> {
    public static final NoticeListFactory INSTANCE = new NoticeListFactory();

    public NoticeListFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final NoticeListViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        // A null scope fails fast.
        if (scopeResolver == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The config repository comes first and the scheduler pair second, matching the
            // constructor.
            return new NoticeListViewModel((SymbolConfigRepository) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SymbolConfigRepository.class), null, null), (SchedulerPair) scopeResolver.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
