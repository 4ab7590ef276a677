/*
 * Fragment that loads a list of symbol strings from SymbolListViewModel and shows them in a
 * stateful list. The constructor builds the coinUnit LiveData and lazy Koin lookups. onViewCreated
 * wires a retry action, starts the load and observes the symbols LiveData. The observer passes
 * loading and error states to the stateful view; on data it configures the RecyclerView, builds
 * the SymbolTradeAdapter once and swaps in each new list. statefulView and symbolAdapter persist
 * across emissions, and SymbolClickListener reads the lazy handlers when an item is tapped.
 */
package app.home.fragment;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.util.ViewUtils;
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
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.market.data.SymbolListViewModel;
import app.base2.BaseFragment;

import io.bithumb.android.common.widget.NoScrollLinearLayoutManager;
import io.bithumb.android.home.R;
import io.bithumb.android.home.views.SymbolTradeAdapter;
import io.bithumb.android.model.remote.CoinUnit;

import java.util.List;

import app.util.BigDecimalUtils;
import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TickerListFragment2 extends BaseFragment {
    public static final int DEFAULT_INDEX;
    /**
     * Assigned in onViewCreated; every observer callback dereferences it and throws a
     * NullPointerException if the layout had no stateful_list.
     */
    public StatefulView statefulView;
    /**
     * Created on the first data emission and reused afterwards, so later emissions only replace
     * its data.
     */
    public SymbolTradeAdapter symbolAdapter;
    /**
     * Resolved through Koin with this fragment as the LifecycleOwner on the first getViewModel
     * call.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new SymbolListViewModelProvider(this, null, null));

    /**
     * Follows the first-unit preference: each new unit string switches to the CoinUnitRepository's
     * LiveData for that unit, and a null unit maps to null. The adapter receives it at
     * construction.
     */
    public final LiveData<CoinUnit> coinUnit;
    /**
     * Resolved from the Koin root scope only when coinUnit's mapping first runs.
     */
    public final Lazy symbolRepository = kotlin.LazyKt.lazy(new SymbolRepositoryProvider(this, null, null));

    /**
     * SymbolNavigator and SymbolConfigStore, both lazy; SymbolClickListener uses them when an item
     * is clicked.
     */
    public final Lazy tickerHandler;
    public final Lazy tradeHandler;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // A null view fails in the Kotlin parameter check at the end of this method.
        if (view != null) {
            super.onViewCreated(view, bundle);
            this.statefulView = (StatefulView) view.findViewById(R.id.stateful_list);
            StatefulView statefulList = this.statefulView;
            if (statefulList != null) {
                @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
                final class RetryAction extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object o1) {
                        if ((View) o1 == null) {
                            Intrinsics.checkNotNullParameter(null, "it");
                            throw null;
                        }
                        TickerListFragment2 fragment = TickerListFragment2.this;
                        int defaultIndex = TickerListFragment2.DEFAULT_INDEX;
                        fragment.getViewModel().loadTransactionSymbols();
                        return Unit.INSTANCE;
                    }

                    RetryAction() {
                        super(1);
                    }
                }
                statefulList.setOnRetryListener(new RetryAction());
                // The first load starts before the observer is attached; its result still reaches
                // the observer through the symbols LiveData.
                getViewModel().loadTransactionSymbols();
                LiveData symbols = getViewModel().symbols;
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
                // Bound to the view lifecycle owner rather than the fragment, so delivery stops
                // when the view is destroyed and never reaches a statefulView from an earlier
                // view.
                symbols.observe(viewLifecycleOwner, new BaseObserver<List<? extends String>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable != null) {
                            super.onError(throwable);
                            StatefulView statefulView = TickerListFragment2.this.statefulView;
                            if (statefulView != null) {
                                TickerListFragment2 fragment = TickerListFragment2.this;
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                // The message built from the throwable and the fragment context is
                                // handed to the stateful view.
                                statefulView.d(BigDecimalUtils.getErrorMessage(throwable, context, null, 2));
                                return;
                            }
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                        Intrinsics.checkNotNullParameter(null, "throwable");
                        throw null;
                    }

                    @Override
                    public void onLoading(Function0 action) {
                        StatefulView statefulView = TickerListFragment2.this.statefulView;
                        if (statefulView != null) {
                            StatefulView.f(statefulView, null, 1);
                        } else {
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                    }

                    @Override
                    public void onNext(List<? extends String> list) {
                        StatefulView statefulView = TickerListFragment2.this.statefulView;
                        if (statefulView != null) {
                            StatefulView.c(statefulView, false, 1);
                            TickerListFragment2 fragment = TickerListFragment2.this;
                            View listView = fragment.statefulView;
                            if (listView != null) {
                                View refreshLayout = listView.findViewById(R.id.swipe_refresh_layout);
                                Intrinsics.checkNotNullExpressionValue(refreshLayout, "view.findViewById<SwipeR….id.swipe_refresh_layout)");
                                ((SwipeRefreshLayout) refreshLayout).setEnabled(false);
                                RecyclerView recyclerView = (RecyclerView) listView.findViewById(R.id.recycler_view);
                                recyclerView.setHasFixedSize(true);
                                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                                // Nested scrolling is disabled on the list; fixed size is declared
                                // because item changes do not resize the RecyclerView.
                                recyclerView.setNestedScrollingEnabled(false);
                                recyclerView.setOverScrollMode(2);
                                // The layout manager is set only once, so later emissions keep the
                                // existing one.
                                if (recyclerView.getLayoutManager() == null) {
                                    Context context = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                    recyclerView.setLayoutManager(new NoScrollLinearLayoutManager(context, 0, false, 6));
                                }
                                // The decoration count check stops repeated emissions from
                                // stacking dividers; a divider is added only when the default
                                // night mode is 1.
                                if (recyclerView.getItemDecorationCount() == 0 && androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode() == 1) {
                                    Context context = fragment.requireContext();
                                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                    recyclerView.addItemDecoration(ListDividersKt.createInsetDividerDecoration(context));
                                }
                                SymbolTradeAdapter symbolTradeAdapter = fragment.symbolAdapter;
                                // The repositories come from the Koin root scope only on this
                                // first build; the empty view is inflated against the
                                // RecyclerView.
                                if (symbolTradeAdapter == null) {
                                    TradeTickerRepository tradeTickerRepository = (TradeTickerRepository) ComponentCallbackExtKt.getKoin(fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null);
                                    CoinConfigCache coinConfigCache = (CoinConfigCache) ComponentCallbackExtKt.getKoin(fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null);
                                    RateMapRepository rateMapRepository = (RateMapRepository) ComponentCallbackExtKt.getKoin(fragment).getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), null, null);
                                    LiveData<CoinUnit> liveData = fragment.coinUnit;
                                    SymbolTradeAdapter newAdapter = new SymbolTradeAdapter(tradeTickerRepository, coinConfigCache, rateMapRepository, liveData);
                                    newAdapter.setEmptyView(AdapterUtilsKt.getItemView(recyclerView, R.layout.view_empty_common_wrap));
                                    fragment.symbolAdapter = newAdapter;
                                    symbolTradeAdapter = newAdapter;
                                }
                                // The click listener is set again on every emission, replacing the
                                // previous one.
                                symbolTradeAdapter.setOnItemClickListener(new SymbolClickListener(fragment, symbolTradeAdapter));
                                // toMutableList gives the adapter its own copy, so the adapter
                                // never holds the emitted list itself.
                                symbolTradeAdapter.setNewInstance(CollectionsKt.toMutableList((java.util.Collection) list));
                                // Setting the same adapter on every emission attaches it after the
                                // list's first layout setup.
                                recyclerView.setAdapter(symbolTradeAdapter);
                                return;
                            }
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                        Intrinsics.throwJavaNpe();
                        throw null;
                    }
                });
                return;
            }
            Intrinsics.throwJavaNpe();
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }

    /**
     * The constructor builds coinUnit and the lazy handlers before any view exists; nothing here
     * touches Koin until a lazy value is read.
     */
    public TickerListFragment2() {
        AppPreferences preferences = AppPreferences.instance;
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class CoinUnitLookup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                String unit = (String) o1;
                // A null unit yields null instead of calling the repository.
                return unit != null ? ((CoinUnitRepository) TickerListFragment2.this.symbolRepository.getValue()).getCoinUnit(unit) : null;
            }

            CoinUnitLookup() {
                super(1);
            }
        }
        this.coinUnit = app.util.LiveDataObservers.switchLiveData(AppPreferences.getFirstUnitLiveData(), new CoinUnitLookup());
        this.tickerHandler = kotlin.LazyKt.lazy(new TickerHandlerProvider(this, null, null));
        this.tradeHandler = kotlin.LazyKt.lazy(new TradeHandlerProvider(this, null, null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewDestroyed() {
    }

    @Override
    public Integer getLayoutResId() {
        // Layout resource id returned to BaseFragment.
        return Integer.valueOf(R.layout.abc_stateful_list_nested_scrolling);
    }

    /**
     * The first call triggers the Koin view model lookup; later calls return the same instance.
     */
    public final SymbolListViewModel getViewModel() {
        return (SymbolListViewModel) this.viewModel.getValue();
    }
}
