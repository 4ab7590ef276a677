/*
 * Assembles a SymbolPairSwitcher from four collaborators resolved out of the given Koin Scope. It
 * is shaped as a definition function of Scope and DefinitionParameters.
 */
package app.di2;

import app.main.SymbolPairSwitcher;
import app.web.navigation.trading.OrderTypeSource;
import app.web.navigation.trading.OrderTypeStore;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolPicker;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class RepositoryDefinition extends Lambda<SymbolPairSwitcher> implements Function2<Scope, DefinitionParameters, SymbolPairSwitcher> {
    public static final RepositoryDefinition INSTANCE = new RepositoryDefinition();

    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public SymbolPairSwitcher invoke(Scope scope, DefinitionParameters parameters) {
        // A null scope or parameters list throws before any lookup happens.
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The lookups run left to right: picker, config store, order type source, then order
            // type store, matching the constructor's parameter order. Each is by type only, and
            // the first one that cannot be resolved makes scope.get fail, so no switcher is built.
            return new SymbolPairSwitcher((SymbolPicker) scope.get(Reflection.getOrCreateKotlinClass(SymbolPicker.class), null, null), (SymbolConfigStore) scope.get(Reflection.getOrCreateKotlinClass(SymbolConfigStore.class), null, null), (OrderTypeSource) scope.get(Reflection.getOrCreateKotlinClass(OrderTypeSource.class), null, null), (OrderTypeStore) scope.get(Reflection.getOrCreateKotlinClass(OrderTypeStore.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
