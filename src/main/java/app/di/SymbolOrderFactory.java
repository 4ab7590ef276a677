package app.di;

import app.agreement.SignLeverRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.torvotro.notice.AgreementsCheck;
import app.session.SessionManager;
import app.trade.lever.LeverOrderPrecheck;
import io.bithumb.android.trade.stream.model.SymbolPair;
import p0.m.a.q;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds a LeverOrderPrecheck from a fragment manager and a symbol pair passed as parameters.
 */
public final class SymbolOrderFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, LeverOrderPrecheck> {

    public static final SymbolOrderFactory INSTANCE = new SymbolOrderFactory();

    public SymbolOrderFactory() {
        super(2);
    }

    @Override
    public LeverOrderPrecheck invoke(b1.b.c.o.a receiver, b1.b.c.l.a parameters) {
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        // Null receiver or parameters fails at once through Intrinsics.i.
        if (parameters == null) {
            Intrinsics.i("<name for destructuring parameter 0>");
            throw null;
        }
        // Parameter order is fixed: first the fragment manager, then the SymbolPair; swapping them
        // throws ClassCastException.
        q fragmentManager = (q) parameters.a();
        SymbolPair symbol = (SymbolPair) parameters.b();

        // The same fragment manager goes both into the AgreementsCheck lookup arguments and
        // straight to the precheck.
        return new LeverOrderPrecheck(
                (AgreementsCheck) receiver.b(Reflection.a(AgreementsCheck.class), null, new SymbolPairArgs(fragmentManager, symbol)),
                (SessionManager) receiver.b(Reflection.a(SessionManager.class), null, null),
                (SignLeverRepository) receiver.b(Reflection.a(SignLeverRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null),
                fragmentManager
        );
    }
}
