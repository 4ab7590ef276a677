package app.user.di;

import app.session.SessionManager;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Adds the SessionManager definition to the given module; a null module throws.
 */
public final class UserModuleConfig extends Lambda implements Function1<b1.b.c.k.a, Unit> {
    public static final UserModuleConfig INSTANCE = new UserModuleConfig();

    public UserModuleConfig() {
        super(1);
    }

    // Registers SessionManager as a single definition in the module
    @Override
    public Unit invoke(b1.b.c.k.a module) {
        if (module != null) {
            UserRepositoryDefinition definitionFunction = UserRepositoryDefinition.INSTANCE;
            b1.b.c.g.b kind = b1.b.c.g.b.Single;
            b1.b.c.g.a definition = new b1.b.c.g.a<>(null, null, Reflection.a(SessionManager.class));
            definition.b(definitionFunction);
            // Marking the kind as Single means one shared instance per container.
            definition.f = kind;
            b1.b.c.g.c options = definition.d;
            // Options are copied from the module's settings so the definition follows them.
            options.a_4 = module.c;
            options.b = module.d;
            module.a.add(definition);
            return Unit.a;
        }
        Intrinsics.i("$receiver");
        throw null;
    }
}
