/*
 * Supplies a new MainViewModel with no dependencies. ModuleDefinition registers it as a factory
 * and marks it as a view model, so each view-model creation runs this function again.
 */
package app.di2;

import app.main.MainViewModel;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class DeviceInfoDefinition extends Lambda<MainViewModel> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, MainViewModel> {
    public static final DeviceInfoDefinition instance = new DeviceInfoDefinition();

    public DeviceInfoDefinition() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final MainViewModel invoke(org.koin.core.scope.Scope scopeResolver, org.koin.core.parameter.DefinitionParameters parametersHolder) {
        if (scopeResolver == null) {
            Intrinsics.checkNotNullParameter(scopeResolver, "$receiver");
            throw null;
        } else if (parametersHolder != null) {
            // The result depends on neither the scope nor the parameters; they are only
            // null-checked above and below.
            return new MainViewModel();
        } else {
            Intrinsics.checkNotNullParameter(parametersHolder, "it");
            throw null;
        }
    }
}
