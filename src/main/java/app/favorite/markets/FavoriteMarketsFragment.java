/*
 * Shows the user's favorite symbols in a list, lets the user sort, filter and pick one, and routes
 * the pick according to the "select_type" argument. Services come lazily from the dependency
 * container through the provider lambdas. onViewCreated builds the adapter, wires the listeners
 * and observers, and then asks the repository to load favorites. Each favorites emission, sort
 * toggle or loading change ends in resetInitialData. That method sorts by ticker volume or change,
 * filters by the parent dialog's search text and, for select type 1 once loaded, by leverage, then
 * hands a fresh list to the adapter. Clicks and picker results end in requestParentRefresh on the
 * parent dialog.
 */
package app.favorite.markets;

import app.util.ViewUtils;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.config.AppPreferences;
import app.base2.BaseFragment;
import app.base.loadmore.ListDividersKt;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.FavoriteRepository;
import app.agreement.RateMapRepository;
import app.web.navigation.trading.SymbolConfigStore;
import app.web.navigation.trading.SymbolNavigator;
import app.web.navigation.trading.SymbolPicker;
import app.web.navigation.trading.SymbolSearchStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import io.bithumb.android.common.widget.SortActionView;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.FavoriteSymbol;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.markets.FavoriteMarketsAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;



public final class FavoriteMarketsFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);

    /**
     * Created in onViewCreated; the access$ helpers below throw
     * UninitializedPropertyAccessException if it is read before then.
     */
    public FavoriteMarketsAdapter adapter;

    public SwipeRefreshLayout swipeRefreshLayout;

    public RecyclerView recyclerView;

    /**
     * Maps view ids to views for findCachedView; emptied in onDestroyView so views from an old
     * hierarchy are not reused.
     */
    public HashMap _$_findViewCache;

    /**
     * Each Lazy resolves its service from the container on the first getValue and returns that
     * same instance afterwards.
     */
    public final Lazy viewModelLazy$delegate = kotlin.LazyKt.lazy(new FavoriteViewModelProvider(this, null, null));

    public final Lazy favoriteActionLazy$delegate = kotlin.LazyKt.lazy(new FavoriteActionProvider(this, null, null));

    public final Lazy adapterDataLazy$delegate = kotlin.LazyKt.lazy(new AdapterDataProvider(this, null, null));

    /**
     * Follows the coin unit for the preferences' first unit: each new unit string switches the
     * source to the repository's LiveData for that unit.
     */
    public final LiveData<CoinUnit> coinUnitLiveData;

    public final Lazy coinUnitRepoLazy$delegate;

    public final Lazy tradeRepoLazy$delegate;

    public final Lazy sortSettingsLazy$delegate;

    public final Lazy favoriteTabsLazy$delegate;

    public final Lazy selectTypeLazy$delegate;

    public final Lazy selectTypeArg$delegate;

    /**
     * Result callback handed to the symbol picker in select type 1; it refreshes the parent dialog
     * once a SymbolConfig arrives.
     */
    public static final class FragmentCallback implements Function1<SymbolConfig, Unit> {

        /**
         * Weak so a pending callback does not keep the fragment reachable; once the fragment is
         * gone, invoke only returns Unit.
         */
        public final WeakReference<FavoriteMarketsFragment> fragmentRef;

        public FragmentCallback(FavoriteMarketsFragment fragment) {
            if (fragment == null) {
                Intrinsics.checkNotNullParameter(null, "fragment");
                throw null;
            }
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public Unit invoke(SymbolConfig p1) {
            if (p1 == null) {
                Intrinsics.checkNotNullParameter(null, "p1");
                throw null;
            }
            FavoriteMarketsFragment favoriteMarketsFragment = this.fragmentRef.get();
            if (favoriteMarketsFragment != null) {
                FavoriteMarketsFragment.requestParentRefresh(favoriteMarketsFragment);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public FavoriteMarketsFragment() {
        AppPreferences appPreferences = AppPreferences.instance;
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class CoinUnitLookup extends Lambda<LiveData<CoinUnit>> implements Function1<String, LiveData<CoinUnit>> {
            @Override
            public LiveData<CoinUnit> invoke(String str) {
                // A null unit yields no source LiveData instead of a lookup.
                return str != null ? ((CoinUnitRepository) FavoriteMarketsFragment.this.coinUnitRepoLazy$delegate.getValue()).observeCoinUnit(str) : null;
            }

            CoinUnitLookup() {
                super(1);
            }
        }
        // The lookup reads coinUnitRepoLazy$delegate only when it is invoked, which happens once
        // the switched LiveData is observed, so assigning that field on the next line is early
        // enough.
        this.coinUnitLiveData = androidx.lifecycle.Transformations.switchMap(AppPreferences.getFirstUnitLiveData(), new CoinUnitLookup()::invoke);
        this.coinUnitRepoLazy$delegate = kotlin.LazyKt.lazy(new CoinUnitRepositoryProvider(this, null, null));
        this.tradeRepoLazy$delegate = kotlin.LazyKt.lazy(new TradeRepositoryProvider(this, null, null));
        this.sortSettingsLazy$delegate = kotlin.LazyKt.lazy(new SortSettingsProvider(this, null, null));
        this.favoriteTabsLazy$delegate = kotlin.LazyKt.lazy(new FavoriteTabsProvider(this, null, null));
        this.selectTypeLazy$delegate = kotlin.LazyKt.lazy(new SelectTypeProvider(this, null, null));
        // Reads the integer stored under "select_type" in the fragment arguments: 1 and 2 select
        // the picker and search-store modes used by the click handler and observers, and any other
        // value means plain navigation.
        this.selectTypeArg$delegate = ViewUtils.argumentDelegate(this, "select_type");
    }

    /**
     * Used by listeners and SelectionObserver to reach the adapter; it fails loudly when the view
     * has not been created yet.
     */
    public static final FavoriteMarketsAdapter access$getAdapter$p(FavoriteMarketsFragment favoriteMarketsFragment) {
        FavoriteMarketsAdapter favoriteMarketsAdapter = favoriteMarketsFragment.adapter;
        if (favoriteMarketsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return favoriteMarketsAdapter;
    }

    /**
     * Same guard as the adapter accessor, applied to the RecyclerView set in onViewCreated.
     */
    public static final RecyclerView access$getRecyclerView$p(FavoriteMarketsFragment favoriteMarketsFragment) {
        RecyclerView recyclerView = favoriteMarketsFragment.recyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        return recyclerView;
    }

    /**
     * Only a MarketsDialogFragment parent is refreshed; with any other parent, or none, nothing
     * happens.
     */
    public static final void requestParentRefresh(FavoriteMarketsFragment favoriteMarketsFragment) {
        Fragment parentFragment = favoriteMarketsFragment.getParentFragment();
        if (parentFragment instanceof MarketsDialogFragment) {
            ((MarketsDialogFragment) parentFragment).u(false, false);
        }
    }

    // Orders tickers that are known by the selector; favorites without a ticker keep their order at the end.
    public final <R extends Comparable<? super R>> List<FavoriteSymbol> doSortData(List<FavoriteSymbol> list,
            Function1<? super TradeTicker, ? extends R> sortSelector) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "$this$doSortData");
            throw null;
        }
        // Favorites are split by whether the trade repository currently holds a ticker for their
        // coin and market pair.
        ArrayList tickers = new ArrayList<>();
        ArrayList withoutTicker = new ArrayList<>();
        for (FavoriteSymbol favoriteSymbol : list) {
            // Only the current value is read, so a ticker that has not been received yet counts as
            // missing.
            TradeTicker value = (TradeTicker) getTradeRepository()
                    .observeTicker(new SymbolPair(favoriteSymbol.getCoinType(), favoriteSymbol.getMarketType()))
                    .getValue();
            if (value != null) {
                tickers.add(value);
                continue;
            }
            withoutTicker.add(favoriteSymbol);
        }
        // Sorts ascending on the selector's key; sortByState wraps the field so that ascending
        // here yields the wanted direction.
        Iterable sorted = CollectionsKt.sortedWith(tickers, new SortKeyComparator(sortSelector));
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
        // Output entries are rebuilt from each ticker's coin and market, so the sorted part holds
        // new FavoriteSymbol objects, not the input ones.
        for (TradeTicker tradeTicker : (Iterable<TradeTicker>) sorted) {
            arrayList.add(new FavoriteSymbol(tradeTicker.getCoin(), tradeTicker.getMarket()));
        }
        List mutableList;
        // Made mutable so the favorites without a ticker can be appended after the sorted ones.
        List result = mutableList = CollectionsKt.toMutableList(arrayList);
        ((ArrayList) mutableList).addAll(withoutTicker);
        return result;
    }

    /**
     * Rebuilds the adapter's data. A null list falls back to the repository's current favorites,
     * which are then sorted, filtered by search text and optionally by leverage, and handed over.
     */
    public final void resetInitialData(FavoriteMarketsAdapter favoriteMarketsAdapter, List<FavoriteSymbol> list) {
        List newData = null;
        if (favoriteMarketsAdapter == null) {
            Intrinsics.checkNotNullParameter(null, "$this$resetInitialData");
            throw null;
        }
        if (list == null) {
            list = getFavoriteViewModel().favorites.getValue();
        }
        if (list != null) {
            int sortActionTotal = R.id.sort_action_total;
            int state;
            Function1 selector;
            // The volume sort is checked before the change sort, and state 0 means unsorted. Each
            // view's listener resets the other, so normally only one is active.
            if (((SortActionView) findCachedView(sortActionTotal)).getState() != 0) {
                state = ((SortActionView) findCachedView(sortActionTotal)).getState();
                selector = VolumeSelector.INSTANCE;
                list = sortByState(list, state, selector);
            } else {
                int sortActionChange = R.id.sort_action_change;
                if (((SortActionView) findCachedView(sortActionChange)).getState() != 0) {
                    state = ((SortActionView) findCachedView(sortActionChange)).getState();
                    selector = ChgSelector.INSTANCE;
                    list = sortByState(list, state, selector);
                }
            }
            if (list != null) {
                Fragment parentFragment = getParentFragment();
                EditText searchInput;
                Editable text;
                String str;
                // The search text comes from the parent dialog's input; without that parent, input
                // or text, no text filter applies.
                if (parentFragment instanceof MarketsDialogFragment
                        && (searchInput = ((MarketsDialogFragment) parentFragment).getSearchInput()) != null
                        && (text = searchInput.getText()) != null) {
                    str = text.toString();
                } else {
                    str = null;
                }
                // True only for non-blank text. Null or "  " leaves the list unchanged, while "bt"
                // keeps a coin type "BTC" because the match is case-insensitive and may occur
                // anywhere in it.
                if ((str != null && !StringsKt.isBlank(str) ? 0 : 1) == 0) {
                    ArrayList filtered = new ArrayList();
                    for (FavoriteSymbol favoriteSymbol : list) {
                        if (StringsKt.contains(favoriteSymbol.getCoinType(), str, true)) {
                            filtered.add(favoriteSymbol);
                        }
                    }
                    list = filtered;
                }
                // In select type 1 the leverage filter waits until the sort controller reports
                // loaded; before that, every favorite is shown.
                if (getSelectType() == 1 && getSortController().isLoaded()) {
                    // Only symbols whose ticker carries a leverage value are listed here.
                    ArrayList filtered2 = new ArrayList();
                    for (FavoriteSymbol favoriteSymbol : list) {
                        TradeTicker value = (TradeTicker) getTradeRepository()
                                .observeTicker(new SymbolPair(favoriteSymbol.getCoinType(), favoriteSymbol.getMarketType()))
                                .getValue();
                        if (((value != null ? value.getLevInt() : null) != null ? 1 : 0) != 0) {
                            filtered2.add(favoriteSymbol);
                        }
                    }
                    list = filtered2;
                }
                // toMutableList always builds a new list, so the adapter receives its own
                // instance.
                newData = CollectionsKt.toMutableList(list);
            }
        }
        // newData is still null when neither the argument nor the repository has a list, and the
        // adapter then receives null.
        favoriteMarketsAdapter.setNewInstance(newData);
    }

    // The list argument is not used; the data is always taken from the repository again.
    public static void resetInitialData$default(FavoriteMarketsFragment favoriteMarketsFragment, FavoriteMarketsAdapter favoriteMarketsAdapter, List list, int mask) {
        int listDefaulted = mask & 1;
        favoriteMarketsFragment.resetInitialData(favoriteMarketsAdapter, null);
    }

    /**
     * Picks the sort direction from a SortActionView state; a null sortField returns the list
     * unchanged.
     */
    public final List<FavoriteSymbol> sortByState(List<FavoriteSymbol> list, int state, Function1<? super TradeTicker, Double> sortField) {
        if (sortField == null) {
            return list;
        }
        Function1 sortKey;
        // State 1 sorts descending through the negated key, state 2 sorts ascending, and any other
        // state returns the list as is. With volumes 5, 2, 9, state 1 uses keys -5, -2, -9 and
        // gives 9, 5, 2, while state 2 gives 2, 5, 9.
        if (state != 1) {
            if (state != 2) {
                return list;
            }
            sortKey = new SortKey(sortField);
        } else {
            sortKey = new NegatedSortKey(sortField);
        }
        list = doSortData(list, sortKey);
        return list;
    }

    /**
     * Resolves the FavoriteRepository whose favorites LiveData and loadFavorites feed this list.
     */
    public final FavoriteRepository getFavoriteViewModel() {
        return (FavoriteRepository) viewModelLazy$delegate.getValue();
    }

    /**
     * The SymbolConfigStore holds the loading flag, the loaded state and the (symbol, leverage)
     * pair used in select type 1.
     */
    public final SymbolConfigStore getSortController() {
        return (SymbolConfigStore) sortSettingsLazy$delegate.getValue();
    }

    /**
     * The delegate's value is cast to Number, so a non-numeric argument fails here.
     */
    public final int getSelectType() {
        return ((Number) selectTypeArg$delegate.getValue()).intValue();
    }

    public final TradeTickerRepository getTradeRepository() {
        return (TradeTickerRepository) tradeRepoLazy$delegate.getValue();
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Creates the cache on first use and returns a hit directly; a miss is looked up under the
     * fragment's root view. Returns null while there is no view. A null lookup is stored, but it
     * still misses next time because get returns null.
     */
    public View findCachedView(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, a recreated view would be served views from the destroyed hierarchy.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }
        super.onViewCreated(view, savedInstanceState);
        View findViewById = view.findViewById(R.id.swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.swipe_refresh_layout)");
        this.swipeRefreshLayout = (SwipeRefreshLayout) findViewById;
        ViewUtils.styleRefreshLayout(this.swipeRefreshLayout);
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
        // Pull-to-refresh is disabled; the refresh listener set below fires only if it is enabled
        // again.
        swipeRefreshLayout.setEnabled(false);
        View findViewById2 = view.findViewById(R.id.recycler_view);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.recycler_view)");
        RecyclerView recyclerView = (RecyclerView) findViewById2;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        recyclerView2.addItemDecoration(ListDividersKt.createInsetDividerDecoration(requireContext));
        // These two services are fetched directly from the container on each view creation, while
        // the rate map comes from its lazy.
        TradeTickerRepository tradeTickerRepository = (TradeTickerRepository) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null);
        CoinConfigCache coinConfigCache = (CoinConfigCache) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null);
        RateMapRepository rateMapRepository = (RateMapRepository) this.adapterDataLazy$delegate.getValue();
        LiveData<CoinUnit> liveData = this.coinUnitLiveData;
        FavoriteMarketsAdapter favoriteMarketsAdapter = new FavoriteMarketsAdapter(tradeTickerRepository, coinConfigCache, rateMapRepository, liveData);
        this.adapter = favoriteMarketsAdapter;
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // The adapter shows this view while its data is empty.
        favoriteMarketsAdapter.setEmptyView(AdapterUtilsKt.getItemView(recyclerView3, R.layout.view_empty_common_wrap));
        FavoriteMarketsAdapter favoriteMarketsAdapter2 = this.adapter;
        if (favoriteMarketsAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        favoriteMarketsAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view2, int position) {
                if (adapter == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                    throw null;
                }
                if (view2 == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                    throw null;
                }
                // A position with no item throws a NullPointerException.
                FavoriteSymbol item = FavoriteMarketsFragment.access$getAdapter$p(FavoriteMarketsFragment.this).getItem(position);
                if (item == null) {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
                FavoriteSymbol favoriteSymbol = item;
                int selectType = FavoriteMarketsFragment.this.getSelectType();
                // Type 2 stores the symbol in the search store. Other non-1 types clear loading
                // and navigate to the symbol. Both then refresh the parent dialog.
                if (selectType != 1) {
                    if (selectType != 2) {
                        FavoriteMarketsFragment.this.getSortController().setLoading(false);
                        SymbolNavigator symbolNavigator = (SymbolNavigator) FavoriteMarketsFragment.this.favoriteActionLazy$delegate.getValue();
                        Context requireContext2 = FavoriteMarketsFragment.this.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        symbolNavigator.navigateToSymbol(requireContext2, favoriteSymbol.getSymbol());
                    } else {
                        ((SymbolSearchStore) FavoriteMarketsFragment.this.favoriteTabsLazy$delegate.getValue()).setSymbol(favoriteSymbol.getSymbol());
                    }
                    FavoriteMarketsFragment.requestParentRefresh(FavoriteMarketsFragment.this);
                    return;
                }
                // Type 1: if the ticker carries a leverage value, the (symbol, leverage) pair is
                // stored before the picker is asked to select. Without one, the picker is still
                // called, but no pair is stored.
                TradeTickerRepository tradeRepository = FavoriteMarketsFragment.this.getTradeRepository();
                String coinType = favoriteSymbol.getCoinType();
                String marketType = favoriteSymbol.getMarketType();
                TradeTicker value = (TradeTicker) tradeRepository.observeTicker(new SymbolPair(coinType, marketType)).getValue();
                if ((value != null ? value.getLevInt() : null) != null) {
                    SymbolConfigStore sortController2 = FavoriteMarketsFragment.this.getSortController();
                    String symbol = value.getSymbol();
                    Integer levInt = value.getLevInt();
                    if (levInt == null) {
                        Intrinsics.throwJavaNpe();
                        throw null;
                    }
                    sortController2.setSymbolPair(new Pair<>(symbol, levInt));
                }
                SymbolPicker symbolPicker = (SymbolPicker) FavoriteMarketsFragment.this.selectTypeLazy$delegate.getValue();
                Context requireContext3 = FavoriteMarketsFragment.this.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                // The parent is refreshed only when the picker invokes this callback with a
                // SymbolConfig.
                symbolPicker.selectSymbol(requireContext3, favoriteSymbol.getSymbol(), new FavoriteMarketsFragment.FragmentCallback(FavoriteMarketsFragment.this));
            }
        });
        RecyclerView recyclerView4 = this.recyclerView;
        if (recyclerView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        FavoriteMarketsAdapter favoriteMarketsAdapter3 = this.adapter;
        if (favoriteMarketsAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView4.setAdapter(favoriteMarketsAdapter3);
        RecyclerView recyclerView5 = this.recyclerView;
        if (recyclerView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        // Hides the parent dialog's keyboard once scrolling leaves the idle state 0, for example
        // when a drag starts.
        app.ui.listener.ScrollStateListener scrollStateListener = new app.ui.listener.ScrollStateListener();
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class ScrollStateCallback extends Lambda<Unit> implements Function2<RecyclerView, Integer, Unit> {
            @Override
            public Unit invoke(RecyclerView recyclerView6, Integer newState) {
                int state = ((Number) newState).intValue();
                if (recyclerView6 == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                    throw null;
                }
                if (state != 0) {
                    Fragment parentFragment = FavoriteMarketsFragment.this.getParentFragment();
                    if (parentFragment instanceof MarketsDialogFragment) {
                        EditText searchInput = ((MarketsDialogFragment) parentFragment).getSearchInput();
                        if (searchInput != null) {
                            ViewUtils.hideKeyboard(searchInput);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            ScrollStateCallback() {
                super(2);
            }
        }
        scrollStateListener.scrollStateCallback = new ScrollStateCallback();
        recyclerView5.addOnScrollListener(scrollStateListener);
        // Type 1 follows the picker's symbol and the loading flag, and type 2 follows the search
        // store's symbol. Other types observe neither, so no highlight is tracked.
        if (getSelectType() == 1) {
            LiveData symbolLiveData = ((SymbolPicker) this.selectTypeLazy$delegate.getValue()).getSymbolLiveData();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Selector 0 marks the picker as the source, and 1 below marks the search store. Both
            // only update the highlighted symbol.
            SelectionObserver selectionObserver = new SelectionObserver<>(0, this);
            if (symbolLiveData == null) {
                Intrinsics.checkNotNullParameter(null, "liveData");
                throw null;
            }
            symbolLiveData.observe(viewLifecycleOwner, selectionObserver);
            // While loading is true, the highlight follows the first element of the stored pair;
            // otherwise it follows the picker's selected symbol. The list is then rebuilt so that
            // the leverage filter is evaluated again.
            getSortController().getLoadingLiveData().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object o) {
                    FavoriteMarketsAdapter access$getAdapter$p;
                    String str;
                    if (Intrinsics.areEqual((Boolean) o, Boolean.TRUE)) {
                        access$getAdapter$p = FavoriteMarketsFragment.access$getAdapter$p(FavoriteMarketsFragment.this);
                        str = (String) FavoriteMarketsFragment.this.getSortController().getSymbolPair().getFirst();
                    } else {
                        access$getAdapter$p = FavoriteMarketsFragment.access$getAdapter$p(FavoriteMarketsFragment.this);
                        str = ((SymbolPicker) FavoriteMarketsFragment.this.selectTypeLazy$delegate.getValue()).getSelectedSymbol();
                    }
                    access$getAdapter$p.selectedSymbol = str;
                    access$getAdapter$p.notifyDataSetChanged();
                    FavoriteMarketsFragment fragment = FavoriteMarketsFragment.this;
                    // The default variant ignores its list argument, so the repository's current
                    // favorites are re-read.
                    FavoriteMarketsFragment.resetInitialData$default(fragment, FavoriteMarketsFragment.access$getAdapter$p(fragment), null, 1);
                }
            });
        } else if (getSelectType() == 2) {
            LiveData symbolLiveData2 = ((SymbolSearchStore) this.favoriteTabsLazy$delegate.getValue()).getSymbolLiveData();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
            SelectionObserver selectionObserver2 = new SelectionObserver<>(1, this);
            if (symbolLiveData2 == null) {
                Intrinsics.checkNotNullParameter(null, "liveData");
                throw null;
            }
            symbolLiveData2.observe(viewLifecycleOwner2, selectionObserver2);
        }
        // Every favorites emission rebuilds the adapter from the emitted list, with the current
        // sort and filters applied.
        getFavoriteViewModel().favorites.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                List list = (List) o;
                FavoriteMarketsFragment fragment = FavoriteMarketsFragment.this;
                fragment.resetInitialData(FavoriteMarketsFragment.access$getAdapter$p(fragment), list);
            }
        });
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
            throw null;
        }
        // Reloads favorites and stops the spinner right away; the new list arrives through the
        // favorites observer.
        swipeRefreshLayout2.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public final void onRefresh() {
                FavoriteMarketsFragment fragment = FavoriteMarketsFragment.this;
                Companion companion = FavoriteMarketsFragment.Companion;
                fragment.getFavoriteViewModel().loadFavorites();
                SwipeRefreshLayout swipeRefreshLayout3 = FavoriteMarketsFragment.this.swipeRefreshLayout;
                if (swipeRefreshLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("swipeRefreshLayout");
                    throw null;
                }
                swipeRefreshLayout3.setRefreshing(false);
            }
        });
        // Initial load; its result reaches the list through the favorites observer registered
        // above.
        getFavoriteViewModel().loadFavorites();
        ((SortActionView) findCachedView(R.id.sort_action_total)).setOnStateChangeListener(new SortActionView.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state4) {
                ((SortActionView) FavoriteMarketsFragment.this.findCachedView(R.id.sort_action_change)).reset();
                // The volume sort listener first resets the change sort, so resetInitialData sees
                // at most one active sort.
                FavoriteMarketsFragment fragment = FavoriteMarketsFragment.this;
                FavoriteMarketsFragment.resetInitialData$default(fragment, FavoriteMarketsFragment.access$getAdapter$p(fragment), null, 1);
            }
        });
        ((SortActionView) findCachedView(R.id.sort_action_change)).setOnStateChangeListener(new SortActionView.OnStateChangeListener() {
            @Override
            public void onStateChanged(int state4) {
                ((SortActionView) FavoriteMarketsFragment.this.findCachedView(R.id.sort_action_total)).reset();
                // Mirror of the volume listener: changing the change sort resets the volume sort
                // before the list is rebuilt.
                FavoriteMarketsFragment fragment = FavoriteMarketsFragment.this;
                FavoriteMarketsFragment.resetInitialData$default(fragment, FavoriteMarketsFragment.access$getAdapter$p(fragment), null, 1);
            }
        });
    }

    @Override
    public Integer getLayoutResId() {
        // Layout resource id handed to BaseFragment for this screen.
        return Integer.valueOf(R.layout.fragment_favorite_markets);
    }
}
