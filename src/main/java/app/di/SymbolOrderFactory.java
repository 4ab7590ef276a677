/*
 * Koin definition function that assembles a LeverOrderPrecheck from caller-supplied parameters and
 * scope dependencies. The caller passes a FragmentManager first and a SymbolPair second. Both
 * values go on to the AgreementsCheck lookup, and the fragment manager is also handed straight to
 * the precheck. The session manager, lever sign repository and scheduler pair come from the
 * scope's default definitions.
 */
package app.di;

import app.agreement.SignLeverRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.torvotro.notice.AgreementsCheck;
import app.session.SessionManager;
import app.trade.lever.LeverOrderPrecheck;
import io.bithumb.android.trade.stream.model.SymbolPair;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SymbolOrderFactory extends Lambda<LeverOrderPrecheck> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, LeverOrderPrecheck> {

    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final SymbolOrderFactory INSTANCE = new SymbolOrderFactory();

    public SymbolOrderFactory() {
        super(2);
    }

    @Override
    public LeverOrderPrecheck invoke(org.koin.core.scope.Scope receiver, org.koin.core.parameter.DefinitionParameters parameters) {
        if (receiver == null) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            throw null;
        }

        // The parameter holder is destructured below, so a null one is rejected by Kotlin's check
        // before any cast.
        if (parameters == null) {
            Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
            throw null;
        }
        // Position 0 must hold a FragmentManager; any other type fails this cast with
        // ClassCastException.
        FragmentManager fragmentManager = (FragmentManager) parameters.component1();
        // Position 1 must hold a SymbolPair. Parameters are read by position, so passing the two
        // values in swapped order breaks both casts.
        SymbolPair symbol = (SymbolPair) parameters.component2();

        // Only the AgreementsCheck lookup receives parameters: a fresh SymbolPairArgs built from
        // this call's fragment manager and symbol. The other three lookups take none, and the
        // fragment manager is passed last to the constructor.
        return new LeverOrderPrecheck(
                (AgreementsCheck) receiver.get(Reflection.getOrCreateKotlinClass(AgreementsCheck.class), null, new SymbolPairArgs(fragmentManager, symbol)),
                (SessionManager) receiver.get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null),
                (SignLeverRepository) receiver.get(Reflection.getOrCreateKotlinClass(SignLeverRepository.class), null, null),
                (SchedulerPair) receiver.get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null),
                fragmentManager
        );
    }
}
