/*
 * Shows one market's tickers in a page hosted by MarketsDialogFragment and reacts to taps
 * according to a select type argument. Every rebuild runs the same pipeline: keep tickers whose
 * market is among the header's chosen filters, sort by the volume or change button, keep those
 * whose coin contains the parent's search text, then in select type 1 keep only tickers with
 * leverage. refreshList feeds the pipeline from the view model's current snapshot, and
 * onInitialData feeds it from the base class. Services come from Koin through lazies.
 * onViewCreated must run before either feed, because it creates both adapters they use.
 */
package app.favorite.markets;

import app.util.ViewUtils;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.base.loadmore.ListDividersKt;
import app.base2.StatefulLayoutFragment;
import app.kline2.TradeTickerRepository;
import app.ui.listener.ScrollStateListener;
import app.ui.paging.MarketsSnapshot;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolNavigator;
import app.web.navigation.trading.SymbolPicker;
import app.web.navigation.trading.SymbolSearchStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import io.bithumb.android.common.widget.SortActionView;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.markets.ChildMarketsAdapter;
import io.bithumb.android.trading.markets.FilterMarketsAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;



import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The adapters and header views are assigned in onViewCreated. The Lazy fields are set in the
 * constructor and resolve their objects on the first getValue.
 */
public final class ChildMarketsFragment extends StatefulLayoutFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Holds view lookups keyed by resource id; the map is created on the first findCachedView call
     * and emptied in onDestroyView.
     */
    public HashMap _$_findViewCache;
    /**
     * Set in onViewCreated; getAdapter throws while this is still null.
     */
    public ChildMarketsAdapter childAdapter;
    /**
     * Filter header container, hidden when the filter_list argument is an empty list.
     */
    public View layoutFilterMarketsHeader;
    /**
     * View model resolved with the symbol argument and the plateId argument as Koin parameters, in
     * that order.
     */
    public final Lazy marketsViewModel;

    public final Lazy favoriteHelper;
    /**
     * The filter_list argument, or null when it is absent; it feeds the filter header adapter.
     */
    public final Lazy filterList;
    public final Lazy filterStateSource;
    /**
     * Taken from tickerSource inside the constructor, so the coin unit repository is resolved when
     * the fragment is built rather than on first use.
     */
    public final LiveData<CoinUnit> coinUnit;
    /**
     * Holds the header's selected markets and whether filtering applies; refreshList and
     * onInitialData throw if this is still unset.
     */
    public FilterMarketsAdapter filterMarketsAdapter;
    public final Lazy tickerRepository;
    public final Lazy symbolArg;
    public final Lazy tickerSource;
    /**
     * The select_type argument: 1 picks a market through SymbolPicker, 2 stores the symbol in
     * SymbolSearchStore, and any other value navigates to the symbol.
     */
    public final Lazy selectType;

    public final Lazy marketSelector;
    public final Lazy favoriteSelector;
    public final Lazy leverageManager;
    public RecyclerView rvFilterMarketsHeader;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Callback handed to SymbolPicker.selectSymbol that closes the parent dialog once a
     * SymbolConfig arrives. It holds the fragment weakly, so a late callback does nothing if the
     * fragment has been collected.
     */
    public static final class DismissOnConfigListener implements Function1<SymbolConfig, Unit> {
        public final WeakReference<ChildMarketsFragment> fragmentRef;

        public DismissOnConfigListener(ChildMarketsFragment fragment) {
            if (fragment == null) {
                Intrinsics.checkNotNullParameter(null, "fragment");
                throw null;
            }
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Unit invoke(SymbolConfig config) {
            SymbolConfig symbolConfig = (SymbolConfig) config;
            if (symbolConfig == null) {
                Intrinsics.checkNotNullParameter(null, "p1");
                throw null;
            }
            ChildMarketsFragment fragment = fragmentRef.get();
            if (fragment != null) {
                ChildMarketsFragment.dismissParentFragment(fragment);
            }
            return Unit.INSTANCE;
        }
    }

    /** Called by MarketsDialogFragment: one market's page, with its sub-markets and pick mode. */
    public static ChildMarketsFragment newInstance(String symbol, ArrayList<String> filterList, int selectType) {
        ChildMarketsFragment fragment = new ChildMarketsFragment();
        // The constructor's delegates read these same keys back.
        Bundle arguments = new Bundle();
        arguments.putString("symbol", symbol);
        arguments.putStringArrayList("filter_list", filterList);
        arguments.putInt("select_type", selectType);
        fragment.setArguments(arguments);
        return fragment;
    }

    public ChildMarketsFragment() {
        // Supplies the view model's Koin parameters when the view model is first created. It reads
        // symbolArg only at that moment, so symbolArg has to be assigned before the view model is
        // first used, not before this provider is built.
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class ParamsProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
            @Override
            public org.koin.core.parameter.DefinitionParameters invoke() {
                Object[] os = new Object[2];
                os[0] = (String) ChildMarketsFragment.this.symbolArg.getValue();
                Bundle arguments = ChildMarketsFragment.this.getArguments();
                // newInstance never stores plateId, so this is null for fragments made through it.
                os[1] = arguments != null ? arguments.getString("plateId") : null;
                return (org.koin.core.parameter.DefinitionParameters) org.koin.core.parameter.DefinitionParametersKt.parametersOf(os);
            }

            public ParamsProvider() {
                super(0);
            }
        }

        ParamsProvider paramsProvider = new ParamsProvider();

        this.symbolArg = ViewUtils.argumentDelegate(this, "symbol");
        this.marketsViewModel = kotlin.LazyKt.lazy(new MarketsViewModelLazy(this, null, paramsProvider));

        this.favoriteHelper = kotlin.LazyKt.lazy(new FavoriteHelperLazy(this, null, null));
        this.filterList = ViewUtils.argumentOrDefault(this, "filter_list", null);
        this.filterStateSource = kotlin.LazyKt.lazy(new FilterStateLazy(this, null, null));

        this.tickerSource = kotlin.LazyKt.lazy(new TickerSourceLazy(this, null, null));
        // Calling getValue here resolves the coin unit repository at once instead of lazily.
        this.coinUnit = ((CoinUnitRepository) tickerSource.getValue()).selectedCoinUnit;
        this.tickerRepository = kotlin.LazyKt.lazy(new TickerRepositoryLazy(this, null, null));

        this.selectType = ViewUtils.argumentDelegate(this, "select_type");


        this.marketSelector = kotlin.LazyKt.lazy(new MarketSelectorLazy(this, null, null));
        this.favoriteSelector = kotlin.LazyKt.lazy(new FavoriteSelectorLazy(this, null, null));
        this.leverageManager = kotlin.LazyKt.lazy(new LeverageManagerLazy(this, null, null));
    }

    /**
     * Closes the host only when it is a MarketsDialogFragment; under any other parent this does
     * nothing.
     */
    public static final void dismissParentFragment(ChildMarketsFragment childMarketFragment) {
        Fragment parentFragment = childMarketFragment.getParentFragment();
        if (parentFragment instanceof MarketsDialogFragment) {
            ((MarketsDialogFragment) parentFragment).u(false, false);
        }
    }

    /**
     * Returns a new sorted list and leaves the input unchanged. Each entry is first replaced by
     * the repository's live ticker for the same symbol when that ticker has a higher ver. For
     * example, list ver 3 with live ver 5 uses the live ticker, while equal vers or a missing live
     * value keep the list entry. sortedWith is stable, so tickers with equal keys keep their list
     * order.
     */
    public final <R extends Comparable<? super R>> List<TradeTicker> sortTickers(List<TradeTicker> list, Function1<? super TradeTicker, ? extends R> function1) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            TradeTicker tradeTicker = (TradeTicker) obj;

            TradeTickerRepository tradeTickerRepositoryImpl = (TradeTickerRepository) tickerRepository.getValue();

            LiveData pairLiveData = tradeTickerRepositoryImpl.getPairLiveData(new SymbolPair(tradeTicker.getSymbol()));
            TradeTicker value = (TradeTicker) pairLiveData.getValue();

            // prefer the live ticker when it is newer than the list entry
            if (value != null && value.getVer() > tradeTicker.getVer()) {
                obj = value;
            }
            arrayList.add(obj);
        }
        return CollectionsKt.sortedWith(arrayList, new KeySortComparator<>(function1));
    }

    /**
     * Reads the search field of the parent MarketsDialogFragment. Returns null when the parent is
     * another type, or when the field or its text is null.
     */
    public final String getSearchText() {
        Editable text;
        Fragment parentFragment = getParentFragment();
        if (!(parentFragment instanceof MarketsDialogFragment)) {
            return null;
        }
        EditText editText = ((MarketsDialogFragment) parentFragment).getSearchInput();
        if (editText == null || (text = editText.getText()) == null) {
            return null;
        }
        return text.toString();
    }

    /** The name the reload callbacks call refreshList by. */
    public final void reloadAdapter(ChildMarketsAdapter childMarketsAdapter) {
        refreshList(childMarketsAdapter);
    }

    /** The name this page's base once gave observePagingState. */
    public final void observeData(androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<TradeTicker>> listing) {
        observePagingState(listing);
    }

    /**
     * Rebuilds the rows from the view model's latest snapshot. Only a snapshot in SUCCESS state is
     * used; with no snapshot, or any other state, the adapter receives null instead of a list. A
     * null adapter argument throws.
     */
    public final void refreshList(ChildMarketsAdapter childMarketsAdapter) {

        if (childMarketsAdapter != null) {
            List<TradeTicker> list = null;

            MarketsSnapshot value = (MarketsSnapshot) ((TickerListSource) this.marketsViewModel.getValue()).getMarketsLiveData().getValue();
            List<TradeTicker> initialList = (value == null || value.state != MarketsSnapshot.State.SUCCESS) ? null : value.items;

            if (initialList != null) {
                FilterMarketsAdapter filterMarketsAdapter = this.filterMarketsAdapter;

                // Initialization required
                if (filterMarketsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("filterMarketsAdapter");
                    throw null;
                }
                // The steps run in this order: market filter, sort, search filter, leverage
                // filter. Filtering keeps relative order, so sorting before the search filter
                // gives the same order as sorting after it.
                List<TradeTicker> filterByMarket = filterByMarket(initialList, filterMarketsAdapter.selectedItems, filterMarketsAdapter.hasItems);
                if (filterByMarket != null) {
                    List<TradeTicker> sortBySortState = sortBySortState(filterByMarket);
                    if (sortBySortState != null) {
                        List<TradeTicker> filterByCoin = filterByCoin(sortBySortState, getSearchText());
                        if (filterByCoin != null) {
                            List<TradeTicker> filterLeveraged = filterLeveraged(filterByCoin);
                            if (filterLeveraged != null) {
                                // toMutableList gives the adapter its own mutable copy. Without a
                                // sort or a filter that applies, the list reaching this point can
                                // be the snapshot's own items list.
                                list = CollectionsKt.toMutableList(filterLeveraged);
                            }
                        }
                    }
                }
            }
            childMarketsAdapter.setNewInstance(list);
        } else {
            Intrinsics.checkNotNullParameter(null, "$this$resetInitialData");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.layout_filter_markets_header);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.l\u2026ut_filter_markets_header)");
        this.layoutFilterMarketsHeader = findViewById;
        View findViewById2 = view.findViewById(R.id.rv_filter_markets_header);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.rv_filter_markets_header)");
        RecyclerView rv_filter_markets_header = (RecyclerView) findViewById2;
        this.rvFilterMarketsHeader = rv_filter_markets_header;
        Context headerContext = requireContext();
        // Orientation 0 is horizontal, so the filter choices scroll sideways.
        rv_filter_markets_header.setLayoutManager(new LinearLayoutManager(headerContext, 0, false));

        ArrayList arrayList = (ArrayList) filterList.getValue();

        FilterMarketsAdapter filterMarketsAdapter = new FilterMarketsAdapter(arrayList);
        this.filterMarketsAdapter = filterMarketsAdapter;
        // Selection changes in the header are reported to a ListReloadCallback that holds this
        // fragment.
        filterMarketsAdapter.selectionListener = new ListReloadCallback(this);

        RecyclerView rv_filter_markets_header2 = this.rvFilterMarketsHeader;
        if (rv_filter_markets_header2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvFilterMarketsHeader");
            throw null;
        }
        FilterMarketsAdapter filterMarketsAdapter2 = this.filterMarketsAdapter;
        if (filterMarketsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterMarketsAdapter");
            throw null;
        }
        rv_filter_markets_header2.setAdapter(filterMarketsAdapter2);

        ArrayList arrayList2 = (ArrayList) this.filterList.getValue();
        // A null filter list leaves the header visible; only an empty one hides it, 8 being
        // View.GONE.
        if (arrayList2 != null && arrayList2.isEmpty()) {
            View view2 = this.layoutFilterMarketsHeader;
            if (view2 != null) {
                view2.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("layoutFilterMarketsHeader");
                throw null;
            }
        }
        // Pull-to-refresh stays off, in line with getRefreshEnabled returning false.
        getRefreshLayout().setEnabled(false);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getRecyclerView();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView.addItemDecoration(ListDividersKt.createInsetDividerDecoration(requireContext));
        RecyclerView recyclerView2 = getRecyclerView();
        ScrollStateListener scrollStateListener = new ScrollStateListener();

        // hides the keyboard of the parent's search field once the list scrolls
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class ScrollCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object obj, Object obj2) {
                RecyclerView recyclerView = (RecyclerView) obj;
                int intValue = ((Number) obj2).intValue();
                if (recyclerView == null) {
                    Intrinsics.checkNotNullParameter(null, "recyclerView");
                    throw null;
                }
                // Any scroll state other than 0 hides the keyboard; a state of 0 leaves it as it
                // is.
                if (intValue != 0) {
                    Fragment parentFragment = ChildMarketsFragment.this.getParentFragment();
                    if (parentFragment instanceof MarketsDialogFragment) {
                        EditText editText = ((MarketsDialogFragment) parentFragment).getSearchInput();
                        if (editText != null) {
                            ViewUtils.hideKeyboard(editText);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public ScrollCallback() {
                super(2);
            }
        }

        scrollStateListener.scrollStateCallback = new ScrollCallback();
        recyclerView2.addOnScrollListener(scrollStateListener);
        TradeTickerRepository tradeTickerRepositoryImpl = (TradeTickerRepository) this.tickerRepository.getValue();
        // Unlike the other services, this cache is fetched from Koin's root scope each time the
        // view is created, not through a Lazy.
        CoinConfigCache coinConfigCache = (CoinConfigCache) ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null);

        RateMapRepository rateMapRepositoryImpl = (RateMapRepository) this.filterStateSource.getValue();

        LiveData<CoinUnit> liveData = this.coinUnit;

        // The adapter receives the ticker repository, the coin configuration, the rate map and the
        // selected coin unit LiveData, which it uses to draw rows.
        ChildMarketsAdapter childMarketsAdapter = new ChildMarketsAdapter(tradeTickerRepositoryImpl, coinConfigCache, rateMapRepositoryImpl, liveData);

        this.childAdapter = childMarketsAdapter;
        // Shown by the adapter when it has no rows.
        getAdapter().setEmptyView(AdapterUtilsKt.getItemView(getRecyclerView(), R.layout.view_empty_common_wrap));
        getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

                if (baseQuickAdapter == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                    throw null;
                }
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                    throw null;
                }
                // Rows come straight from the adapter, so the position maps into the filtered and
                // sorted list last set on it.
                TradeTicker tradeTicker = (TradeTicker) ChildMarketsFragment.this.getAdapter().getItem(position);

                if (ChildMarketsFragment.this.getSelectType() == 1) { // select market
                    // In select type 1, a ticker with leverage stores its symbol and leverage as a
                    // pair in SymbolConfigStore before SymbolPicker is called.
                    if (tradeTicker.getLevInt() != null) {

                        SymbolConfigStore symbolConfigManager = ChildMarketsFragment.this.getSymbolConfigStore();

                        String valueOf = tradeTicker.getSymbol();

                        Integer levInt = tradeTicker.getLevInt();
                        // levInt is read a second time, and a null here throws even though the
                        // check above passed.
                        if (levInt == null) {
                            Intrinsics.throwJavaNpe();
                            throw null;
                        }
                        int intValue = levInt.intValue();

                        symbolConfigManager.setSymbolPair(new Pair<>(valueOf, intValue));
                    }
                    SymbolPicker symbolPicker = (SymbolPicker) ChildMarketsFragment.this.marketSelector.getValue();
                    Context requireContext = ChildMarketsFragment.this.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String valueOf2 = tradeTicker.getSymbol();
                    ChildMarketsFragment childMarketsFragment = ChildMarketsFragment.this;


                    // listener for dismiss
                    DismissOnConfigListener callback = new DismissOnConfigListener(childMarketsFragment);

                    // In this mode the dialog closes only when the picker delivers a SymbolConfig
                    // to the callback. The other modes close it right away, below.
                    symbolPicker.selectSymbol(requireContext, valueOf2, callback);
                } else {
                    // Select type 2 only records the symbol in SymbolSearchStore.
                    if (ChildMarketsFragment.this.getSelectType() == 2) {
                        SymbolSearchStore symbolSearchManager = (SymbolSearchStore) ChildMarketsFragment.this.favoriteSelector.getValue();
                        symbolSearchManager.setSymbol(tradeTicker.getSymbol());
                    } else {
                        // Any other type clears the store's loading flag and then opens the symbol
                        // through SymbolNavigator.
                        ChildMarketsFragment.this.getSymbolConfigStore().setLoading(false);
                        SymbolNavigator symbolNavigator = (SymbolNavigator) ChildMarketsFragment.this.favoriteHelper.getValue();
                        Context requireContext2 = ChildMarketsFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");

                        String valueOf3 = tradeTicker.getSymbol();
                        symbolNavigator.navigateToSymbol(requireContext2, valueOf3);
                    }
                    // Type 2 and the remaining types both close the dialog immediately after
                    // acting.
                    ChildMarketsFragment.dismissParentFragment(ChildMarketsFragment.this);
                }
            }
        });
        // Each select type highlights a different current symbol. Type 1 follows SymbolPicker and
        // the config store, type 2 follows SymbolSearchStore, and other types register no
        // highlight observer.
        int selectType = getSelectType();
        if (selectType == 1) {

            ((SymbolPicker) this.marketSelector.getValue()).getSymbolLiveData().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    String str = (String) obj;
                    ChildMarketsAdapter adapter = ChildMarketsFragment.this.getAdapter();
                    adapter.selectedSymbol = str;
                    // selectedSymbol changes how rows are drawn, so the whole list is redrawn.
                    adapter.notifyDataSetChanged();
                }
            });
            getSymbolConfigStore().getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    ChildMarketsAdapter adapter;
                    String symbol;
                    // While loading is true, the highlight follows the symbol in the config
                    // store's pair; otherwise it follows the picker's current symbol. The list is
                    // then rebuilt, because filterLeveraged reads the same store.
                    if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                        adapter = ChildMarketsFragment.this.getAdapter();
                        symbol = (String) ChildMarketsFragment.this.getSymbolConfigStore().getSymbolPair().getFirst();
                    } else {
                        adapter = ChildMarketsFragment.this.getAdapter();
                        symbol = ((SymbolPicker) ChildMarketsFragment.this.marketSelector.getValue()).getSymbol();
                    }
                    adapter.selectedSymbol = symbol;
                    adapter.notifyDataSetChanged(); // full notify
                    ChildMarketsFragment childMarketsFragment = ChildMarketsFragment.this;
                    childMarketsFragment.refreshList(childMarketsFragment.getAdapter());
                }
            });
        } else if (selectType == 2) {
            SymbolSearchStore symbolSearchManager = (SymbolSearchStore) this.favoriteSelector.getValue();

            LiveData<String> liveData2 = symbolSearchManager.getSymbolLiveData();
            Observer observer = new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    String str = (String) obj;
                    ChildMarketsAdapter adapter = ChildMarketsFragment.this.getAdapter();
                    adapter.selectedSymbol = str;
                    adapter.notifyDataSetChanged();
                }
            };
            if (liveData2 == null) {
                Intrinsics.checkNotNullParameter(null, "liveData");
                throw null;
            }
            // Unlike in type 1, this observation is owned by the fragment, so it follows the
            // fragment's lifecycle instead of the view's.
            LifecycleOwner lifecycleOwner = this;
            liveData2.observe(lifecycleOwner, observer);
        }
        // Hands the view model's snapshot LiveData to the base class through observeData.
        observeData(((TickerListSource) this.marketsViewModel.getValue()).getMarketsLiveData());
        ((SortActionView) findCachedView(R.id.sort_action_total)).setOnStateChangeListener(new SortActionView.OnStateChangeListener() {
            // The change button is reset before the refresh. sortBySortState checks the total
            // button first, so the total button decides the order whenever both report a non-zero
            // state.
            @Override
            public void onStateChanged(int i) {
                ((SortActionView) findCachedView(R.id.sort_action_change)).reset();
                ChildMarketsFragment childMarketsFragment = ChildMarketsFragment.this;
                childMarketsFragment.refreshList(childMarketsFragment.getAdapter());
            }
        });
        ((SortActionView) findCachedView(R.id.sort_action_change)).setOnStateChangeListener(new SortActionView.OnStateChangeListener() {
            // Mirror of the total button's listener: the total button is reset, then the list is
            // rebuilt with the change ordering.
            @Override
            public void onStateChanged(int i) {
                ((SortActionView) findCachedView(R.id.sort_action_total)).reset();
                ChildMarketsFragment childMarketsFragment = ChildMarketsFragment.this;
                childMarketsFragment.refreshList(childMarketsFragment.getAdapter());
            }
        });
    }

    @Override
    public void onInitialData(List initialData) {

        if (initialData == null) {
            Intrinsics.checkNotNullParameter(null, "initialData");
            throw null;
        }
        FilterMarketsAdapter filterMarketsAdapter = this.filterMarketsAdapter;
        if (filterMarketsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterMarketsAdapter");
            throw null;
        }
        super.onInitialData(filterLeveraged(filterByCoin(sortBySortState(filterByMarket(initialData, filterMarketsAdapter.selectedItems, filterMarketsAdapter.hasItems)), getSearchText())));
    }

    @Override
    public boolean getLoadMoreEnabled() {
        return false;
    }

    /**
     * Looks up each view once per id and caches it. Returns null while the fragment has no view;
     * callers such as sortBySortState dereference the result, so they need the view in place. A
     * null lookup is stored too, and it is looked up again on the next call because a null entry
     * reads as a miss.
     */
    public View findCachedView(int resId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(resId);
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(resId);
            this._$_findViewCache.put(resId, view);
        }
        return view;
    }

    /**
     * Type 1 sorts descending by negating the key, and type 2 sorts ascending. Any other type, or
     * a null key, returns the input as it is. Example: volumes 2, 7, 4 with type 1 become keys -2,
     * -7, -4 and sort to 7, 4, 2.
     */
    public final List<TradeTicker> sortByField(List<TradeTicker> tickers, int type, Function1<? super TradeTicker, Double> sortKey) {
        if (sortKey == null) {
            return tickers;
        }
        Function1 key;
        if (type != 1) {
            if (type != 2) {
                return tickers;
            }
            key = new AscendingSortKey(sortKey);
        } else {
            key = new DescendingSortKey(sortKey);
        }
        List<TradeTicker> sortTickers = sortTickers(tickers, key);
        return sortTickers;
    }

    /**
     * Tickers without a leverage value are dropped only in select type 1, and only once the config
     * store reports loaded. In every other case the same list object is returned.
     */
    public final List<TradeTicker> filterLeveraged(List<TradeTicker> datas) {
        if (getSelectType() == 1) {
            if (getSymbolConfigStore().isLoaded()) {
                ArrayList arrayList = new ArrayList();
                for (Object obj : datas) {
                    if (((TradeTicker) obj).getLevInt() != null) {
                        arrayList.add(obj);
                    }
                }
                return arrayList;
            }
        }
        return datas;
    }

    /**
     * Keeps tickers whose coin contains the text as a case-insensitive substring: the text bt
     * keeps BTC. Null or blank text returns the input unchanged.
     */
    public final List<TradeTicker> filterByCoin(List<TradeTicker> list, String str) {
        if (str == null || StringsKt.isBlank(str)) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (StringsKt.contains(((TradeTicker) next).getCoin(), str, true)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * The total button takes precedence: the change button is consulted only while total reports
     * 0. If both report 0, the order is left unchanged.
     */
    public final List<TradeTicker> sortBySortState(List<TradeTicker> tickers) {
        if (((SortActionView) findCachedView(R.id.sort_action_total)).getState() != 0) {        // getState 0 normal
            tickers = sortByField(tickers, ((SortActionView) findCachedView(R.id.sort_action_total)).getState(), VolumeSortKey.INSTANCE);
        } else if (((SortActionView) findCachedView(R.id.sort_action_change)).getState() != 0) {
            tickers = sortByField(tickers, ((SortActionView) findCachedView(R.id.sort_action_change)).getState(), ChangeSortKey.INSTANCE);
        }
        return tickers;
    }

    /**
     * With filtering off, or with no market selected, every ticker is kept. Otherwise a ticker
     * stays only if its market string is in the selection, compared with equals.
     */
    public final List<TradeTicker> filterByMarket(List<TradeTicker> list, List<String> list2, boolean filterEnabled) {
        if (!filterEnabled) {
            return list;
        }
        if (list2.isEmpty()) {
            return list;
        }
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            if (list2.contains(((TradeTicker) obj).getMarket())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Throws if onViewCreated has not yet created the adapter.
     */
    public ChildMarketsAdapter getAdapter() {
        ChildMarketsAdapter childMarketsAdapter = this.childAdapter;
        if (childMarketsAdapter != null) {
            return childMarketsAdapter;
        }
        Intrinsics.throwJavaNpe();
        throw null;
    }

    public final SymbolConfigStore getSymbolConfigStore() {
        return (SymbolConfigStore) this.leverageManager.getValue();
    }

    /**
     * The argument arrives as a Number and is narrowed to an int.
     */
    public final int getSelectType() {
        return ((Number) this.selectType.getValue()).intValue();
    }

    public void onLoadStart() {

    }

    public void onLoadEnd() {

    }

    @Override
    public boolean getRefreshEnabled() {
        return false;
    }

    public void onRefresh() {
        getStatefulView().b(false);
        ViewUtils.styleRefreshLayout(getRefreshLayout());
    }

    @Override
    public void onDestroyView() {
        // The cached views belong to the destroyed hierarchy; clearing them stops findCachedView
        // from returning them after the view is recreated.
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    public void clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;

        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public com.chad.library.adapter.base.BaseQuickAdapter getPagingAdapter() {
        return getAdapter();
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_child_markets;
    }
}
