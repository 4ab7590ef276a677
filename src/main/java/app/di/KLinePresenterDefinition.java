package app.di;

import app.common.kline.KLinePresenter;
import app.agreement.SymbolConfigRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the KLinePresenter that the K-line screen takes from the root scope, over the pair
 * configs it reads.
 */
public final class KLinePresenterDefinition extends Lambda<KLinePresenter> implements Function2<Scope, DefinitionParameters, KLinePresenter> {
    public static final KLinePresenterDefinition INSTANCE = new KLinePresenterDefinition();

    public KLinePresenterDefinition() {
        super(2);
    }

    @Override
    public KLinePresenter invoke(Scope scope, DefinitionParameters parameters) {
        return new KLinePresenter((SymbolConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(SymbolConfigRepository.class), null, null));
    }
}
