/*
 * Shows up to ten live tickers, ranked by price change, in a RecyclerView that is itself the
 * fragment's view. onViewCreated sets up the list and builds the TickerListAdapter once. It then
 * feeds the adapter from two sources: every emission of the repository's ticker LiveData and every
 * call of the callback stored on CoinConfigCache. Both go through submitFilteredTickers, which
 * drops coins whose config isWarn flags, sorts by getChg descending with TradeChangeComparator and
 * trims to ten before submitting.
 */
package app.home.fragment;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.loadmore.ListDividersKt;
import app.base2.BaseFragment;
import home.ticker.list.TickerListAdapter;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolNavigator;

import io.bithumb.android.home.R;
import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinConfigKt;
import io.bithumb.android.model.stream.TradeTicker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * 交易对涨幅榜列表页面
 */
public final class TickerListFragment extends BaseFragment {

    /**
     * Null until the first onViewCreated, and nothing clears it when the view is destroyed, so a
     * recreated view reattaches the same adapter; submitFilteredTickers skips submission while it
     * is null.
     */
    public TickerListAdapter adapter;
    
    /*
    行情数据仓库
    */
    public final Lazy tickerStore = kotlin.LazyKt.lazy((Function0) (new Function0() {
        // Repository whose ticker LiveData drives the list; both the observer and the config
        // callback read it.
        @Override
        public final TradeTickerRepository invoke() {
        org.koin.core.qualifier.Qualifier qualifier=null;
        Function0 parameters=null;
            return  (TradeTickerRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)TickerListFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), qualifier, parameters);  // 匿名内部类使用：获取外部类的this,需要：OuterLcass.this
        }
    }));

    /**
     * Shared with the adapter and with submitFilteredTickers, which asks it for each ticker's coin
     * config; onViewCreated also writes its listener field.
     */
    public final Lazy coinConfigRepo = kotlin.LazyKt.lazy((Function0) (new Function0() {
        @Override
        public final CoinConfigCache invoke() {
            org.koin.core.qualifier.Qualifier qualifier=null;
            Function0 parameters=null;
            return (CoinConfigCache) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)TickerListFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), qualifier, parameters);
        }
    }));

    public final CoinConfigCache getCoinConfigRepo() {
        return (CoinConfigCache)this.coinConfigRepo.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //显示视图
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater != null) {
            // The fragment's whole view is a bare RecyclerView built in code; a null inflater ends
            // in throw null.
            return (View)(new RecyclerView(inflater.getContext()));
        } else {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            TradeTickerRepository repo;
            super.onViewCreated(view, savedInstanceState);
            //#1 基础设置：onCreateView 返回的就是 RecyclerView
            RecyclerView recyclerView = (RecyclerView)view;
            recyclerView.setHasFixedSize(true);
            // A new LinearLayoutManager is set on each onViewCreated, matching the fresh
            // RecyclerView that each onCreateView returns.
            recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(this.requireContext())));
            // One divider at most, added only under default night mode 1, MODE_NIGHT_NO.
            if (recyclerView.getItemDecorationCount() == 0 && AppCompatDelegate.getDefaultNightMode() == 1) {
                Context context = this.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                recyclerView.addItemDecoration(ListDividersKt.createInsetDividerDecoration(context));
            }
            //#3 adapter
            TickerListAdapter adapter = this.adapter;
            // Built once with the ticker repository, coin-config cache, SymbolConfigStore and
            // SymbolNavigator; the ticker repository here is fetched from Koin directly rather
            // than through tickerStore.
            if (adapter == null) {
                repo = (TradeTickerRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)this).getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, (Function0)null);
                adapter = new TickerListAdapter(repo,
                    getCoinConfigRepo(),
                    (SymbolConfigStore)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)this).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolConfigStore.class), null, (Function0)null),
                    (SymbolNavigator)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)this).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolNavigator.class), null, (Function0)null)
                );
                this.adapter = adapter;
            }
            recyclerView.setAdapter(adapter);
            //#2 实时变化的数据
            ((TradeTickerRepository)this.tickerStore.getValue()).getTradeTickerLiveData().observe(this.getViewLifecycleOwner(), (Observer)(new Observer() {
                @Override
                public final void onChanged(Object t) {
                    List it = (List)t;
                    TickerListFragment.submitFilteredTickers(TickerListFragment.this, it);
                }
            }));

            // 币种配置变化时重新过滤行情；CoinConfigCache 只以弱引用持有该回调
            this.getCoinConfigRepo().listener = new WeakReference<>(new Function1() {
                @Override
                public Object invoke(Object value) {
                    CoinConfigCache it=(CoinConfigCache)value;
                    if (it!= null) {

                        // Re-ranks the repository's latest ticker list under the changed config;
                        // before any ticker arrives that value is null, and submitFilteredTickers
                        // passes the null on.
                        submitFilteredTickers(TickerListFragment.this,
                            (List)((TradeTickerRepository)TickerListFragment.this.tickerStore.getValue()).getTradeTickerLiveData().getValue()
                        );
                        return Unit.INSTANCE;
                    } else {
                        Intrinsics.checkNotNullParameter(null, "it");
                        throw null;
                    }
                }
            });
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {
    }
    
    @Override
    public Integer getLayoutResId() {
        return R.layout.abc_stateful_list_nested_scrolling;
    }

    /**
     * Example: 15 tickers, 2 with warn configs, leave 13; these are sorted by change, highest
     * first, and the first 10 are submitted. Null input submits null.
     */
    public static final void submitFilteredTickers(TickerListFragment fragment, List tickers) {
        List val;
        TickerListAdapter adapter;

        //应该说：涨幅榜 最多容纳 10条数据
        if (tickers != null) {
            ArrayList destination = new ArrayList();
            Iterator iterator = tickers.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                TradeTicker it = (TradeTicker)element;
                // A coin with no config is kept; a ticker is removed only when its config exists
                // and isWarn returns true for it.
                CoinConfig config = fragment.getCoinConfigRepo().getCoinConfig(it.getCoin());
                boolean notWarned;
                if (config != null) {
                    // XOR with true negates isWarn.
                    notWarned = CoinConfigKt.isWarn(config) ^ true;
                } else {
                    notWarned = true;
                }

                if (notWarned) {
                    destination.add(element);
                }
            }

            val = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) destination);
            // Lists of zero or one item are already in order, so sorting is skipped.
            if (val.size() > 1) {
                kotlin.collections.CollectionsKt.sortWith(val, new TradeChangeComparator());
            }
            // val 非空：判断adapter是否非空
            int size = val.size();
            adapter = fragment.adapter;
            // Every branch returns early when the adapter is missing, after the filtering work, so
            // nothing is submitted before an adapter exists.
            if (size > 10) {
                if (adapter == null) {
                    return;
                }

                // subList keeps the ten highest and is a view backed by val, not a copy.
                val = val.subList(0, 10);
            } else {
                if (adapter == null) {
                    return;
                }
            }
        } else {
            adapter = fragment.adapter;
            if (adapter == null) {
                return;
            }

            // With no ticker list the adapter receives null rather than an empty list.
            val = null;
        }

        //adapter 非空时提交；列表可能为 null
        adapter.submitList(val);
    }
}
