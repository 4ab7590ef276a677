/*
 * Koin definition that builds a C2CInstructionsLoader from three bindings in the calling scope: a
 * C2CRepository, a SessionManager and a SchedulerPair. Koin calls invoke with the scope and the
 * definition parameters. Both must be non-null, and the parameters are not otherwise read. The
 * class holds no state, so the one INSTANCE can be shared.
 */
package app.di.definitions;

import app.account.remote.C2CRepository;
import app.agreement.C2CInstructionsLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.session.SessionManager;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AccountServiceDefinition extends Lambda<C2CInstructionsLoader> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, C2CInstructionsLoader> {
    public static final AccountServiceDefinition INSTANCE = new AccountServiceDefinition();

    public AccountServiceDefinition() {
        // Arity 2 matches the two arguments of invoke.
        super(2);
    }

    @Override
    public final C2CInstructionsLoader invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // Arguments are resolved left to right. If a later binding is missing, Koin throws
            // after the earlier lookups have already run, and no loader is constructed.
            return new C2CInstructionsLoader((C2CRepository) $receiver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null), (SessionManager) $receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null), (SchedulerPair) $receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
