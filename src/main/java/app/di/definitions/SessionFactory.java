/*
 * Koin producer registered by ModuleDefinitions for BasicDataSourceWrapper, which it builds around
 * a BasicRepository fetched from the resolving scope.
 */
package app.di.definitions;

import app.kline2.BasicDataSourceWrapper;
import app.account.remote.BasicRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SessionFactory extends Lambda<BasicDataSourceWrapper> implements Function2<Scope, DefinitionParameters, BasicDataSourceWrapper> {

    public static final SessionFactory instance = new SessionFactory();

    public SessionFactory() {
        super(2);
    }

    @Override
    public final BasicDataSourceWrapper invoke(Scope receiver, DefinitionParameters it) {
        // A null scope throws here and a null parameters object throws at the next check, so
        // construction only runs when both are present.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // The BasicRepository lookup uses no qualifier or parameters; if no module defines it,
        // Koin throws and no wrapper is cached.
        return new BasicDataSourceWrapper(
                (BasicRepository) receiver.get(Reflection.getOrCreateKotlinClass(BasicRepository.class), null, null)
        );
    }
}
