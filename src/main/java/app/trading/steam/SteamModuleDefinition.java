/*
 * Wraps SteamWsFactory in a Koin bean definition keyed by type, marks it single, copies the
 * module-wide flags onto it and appends it to the module's list.
 */
package app.trading.steam;

import org.koin.core.definition.Options;

import app.trading.watcher.TradingWatcher;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SteamModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final SteamModuleDefinition INSTANCE = new SteamModuleDefinition();

    public SteamModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        // A null module fails the Kotlin null check before anything is registered.
        if (module == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        }
        // Registers TradingWatcher as a single definition of the module
        SteamWsFactory definition = SteamWsFactory.INSTANCE;
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
        // Both qualifiers are null, so the bean is found by the TradingWatcher type alone.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(TradingWatcher.class));
        beanDefinition.setDefinition(definition);
        beanDefinition.setKind(kind);
        Options options = beanDefinition.getOptions();
        // These flags are copied from the module, so the flags given when steamModule is built
        // decide eager creation and overriding for this bean.
        options.setCreatedAtStart(module.isCreatedAtStart$koin_core());
        options.setOverride(module.getOverride$koin_core());
        // Appending is what registers the bean; without this step the factory would never be
        // reached.
        module.getDefinitions$koin_core().add(beanDefinition);
        return Unit.INSTANCE;
    }
}
