/*
 * Shows an order-book depth screen made of ask and bid lists in two RecyclerViews plus a depth
 * chart. The selected symbol from SymbolSearchStore is switch-mapped into a (symbol, SymbolConfig)
 * pair. Each new pair resets the OrderBookTransformation, rebuilds the chart, moves the order-book
 * observer to that pair's stream and subscribes through TradingWatcher. Each OrderBook goes
 * through updateDepth to postOrderBook with the current precisions, and the transformation's
 * orderBookData and bookRowsData fill the lists and the chart. Services and adapters are created
 * lazily, and views are looked up through a per-fragment id cache.
 */
package app.kline;

import android.os.Bundle;
import android.os.HandlerThread;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.SymbolConfigRepository;
import app.base2.BaseFragment;
import app.chart.AbstractChart;
import app.chart.TrendChart;
import app.torvotro.notice.OrderBookList;
import app.torvotro.notice.OrderBookTransformation;
import app.trading.watcher.TradingWatcher;
import app.web.navigation.trading.SymbolSearchStore;

import com.ll.chart.Chart;

import io.bithumb.android.common.widget.NoScrollLinearLayoutManager;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.trade.stream.model.OrderBook;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.views.DepthAskOrderAdapter;
import io.bithumb.android.trading.views.DepthBidOrderAdapter;



import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class DepthFragment extends BaseFragment {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Each Lazy resolves its value on the first getValue(). The provider-based ones look up the
     * Koin root scope with this fragment as the ComponentCallbacks receiver.
     */
    public final Lazy orderRepository = kotlin.LazyKt.lazy(new OrderRepositoryProvider(this, null, null));
    /**
     * The adapters belong to the fragment instance, not to its view, so the same adapters are
     * reattached when the view is recreated.
     */
    public final Lazy askAdapter = kotlin.LazyKt.lazy(AskAdapterFactory.INSTANCE);
    public final Lazy bidAdapter = kotlin.LazyKt.lazy(BidAdapterFactory.INSTANCE);

    public final Lazy symbolStore = kotlin.LazyKt.lazy(new SymbolStoreProvider(this, null, null));

    public final Lazy symbolConfigManager = kotlin.LazyKt.lazy(new SymbolConfigManagerProvider(this, null, null));
    /**
     * The order-book stream currently observed, kept so the shared observer can be detached from
     * it before the next symbol's stream is attached. It is null until the first config pair
     * arrives.
     */
    public LiveData<OrderBook> orderBookData;

    /**
     * switchMap drops the previous symbol's config source whenever the selected symbol changes, so
     * only the latest symbol's pair reaches observers. This initializer calls
     * symbolStore.getValue(), so it depends on symbolStore being declared above it, and the store
     * is resolved while the fragment is being constructed.
     */
    public final LiveData<Pair<String, SymbolConfig>> symbolConfigData = (LiveData) androidx.lifecycle.TransformationsKt.switchMap(
        ((SymbolSearchStore) symbolStore.getValue()).getSymbolLiveData(),
        new SymbolConfigLoader()
    );

    /**
     * Requests the config of the selected symbol and pairs it with the symbol.
     */
    private final class SymbolConfigLoader extends Lambda<LiveData<Pair<? extends String, ? extends SymbolConfig>>>
            implements Function1<String, LiveData<Pair<? extends String, ? extends SymbolConfig>>> {
        SymbolConfigLoader() {
            super(1);
        }

        @Override
        public LiveData<Pair<? extends String, ? extends SymbolConfig>> invoke(String symbol) {
            ((SymbolConfigRepository) symbolConfigManager.getValue()).fetchSymbolConfig(symbol);
            // The fetch is started first. The repository's config LiveData for the symbol is then
            // mapped so that each emission is paired with the symbol it was requested for.
            return androidx.lifecycle.TransformationsKt.map(((SymbolConfigRepository) symbolConfigManager.getValue()).getSymbolConfig(symbol), new SymbolWithConfigMapper(symbol));
        }
    }

    /**
     * Each getter forces its lazy adapter on the first call. The cast is needed because the Lazy
     * fields are declared without a type argument.
     */
    public final DepthAskOrderAdapter getAskAdapter() {
        return (DepthAskOrderAdapter) askAdapter.getValue();
    }

    public final DepthBidOrderAdapter getBidAdapter() {
        return (DepthBidOrderAdapter) bidAdapter.getValue();
    }

    /**
     * Maps view ids to views found in the current view. It is created on the first findView call
     * and emptied when the view is destroyed, so views from an earlier view hierarchy are not
     * reused.
     */
    public HashMap viewCache;
    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_depth;
    }

    /**
     * Shared by all the observers below. It owns the handler that processes posted order books and
     * the LiveData that carry the results back.
     */
    public final OrderBookTransformation depthViewModel = new OrderBookTransformation();

    /**
     * 深度仪表
     */
    public TrendChart depthChartAdapter;

    /**
     * The handler thread is quit here, so the transformation can no longer process posted order
     * books once the fragment is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        depthViewModel.getHandlerThread().quit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is still null if findView was never called.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((RecyclerView) findView(R.id.rv_asks)).setLayoutManager(new NoScrollLinearLayoutManager(requireContext()));

        ((RecyclerView) findView(R.id.rv_bids)).setLayoutManager(new NoScrollLinearLayoutManager(requireContext()));

        ((RecyclerView) findView(R.id.rv_asks)).setAdapter(getAskAdapter());

        ((RecyclerView) findView(R.id.rv_bids)).setAdapter(getBidAdapter());

        ((RecyclerView) findView(R.id.rv_asks)).setHasFixedSize(true);

        ((RecyclerView) findView(R.id.rv_bids)).setHasFixedSize(true);

        // An initial chart is built from the store's current symbol before any config is known,
        // with 2 for both the constructor's third argument and pageSize. It is replaced when
        // symbolConfigData emits.
        TrendChart adapter  = new TrendChart(
                new SymbolPair(((SymbolSearchStore) symbolStore.getValue()).getSymbol()).getFirst(),
                new SymbolPair(((SymbolSearchStore) symbolStore.getValue()).getSymbol()).getSecond(),2);
        adapter.pageSize = 2;
        ((Chart) findView(R.id.depth_chart)).setAdapter(adapter);
        depthChartAdapter = adapter;

        // Observed with the view lifecycle owner, so the observer is removed with the view and
        // added again in the next onViewCreated.
        symbolConfigData.observe(
            getViewLifecycleOwner(),
            new Observer<Pair<String, SymbolConfig>>() {
                @Override
                public void onChanged(Pair<String, SymbolConfig> pairWithConfig) {
                    if (pairWithConfig != null) {
                        // Queued work for the previous symbol is dropped and both result states
                        // are cleared before switching, so output computed for the old pair cannot
                        // reach the new screen.
                        depthViewModel.getHandler().removeCallbacksAndMessages(null);
                        depthViewModel.orderBookState.setValue(null);
                        depthViewModel.depthState.setValue(null);

                        // The first side of the pair labels both amount columns, and the second
                        // side labels the price column.
                        SymbolPair pair = new SymbolPair(pairWithConfig.getFirst());
                        String one = pair.getFirst();
                        String two = pair.getSecond();

                        ((TextView) findView(R.id.tv_flag_format_depth_bid_amount)).setText(getString(R.string.flag_format_depth_bid_amount, one));
                        ((TextView) findView(R.id.tv_flag_format_depth_ask_amount)).setText(getString(R.string.flag_format_depth_ask_amount, one));
                        ((TextView) findView(R.id.tv_flag_format_depth_price)).setText(getString(R.string.flag_format_depth_price, two));

                        SymbolConfig symbolConfig = pairWithConfig.getSecond();
                        // The chart stays hidden until bookRowsData delivers rows for the new
                        // symbol.
                        findView(R.id.depth_chart).setVisibility(View.INVISIBLE);
                        // A fresh TrendChart replaces the previous one. Both precision inputs fall
                        // back to 2 when the pair carries no SymbolConfig.
                        TrendChart depthChartAdapterDe  = new TrendChart(
                                pair.getFirst(), pair.getSecond(), Math.abs(Math.min(symbolConfig != null ? symbolConfig.getPricePrec() : 2, DEFAULT_ZERO)));
                        depthChartAdapterDe.pageSize = Math.abs(Math.min(symbolConfig != null ? symbolConfig.getQuantityPrec() : 2, DEFAULT_ZERO));
                        ((Chart) findView(R.id.depth_chart)).setAdapter(depthChartAdapterDe);
                        depthChartAdapter = depthChartAdapterDe;
                        // orderBookObserver is a single shared instance, so it must be removed
                        // from the old stream first, or it would keep receiving the previous
                        // pair's books.
                        if (orderBookData != null) {
                            orderBookData.removeObserver(orderBookObserver);
                        }
                        // Empties both lists and hides the chart until data for the new pair
                        // arrives.
                        updateDepth(null);
                        LiveData<OrderBook> orderBookLiveData = ((TradingWatcher) orderRepository.getValue()).getOrderBookLiveData(pair);
                        orderBookLiveData.observe(getViewLifecycleOwner(), orderBookObserver);
                        orderBookData = orderBookLiveData;

                        ((TradingWatcher) orderRepository.getValue()).subscribeOrderBook(pair);
                    }
                }
            }
        );

        depthViewModel.orderBookData.observe(getViewLifecycleOwner(), new Observer<OrderBookList>() {
            @Override
            public void onChanged(OrderBookList orderBookList) {
                if (orderBookList != null) {
                    // maxVolume is taken from the book's maxSell and maxBuy and is set before the
                    // rows are replaced, so the adapters have the new maximum when they bind. The
                    // lists are copied into new mutable lists.
                    getAskAdapter().maxVolume = orderBookList.orderBook.getMaxSell().doubleValue();
                    getAskAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(orderBookList.askList));
                    getBidAdapter().maxVolume = orderBookList.orderBook.getMaxBuy().doubleValue();
                    getBidAdapter().setNewInstance(kotlin.collections.CollectionsKt.toMutableList(orderBookList.bidList));
                }
            }
        });

        depthViewModel.bookRowsData.observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List bookRows) {
                if (bookRows != null) {
                    // The chart becomes visible on the first non-null rows after a reset.
                    findView(R.id.depth_chart).setVisibility(View.VISIBLE);
                    // DepthFragment.this is needed because the local variable shadows the field of
                    // the same name.
                    AbstractChart depthChartAdapter = DepthFragment.this.depthChartAdapter;
                    if (depthChartAdapter != null) {
                        depthChartAdapter.setData(bookRows);
                    }
                }
            }
        });
    }

    /**
     * One instance is used for every symbol, so the symbol switch can remove it from the old
     * stream by reference.
     */
    public final Observer<OrderBook> orderBookObserver = new Observer<OrderBook>() {
        @Override
        public void onChanged(OrderBook orderBook) {
            updateDepth(orderBook);
        }
    };
    /**
     * A null book resets the display. Any other book is handed to the transformation together with
     * the latest config's precisions. For example, if no config has arrived yet, both precisions
     * are passed as null.
     */
    public final void updateDepth(OrderBook orderBook) {
        if (orderBook == null) {
            getAskAdapter().setNewData(null);
            getBidAdapter().setNewData(null);
            findView(R.id.depth_chart).setVisibility(View.INVISIBLE);
            return;
        }

        Integer pricePrec;
        Integer quantityPrec;

        // symbolConfigData is read once for each precision. Either value is null when there is no
        // pair yet or the pair has no config.
        Pair<String, SymbolConfig> value = symbolConfigData.getValue();
        SymbolConfig second = value != null ? value.getSecond() : null;
        pricePrec = second != null ? second.getPricePrec() : null;
        Pair<String, SymbolConfig> value2 = symbolConfigData.getValue();
        SymbolConfig second2 = value2 != null ? value2.getSecond() : null;
        quantityPrec = second2 != null ? second2.getQuantityPrec() : null;
        depthViewModel.postOrderBook(orderBook,pricePrec,quantityPrec);
    }

    /**
     * Returns null when the fragment has no view. A lookup that finds nothing stores null, which
     * get then treats as a miss, so that id is searched again on the next call.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewDestroyed() {
        // Empties the view cache in the same way onDestroyView does.
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
