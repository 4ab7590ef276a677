package app.user.di;

import app.session.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Adds the SessionManager definition to the given module; a null module throws.
 */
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
            org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(SessionManager.class));
            definition.b(definitionFunction);
            // Marking the kind as Single means one shared instance per container.
            definition.f = kind;
            org.koin.core.definition.Options options = definition.d;
            // Options are copied from the module's settings so the definition follows them.
            options.a_4 = module.c;
            options.b = module.d;
            module.a.add(definition);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "$receiver");
        throw null;
    }
}
