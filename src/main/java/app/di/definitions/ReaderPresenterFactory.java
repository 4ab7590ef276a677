/*
 * Koin producer that ModuleDefinitions registers for SymbolConfigRepository: when that type is
 * first resolved, invoke fetches a TransactionRepository and a SchedulerPair from the resolving
 * scope and passes them to the constructor.
 */
package app.di.definitions;

import app.concurrent.dispatch.SchedulerPair;
import app.agreement.SymbolConfigRepository;
import app.account.remote.TransactionRepository;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.Metadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ReaderPresenterFactory extends Lambda<SymbolConfigRepository> implements Function2<Scope, DefinitionParameters, SymbolConfigRepository> {

    // Stateless, so this single shared instance serves as the producer for the definition.
    public static final ReaderPresenterFactory instance = new ReaderPresenterFactory();

    public ReaderPresenterFactory() {
        super(2);
    }

    @Override
    public final SymbolConfigRepository invoke(Scope receiver, DefinitionParameters it) {
        // A null argument makes checkNotNullParameter throw a NullPointerException naming that
        // argument, before any lookup happens.
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }
        if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        }

        // Both gets are unqualified and take no parameters; Koin throws if either type has no
        // definition, and the DefinitionParameters argument is not passed on.
        return new SymbolConfigRepository(
                (TransactionRepository) receiver.get(Reflection.getOrCreateKotlinClass(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null)
        );
    }
}
