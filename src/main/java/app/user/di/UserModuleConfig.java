/*
 * Fills a Koin module with one singleton definition for SessionManager, whose instance comes from
 * UserRepositoryDefinition. UserModule passes this object as the module's body.
 */
package app.user.di;

import app.session.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class UserModuleConfig extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    public static final UserModuleConfig INSTANCE = new UserModuleConfig();

    public UserModuleConfig() {
        super(1);
    }

    // Registers SessionManager as a single definition in the module
    @Override
    public Unit invoke(org.koin.core.module.Module module) {
        if (module != null) {
            UserRepositoryDefinition definitionFunction = UserRepositoryDefinition.INSTANCE;
            org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Single;
            // No qualifier and no scope, so the definition is keyed by the SessionManager class
            // alone.
            org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SessionManager.class));
            definition.setDefinition(definitionFunction);
            definition.setKind(kind);
            org.koin.core.definition.Options options = definition.getOptions();
            // These copy the module's flags, both false from UserModule, so the instance is built
            // on first request.
            options.setCreatedAtStart(module.isCreatedAtStart$koin_core());
            options.setOverride(module.getOverride$koin_core());
            // Koin only sees the definition once it is in this list.
            module.getDefinitions$koin_core().add(definition);
            return Unit.INSTANCE;
        }
        // A null module is rejected with an exception naming the receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
