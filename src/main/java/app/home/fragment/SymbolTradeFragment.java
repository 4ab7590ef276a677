/*
 * Shows the hot trading-symbol list inside a StatefulView. onViewCreated sets a retry listener,
 * asks the HotSymbolViewModel to load, and observes its symbols LiveData with the view lifecycle.
 * Each emitted list sets up the RecyclerView and builds the SymbolTradeAdapter on first use, then
 * hands the adapter a copy of the list. Errors put a message on the StatefulView. Services come
 * from Koin through Lazy fields, and coinUnit, built in the constructor from the first-unit
 * preference, is handed to the adapter while row taps go through SymbolItemClickListener.
 */
package app.home.fragment;

import app.util.ViewUtils;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.github.talriren.stateful.StatefulView;

import app.base.BaseObserver;
import app.base.config.AppPreferences;
import app.base.loadmore.ListDividersKt;
import app.market.data.HotSymbolViewModel;
import app.base2.BaseFragment;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolNavigator;

import io.bithumb.android.common.widget.NoScrollLinearLayoutManager;
import io.bithumb.android.home.R;
import io.bithumb.android.home.views.SymbolTradeAdapter;
import io.bithumb.android.model.remote.CoinUnit;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.util.BigDecimalUtils;

public final class SymbolTradeFragment extends BaseFragment {

    /**
     * Null until the first symbols emission builds it; nothing clears it in onDestroyView, so
     * later emissions and a recreated view reuse the same adapter.
     */
    public SymbolTradeAdapter symbolAdapter;//热门交易对列表的 adapter

    /**
     * Assigned in onViewCreated before the observer is registered; each observer callback throws
     * if it is still null.
     */
    public StatefulView statefulView;

    //[热门交易对]关联的ViewModel
    public final Lazy viewModel=kotlin.LazyKt.lazy((Function0)(new Function0() {
        @Override
        public Object invoke() {
            // Koin ties the HotSymbolViewModel to this fragment as its lifecycle owner, so the
            // retry listener and the observer talk to the same instance; no qualifier or
            // parameters are passed.
            LifecycleOwner owner = (LifecycleOwner)SymbolTradeFragment.this;
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 parameters=null;
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(HotSymbolViewModel.class), qualifier, parameters);
        }
    }));

    /**
     * Resolved from Koin's root scope on first getValue, which happens inside the coinUnit mapping
     * function rather than in onViewCreated.
     */
    public final Lazy coinFilter=kotlin.LazyKt.lazy((Function0) (new Function0() {
        @Override
        public final Object invoke() {
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 parameters= null;
            return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)SymbolTradeFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinUnitRepository.class), qualifier, parameters);
        }
    }));

    /**
     * Set once in the constructor and passed to each newly built SymbolTradeAdapter.
     */
    public final LiveData<CoinUnit> coinUnit;

    /**
     * Holds a SymbolNavigator despite its name; SymbolItemClickListener reads it on every row tap.
     */
    public final Lazy tradeRepository=kotlin.LazyKt.lazy((Function0)(new Function0() {
        @Override
        public final SymbolNavigator invoke() {
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 parameters= null;
            return (SymbolNavigator)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)SymbolTradeFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolNavigator.class), qualifier, parameters);
        }
    }));

    /**
     * SymbolConfigStore from the root scope; SymbolItemClickListener calls setLoading(false) on it
     * before navigating.
     */
    public final Lazy tradeSettings=kotlin.LazyKt.lazy((Function0) (new Function0() {
        @Override
        public final SymbolConfigStore invoke() {
            org.koin.core.qualifier.Qualifier qualifier = null;
            Function0 parameters = null;
            return (SymbolConfigStore)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)SymbolTradeFragment.this).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolConfigStore.class), qualifier, parameters);
        }
    }));

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The first call creates the view model; every load and the symbols LiveData are reached
     * through this getter.
     */
    public final HotSymbolViewModel getViewModel() {
        return (HotSymbolViewModel)this.viewModel.getValue();
    }

    @Override
    public Integer getLayoutResId() {
        // onNext looks up swipe_refresh_layout and recycler_view inside the StatefulView found in
        // this layout, so those ids must exist there.
        return R.layout.abc_stateful_list_nested_scrolling;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view != null) {
            super.onViewCreated(view, savedInstanceState);

            //#1 如何使数据渲染
            this.statefulView = (StatefulView)view.findViewById(R.id.stateful_list);
            StatefulView stateful = this.statefulView;
            if (stateful != null) {
                // Retry only null-checks the clicked view and then starts another loadHotSymbols.
                stateful.setOnRetryListener((Function1)(new Function1() {
                    @Override
                    public Object invoke(Object value) {
                        View it = (View)value;
                        if (it != null) {
                            getViewModel().loadHotSymbols();
                            return Unit.INSTANCE;
                        } else {
                            Intrinsics.checkNotNullParameter(null, "it");
                            throw null;
                        }
                    }
                }));
                // Each onViewCreated starts a fresh load; a value already held by symbols is still
                // delivered to the new observer once it becomes active.
                this.getViewModel().loadHotSymbols();
                // 热门交易对数据，变化时填充列表
                LiveData symbols = this.getViewModel().symbols;
                // Observing with the view lifecycle removes the observer when the view is
                // destroyed, so a recreated view does not receive duplicate callbacks.
                LifecycleOwner owner = this.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");
                symbols.observe(owner, new BaseObserver() {
                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable != null) {
                            super.onError(throwable);
                            StatefulView stateful = SymbolTradeFragment.this.statefulView;
                            if (stateful != null) {

                                Context context = SymbolTradeFragment.this.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                // Building the message needs a live Context, so requireContext
                                // throws if the fragment is detached when the error arrives.
                                stateful.d(BigDecimalUtils.getErrorMessage(throwable, context, null, 2));
                            } else {
                                Intrinsics.throwJavaNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.checkNotNullParameter(null, "throwable");
                            throw null;
                        }
                    }

                    @Override
                    public void onRetry(Function0 retry) {
                        StatefulView stateful = SymbolTradeFragment.this.statefulView;
                        if (stateful != null) {
                            StatefulView.f(stateful, null, 1);
                        } else {
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                    }

                    @Override
                    public void onNext(Object t) {
                        List list = (List)t;
                        //#1 基础设置
                        StatefulView stateful = SymbolTradeFragment.this.statefulView;
                        // Every emission, including later refreshes, runs all the setup below, so
                        // the steps that would otherwise stack (layout manager, divider, adapter)
                        // are guarded.
                        if (stateful != null) {
                            StatefulView.c(stateful, false, 1);
                            SymbolTradeFragment fragment = SymbolTradeFragment.this;
                            // 以 statefulView 作为根视图查找列表控件
                            View contentView = fragment.statefulView;
                            if (contentView == null) {
                                Intrinsics.throwJavaNpe();
                                throw null;
                            }
                            // Pull-to-refresh is switched off, so reloading goes only through the
                            // StatefulView retry listener.
                            View refreshView = contentView.findViewById(R.id.swipe_refresh_layout);
                            Intrinsics.checkNotNullExpressionValue(refreshView, "view.findViewById<SwipeR\u2026.id.swipe_refresh_layout)");
                            ((SwipeRefreshLayout)refreshView).setEnabled(false);
                            RecyclerView recyclerview = (RecyclerView)contentView.findViewById(R.id.recycler_view);

                            recyclerview.setHasFixedSize(true);
                            Intrinsics.checkNotNullExpressionValue(recyclerview, "recyclerView");
                            recyclerview.setNestedScrollingEnabled(false);
                            // Overscroll mode 2 is View.OVER_SCROLL_NEVER, so no edge effect shows
                            // at the ends of the list.
                            recyclerview.setOverScrollMode(2);
                            // Set only when absent, so a repeated emission keeps the existing
                            // manager and its scroll state; 0, false and 6 are passed to
                            // NoScrollLinearLayoutManager as they stand.
                            if (recyclerview.getLayoutManager() == null) {
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                recyclerview.setLayoutManager((RecyclerView.LayoutManager)(new NoScrollLinearLayoutManager(context, 0, false, 6)));
                            }

                            // A divider is added only while none exists and only when the default
                            // night mode is 1, AppCompatDelegate.MODE_NIGHT_NO; in any other mode
                            // the list has no divider.
                            if (recyclerview.getItemDecorationCount() == 0 && androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 1) {
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                recyclerview.addItemDecoration(ListDividersKt.createInsetDividerDecoration(context));
                            }


                            SymbolTradeAdapter symbolAdapter1 = fragment.symbolAdapter;
                            // Built once with the ticker, coin-config and rate repositories from
                            // the root scope plus coinUnit; the empty view is inflated against the
                            // current recycler view.
                            if (symbolAdapter1 == null) {
                                TradeTickerRepository tickerRepo = (TradeTickerRepository)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, (Function0)null);
                                CoinConfigCache configCache = (CoinConfigCache)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, (Function0)null);
                                RateMapRepository rateRepo = (RateMapRepository)org.koin.android.ext.android.ComponentCallbackExtKt.getKoin((ComponentCallbacks)fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), null, (Function0)null);
                                LiveData<CoinUnit> unitData = fragment.coinUnit;
                                symbolAdapter1 = new SymbolTradeAdapter(tickerRepo, configCache, rateRepo, unitData);
                                symbolAdapter1.setEmptyView(AdapterUtilsKt.getItemView(recyclerview, R.layout.view_empty_common_wrap));
                                fragment.symbolAdapter = symbolAdapter1;
                            }
                            //#2 数据显示
                            symbolAdapter1.setOnItemClickListener(new SymbolItemClickListener(fragment, symbolAdapter1));
                            // toMutableList copies the emitted list, so the adapter works on its
                            // own list rather than the one held by the LiveData.
                            symbolAdapter1.setNewInstance(kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list));
                            // Attaches the adapter to this recycler view; on repeat emissions it
                            // is the same adapter object.
                            recyclerview.setAdapter(symbolAdapter1);

                        } else {
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                    }
                });
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
    }

    @Override
    public void clearViewCache() {}


    public SymbolTradeFragment() {
        // 计价单位变化时，切换到对应的 CoinUnit LiveData
        coinUnit = app.util.LiveDataObservers.switchLiveData(AppPreferences.getFirstUnitLiveData(), (Function1)(new Function1() {
            @Override
            public Object invoke(Object value) {
                String symbol = (String)value;
                return symbol != null ? ((CoinUnitRepository)SymbolTradeFragment.this.coinFilter.getValue()).observeCoinUnit(symbol) : null;
            }
        }));
    }
}
