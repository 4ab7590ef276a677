/*
 * Shows recent market trades for the symbol picked in the shared SymbolSearchStore, as a list of
 * at most 20 rows. onViewCreated wires the RecyclerView to the adapter with a loading empty view,
 * then observes the selected symbol and its config. SymbolChangeObserver swaps which trades
 * LiveData tradesObserver listens to, and each emission goes through updateTrades, which merges or
 * replaces rows, sorts them newest first and keeps the top 20. Views are found through an id-keyed
 * cache that is emptied when the view goes away.
 */
package app.kline;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.util.AdapterUtilsKt;

import io.bithumb.android.common.widget.NoScrollLinearLayoutManager;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.stream.MarketTrade;
import io.bithumb.android.model.stream.MarketTradesWrapper;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.views.MarketTradesAdapter;

import app.base2.BaseFragment;
import app.agreement.SymbolConfigRepository;
import app.web.navigation.trading.SymbolSearchStore;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MarketTradesFragment extends BaseFragment {

    /**
     * TradingWatcher from the Koin root scope, fetched on first use; SymbolChangeObserver reads
     * its per-pair trades map.
     */
    public final Lazy                    cacheLazy               = kotlin.LazyKt.lazy(new CacheInjection(this, null, null));
    /**
     * SymbolSearchStore from Koin; its symbol LiveData drives both the config lookup and the
     * trades subscription.
     */
    public final Lazy                    marketRepoLazy          = kotlin.LazyKt.lazy(new MarketRepoInjection(this, null, null));
    public final MarketTradesAdapter     tradesAdapter           = new MarketTradesAdapter();
    public final Lazy                    symbolConfigProviderLazy = kotlin.LazyKt.lazy(new SymbolConfigInjection(this, null, null));
    public final LiveData<SymbolConfig> symbolConfigLiveData;

    /**
     * Trades stream currently observed, or null before the first symbol; SymbolChangeObserver
     * replaces it so only one pair feeds the list.
     */
    public LiveData<MarketTradesWrapper> tradesLiveData;
    /**
     * Kept as one instance so it can be removed from the old stream before it is attached to the
     * new one.
     */
    public final Observer<MarketTradesWrapper> tradesObserver;
    public HashMap _$_findViewCache;

    public MarketTradesFragment() {
        // Looks up the config of the selected symbol, or gives null when none is selected
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class SymbolConfigLookup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                String symbol = (String) value;
                return symbol != null ? ((SymbolConfigRepository) MarketTradesFragment.this.symbolConfigProviderLazy.getValue()).getSymbolConfig(symbol) : null;
            }

            public SymbolConfigLookup() {
                super(1);
            }
        }
        // The store is fetched from Koin here, while the fragment is built, not on first use;
        // switchMap re-runs the lookup each time the selected symbol changes.
        this.symbolConfigLiveData = androidx.lifecycle.TransformationsKt.switchMap(((SymbolSearchStore) this.marketRepoLazy.getValue()).getSymbolLiveData(), new SymbolConfigLookup());
        this.tradesObserver = new Observer<MarketTradesWrapper>() {
            @Override
            public void onChanged(MarketTradesWrapper wrapper) {
                MarketTradesFragment.this.updateTrades(wrapper);
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_market_trades);
            recyclerView.setHasFixedSize(true);
            RecyclerView recyclerView2 = (RecyclerView) _$_findCachedViewById(R.id.rv_market_trades);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "rv_market_trades");
            Context requireContext = requireContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            recyclerView2.setLayoutManager(new NoScrollLinearLayoutManager(requireContext, 0, false, 6));
            MarketTradesAdapter marketTradesAdapter = this.tradesAdapter;
            RecyclerView recyclerView3 = (RecyclerView) _$_findCachedViewById(R.id.rv_market_trades);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView3, "rv_market_trades");
            // Until rows arrive, the adapter shows the loading layout as its empty view;
            // updateTrades(null) empties the rows again.
            marketTradesAdapter.setEmptyView(AdapterUtilsKt.getItemView(recyclerView3, R.layout.view_loading_wrap));
            RecyclerView recyclerView4 = (RecyclerView) _$_findCachedViewById(R.id.rv_market_trades);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView4, "rv_market_trades");
            recyclerView4.setAdapter(this.tradesAdapter);
            ((SymbolSearchStore) this.marketRepoLazy.getValue()).getSymbolLiveData().observe(getViewLifecycleOwner(), new SymbolChangeObserver<>(this));
            // Both observers are tied to the view lifecycle, so they end with the view and are
            // added again on the next onViewCreated.
            this.symbolConfigLiveData.observe(getViewLifecycleOwner(), new SymbolConfigObserver<>(this));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_market_trades;
    }

    /**
     * Returns the cached view for an id, or finds it in the current root view and caches it. With
     * no root view it returns null without caching; an id that is not found is stored as null,
     * which counts as a miss next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * A null wrapper empties the list. A full snapshot replaces the rows; otherwise the new trades
     * are marked to flick and added to the rows already shown. The result is sorted by
     * TradeComparator, highest version first, and cut to 20: for example, 18 rows shown plus 5 new
     * gives 23, and after sorting indexes 0 to 19 are kept.
     */
    public final void updateTrades(MarketTradesWrapper trades) {
        if (trades == null) {
            this.tradesAdapter.setNewInstance(null);
        } else {
            List list;
            if (trades.isAll()) {
                list = kotlin.collections.CollectionsKt.toMutableList(trades.getList());
            } else {
                Iterator iterator = trades.getList().iterator();
                while (iterator.hasNext()) {
                    MarketTrade marketTrade = (MarketTrade) iterator.next();
                    // Only incremental trades are flagged to flick; snapshot rows keep the flag
                    // they came with.
                    marketTrade.setShowFlick(true);
                }
                // Appends to a copy of the adapter's current rows before it is sorted and trimmed.
                list = kotlin.collections.CollectionsKt.toMutableList(this.tradesAdapter.getData());
                list.addAll(trades.getList());
            }
            if (list.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(list, new TradeComparator<>());
            }
            if (list.size() > 20) {
                this.tradesAdapter.setNewInstance(list.subList(0, 20));
            } else {
                this.tradesAdapter.setNewInstance(list);
            }
        }
    }

}
