/*
 * Handles a tap on a child view of a row in the repayment's tradable list, taking that row's
 * Tradable. It looks for the current ticker list in the trade ticker repository's live data. With
 * a cached list, it publishes the matching ticker through LeverRepaymentDialog.publishTicker and
 * dismisses the dialog at once. Otherwise it fetches the tickers first and leaves the rest to
 * TradeTickerListHandler, built with the same dialog and tradable.
 */
package app.trade.lever;

import android.view.View;

import app.concurrent.dispatch.SchedulerPair;
import app.kline2.TradeTickerRepository;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.bithumb.android.model.remote.LeverRepaymentDetail;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.lever.LeverRepaymentFragment$bindListData$adapter$1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TradableClickListener implements OnItemChildClickListener {
    public final LeverRepaymentDialog $dialog;
    public final LeverRepaymentFragment$bindListData$adapter$1 $adapter;

    public TradableClickListener(LeverRepaymentDialog leverRepaymentDialog, LeverRepaymentFragment$bindListData$adapter$1 leverRepaymentFragment$bindListData$adapter$1) {
        this.$dialog = leverRepaymentDialog;
        this.$adapter = leverRepaymentFragment$bindListData$adapter$1;
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
        // The adapter and the clicked view must both be non-null; either null fails with a
        // null-parameter error instead of acting.
        if (baseQuickAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
            throw null;
        } else if (view != null) {
            // The position indexes the adapter held by this listener, not the adapter passed in.
            LeverRepaymentDetail.Tradable tradable = (LeverRepaymentDetail.Tradable) this.$adapter.getItem(i);
            List<TradeTicker> list = (List) ((TradeTickerRepository) this.$dialog.tradeTickerRepository$delegate.getValue()).getTradeTickerLiveData().getValue();
            // Any non-null list counts as cached. An empty one publishes nothing but still closes
            // the dialog.
            if (list != null) {
                LeverRepaymentDialog.publishTicker(this.$dialog, tradable, list);
                this.$dialog.u(false, false);
                return;
            }
            // tickers are not cached yet: load them first
            LeverRepaymentDialog leverRepaymentDialog2 = this.$dialog;
            TradeTickerRepository tickerRepository = (TradeTickerRepository) leverRepaymentDialog2.tradeTickerRepository$delegate.getValue();
            // The fetch passes an empty string. Failures go to ShowErrorToast, and the
            // subscription is registered with the dialog through addTo.
            io.reactivex.rxjava3.core.Observable<List<TradeTicker>> tickers = tickerRepository.fetchTradeTickers("");
            Intrinsics.checkNotNullExpressionValue(tickers, "transactionDataSource\n  \u2026veValue(it)\n            }");
            app.util.ViewUtils.addTo(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(app.util.BigDecimalUtils.applySchedulers(tickers,
                    (SchedulerPair) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(leverRepaymentDialog2).getRootScope().get(Reflection.getOrCreateKotlinClass(SchedulerPair.class), null, null)), new ShowErrorToast(leverRepaymentDialog2),
                    () -> kotlin.Unit.INSTANCE, new TradeTickerListHandler(leverRepaymentDialog2, tradable)), leverRepaymentDialog2);
        } else {
            Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
            throw null;
        }
    }
}
