/*
 * Koin producer registered by ModuleDefinitions for TransactionDataHolder, which it constructs
 * from one TransactionRepository resolved through the scope Koin passes in.
 */
package app.di.definitions;

import app.kline2.TransactionDataHolder;
import app.account.remote.TransactionRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SettingsFactory extends Lambda<TransactionDataHolder> implements Function2<Scope, DefinitionParameters, TransactionDataHolder> {

    // Shared stateless instance that ModuleDefinitions uses as the producer for
    // TransactionDataHolder.
    public static final SettingsFactory instance = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override
    public final TransactionDataHolder invoke(Scope receiver, DefinitionParameters it) {
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // The DefinitionParameters are checked for null but not forwarded; only the
        // TransactionRepository found by class reaches the holder, and Koin throws if none is
        // defined.
        return new TransactionDataHolder(
                (TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null)
        );
    }
}
