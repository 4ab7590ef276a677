/*
 * Builds a new NoticeListViewModel on each invoke, after refusing a null first or second argument.
 * A SymbolConfigRepository and then a SchedulerPair are obtained by calling b on the first
 * argument with class references from w0.x.c.w.a; each result is cast and passed to the
 * constructor in that order.
 */
package app.di;

import app.kline.NoticeListViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.agreement.SymbolConfigRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoticeListFactory extends Lambda implements Function2<b1.b.c.o.a, b1.b.c.l.a, NoticeListViewModel> {
    public static final NoticeListFactory INSTANCE = new NoticeListFactory();

    public NoticeListFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final NoticeListViewModel invoke(b1.b.c.o.a scopeResolver, b1.b.c.l.a parametersHolder) {
        if (scopeResolver == null) {
            w0.x.c.i.i("$receiver");
            // Even if the call above returns, throw null raises a NullPointerException, so this
            // branch never returns.
            throw null;
        } else if (parametersHolder != null) {
            return new NoticeListViewModel((SymbolConfigRepository) scopeResolver.b(w0.x.c.w.a(SymbolConfigRepository.class), null, null), (SchedulerPair) scopeResolver.b(w0.x.c.w.a(SchedulerPair.class), null, null));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }
}
