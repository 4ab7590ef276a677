package app.trade.lever;

import android.view.View;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;
import app.market.TradeTickersSaver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.LeverRepaymentDetail;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.lever.LeverRepaymentFragment$bindListData$adapter$1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * On a tradable row click, publishes its ticker and closes the dialog, loading tickers first if
 * none are cached.
 */
public final class TradableClickListener implements OnItemChildClickListener {
    public final LeverRepaymentDialog $dialog;
    public final LeverRepaymentFragment$bindListData$adapter$1 $adapter;

    public TradableClickListener(LeverRepaymentDialog leverRepaymentDialog, LeverRepaymentFragment$bindListData$adapter$1 leverRepaymentFragment$bindListData$adapter$1) {
        this.$dialog = leverRepaymentDialog;
        this.$adapter = leverRepaymentFragment$bindListData$adapter$1;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int i) {
        if (baseQuickAdapter == null) {
            Intrinsics.i("<anonymous parameter 0>");
            throw null;
        } else if (view != null) {
            LeverRepaymentDetail.Tradable tradable = (LeverRepaymentDetail.Tradable) this.$adapter.getItem(i);
            // Uses the cached tickers when present to avoid a network request.
            List<TradeTicker> list = (List) ((TradeTickerRepository) this.$dialog.tradeTickerRepository$delegate.getValue()).getTradeTickerLiveData().getValue();
            if (list != null) {
                LeverRepaymentDialog.publishTicker(this.$dialog, tradable, list);
                // Closes the dialog right after publishing.
                this.$dialog.u(false, false);
                return;
            }
            // tickers are not cached yet: load them first
            LeverRepaymentDialog leverRepaymentDialog2 = this.$dialog;
            TradeTickerRepository tickerRepository = (TradeTickerRepository) leverRepaymentDialog2.tradeTickerRepository$delegate.getValue();
            // The saver stores the fetched tickers in the repository so later clicks find them
            // cached.
            d.c.a.b.f<List<TradeTicker>> tickers = tickerRepository.transactionDataSource.getTradeTickers().h(new TradeTickersSaver<>(tickerRepository));
            Intrinsics.c(tickers, "transactionDataSource\n  \u2026veValue(it)\n            }");
            // The loaded handler publishes for the clicked tradable; errors go to the error
            // handler.
            p0.w.v.n(d.c.a.g.b.f(s0.i.a.c.k.a0.s(tickers,
                    (SchedulerPair) w0.b0.t.b.w0.m.o1.c.T(leverRepaymentDialog2).c.b(Reflection.a(SchedulerPair.class), null, null)), new RepaymentTickersErrorHandler(leverRepaymentDialog2),
                    null, new RepaymentTickersLoadedHandler(leverRepaymentDialog2, tradable), 2), leverRepaymentDialog2);
        } else {
            Intrinsics.i("<anonymous parameter 1>");
            throw null;
        }
    }
}
