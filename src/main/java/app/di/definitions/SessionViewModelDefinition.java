/*
 * Koin definition that wraps one C2CRepository in another. It builds an app.kline2.C2CRepository
 * from the app.account.remote.C2CRepository bound in the calling scope. Both invoke arguments must
 * be non-null, and the parameters are not read.
 */
package app.di.definitions;

import app.account.remote.C2CRepository;

import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SessionViewModelDefinition extends Lambda<app.kline2.C2CRepository> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, app.kline2.C2CRepository> {
    public static final SessionViewModelDefinition INSTANCE = new SessionViewModelDefinition();

    public SessionViewModelDefinition() {
        super(2);
    }

    @Override
    public final app.kline2.C2CRepository invoke(org.koin.core.scope.Scope $receiver, org.koin.core.parameter.DefinitionParameters it) {
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter(null, "$receiver");
            throw null;
        } else if (it != null) {
            // The lookup and cast use the imported remote type, while the constructed object is
            // the kline2 type.
            return new app.kline2.C2CRepository((C2CRepository) $receiver.get(Reflection.getOrCreateKotlinClass(C2CRepository.class), null, null));
        } else {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }
    }
}
