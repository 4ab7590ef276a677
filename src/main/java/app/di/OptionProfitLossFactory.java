package app.di;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.trade.option.profitloss.OptionProfitLossPager;
import w0.x.b.Function2;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;
import w0.x.c.Reflection;

/**
 * Builds the option profit/loss pager; the parameters are checked for null but not read.
 */
public final class OptionProfitLossFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, OptionProfitLossPager> {

    public static final OptionProfitLossFactory INSTANCE = new OptionProfitLossFactory();

    public OptionProfitLossFactory() {
        super(2);
    }

    @Override
    public OptionProfitLossPager invoke(b1.b.c.o.a receiver, b1.b.c.l.a it) {
        // Null receiver or parameters fails at once through Intrinsics.i.
        if (receiver == null) {
            Intrinsics.i("$receiver");
            throw null;
        }

        if (it == null) {
            Intrinsics.i("it");
            throw null;
        }

        return new OptionProfitLossPager((TransactionRepository) receiver.b(Reflection.a(TransactionRepository.class), null, null),
                (SchedulerPair) receiver.b(Reflection.a(SchedulerPair.class), null, null));
    }
}
