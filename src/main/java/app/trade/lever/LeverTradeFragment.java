package app.trade.lever;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import android.animation.ValueAnimator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;


import app.base.loadmore.DecimalInputWatcher;
import app.base2.BaseFragment;
import app.common.viewmodel.OrderViewModel;
import app.leverage.borrow.SymbolLeverAssetsViewModel;
import app.session.SessionManager;
import app.trade.lever.form.OrderFormController;
import app.trade.lever.order.BuyLeverOrderViewModel;
import app.trade.lever.order.LeverOrderViewModel;
import app.trade.lever.order.SellLeverOrderViewModel;
import app.web.navigation.trading.SymbolConfigStore;

import com.warkiz.widget.IndicatorSeekBar;

import io.bithumb.android.common.widget.SelectTextLayout;
import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.SymbolLeverAssetsInfo;
import io.bithumb.android.trading.R;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import app.agreement.FavoriteRepository;
import app.agreement.SymbolConfigRepository;
import app.common.viewmodel.FavoritesViewModel;
import app.torvotro.notice.OrderBookTransformation;
import app.trading.view.DepthSelector;
import app.trading.watcher.TradingWatcher;

import io.bithumb.android.model.remote.FavoriteSymbol;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.trade.stream.model.OrderBook;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.views.OrderBookAdapter;

/**
 * The leverage tab of the trade screen (app.common.TradeFragment builds it for
 * R.id.trade_navigation_lever). No file of the tree held it: written from its callers (the
 * listeners and observers of this package and of unnamed/), with the members they use. The pair
 * and its multiple come from the SymbolConfigStore (LeverSymbolPairStore); the buy and sell side
 * each show what may be spent and borrowed (Buy/SellAvailableSubscriber over the
 * Buy/SellLeverOrderViewModel), the form keeps price, amount, total and the percentage bar in
 * step (OrderFormController), and the place-order button runs the pair's agreement checks and
 * the leverage protocol (LeverOrderPrecheck) before it places a limit or market order (the
 * order-type field, as the spot form offers them; OrderViewModel.placeLeverOrder), whose result
 * OrderPlacedCallback shows. The header's assets part collapses and expands
 * (HeaderToggleClickListener, AppBarOffsetListener), pull-to-refresh reloads the figures, the pair
 * title opens the markets dialog that picks the pair (MarketsDialogClickListener). Its Koin lookups
 * and view models come through the tab's lazies (KoinInject*, *ViewModelProvider).
 */
public class LeverTradeFragment extends BaseFragment {
    public static final int DEFAULT_POSITION = 0;
    public static final int MARKER = 0;

    public EditText priceInput;
    public EditText amountInput;
    public EditText totalInput;
    public IndicatorSeekBar buySeekBar;
    public IndicatorSeekBar seekBarTradingPercentageSell;
    public SelectTextLayout tradePercentageLayout;
    /** The percentage picker under the name its click handler reads it by. */
    public SelectTextLayout selectTradePercentage;
    public com.google.android.material.button.MaterialButton loanButton;
    /** The loan-multiple button under the name its click handler reads it by. */
    public com.google.android.material.button.MaterialButton btnLoanLeverMultiple;
    public TextView markPriceText;
    public TextView buySellDepthText;
    public TextView tvLatestTransactionPrice;
    public Button placeOrderButton;
    public View ivCloseLoan;

    public DecimalInputWatcher priceDecimalsTextWatcher;
    public DecimalInputWatcher amountDecimalsWatcher;
    public AmountTextWatcher totalDecimalsWatcher;
    /** The amount typed: the form derives the total and the bar from it. */
    public TextWatcher percentageWatcher;
    /** The price typed: the form keeps the amount and rederives the total. */
    public TextWatcher loanWatcher;

    public boolean buyMode = true;
    /** Limit (at the price typed) or market (at the latest price, which the price field then shows). */
    public TradeDelegateType delegateType = TradeDelegateType.LIMIT;
    public TextView delegateTypeText;
    public String latestPrice;
    public OrderFormController percentageSeekHelper;
    public BuyLeverOrderViewModel buyAvailableViewModel;
    public SellLeverOrderViewModel sellAvailableViewModel;
    public SymbolLeverAssetsViewModel pairSwitchViewModel;
    public OrderViewModel orderViewModel;
    public SessionManager authManager;
    public SymbolConfigStore symbolConfigStore;
    public final CompositeDisposable disposables = new CompositeDisposable();

    // The pair's order book from the market stream (TradingWatcher), grouped to the chosen price
    // depth by OrderBookTransformation: asks above, bids below.
    public RecyclerView rvSell;
    public RecyclerView rvBuy;
    public View dividerCenterTop;
    public View dividerCenterBottom;
    public ViewGroup llBuySellLookSelect;
    public int sellListHeight;
    public int buyListHeight;
    public final OrderBookAdapter sellBookAdapter = new OrderBookAdapter(R.attr.colorSell, R.layout.list_item_order_book_sell);
    public final OrderBookAdapter buyBookAdapter = new OrderBookAdapter(R.attr.colorBuy, R.layout.list_item_order_book_buy);
    public final OrderBookTransformation orderBookRenderer = new OrderBookTransformation();
    public OrderBook currentOrderBook;
    /** The price depth picked in the depth sheet (PrecisionChangedHandler); null: the pair's own. */
    public Integer pricePrecisionCache;
    public SymbolConfig symbolConfig;
    public LiveData<OrderBook> orderBookLiveData;
    private final Observer<OrderBook> orderBookObserver = this::setOrderBook;
    /** The price-depth sheet; a depth picked there regroups the book (PrecisionChangedHandler). */
    public final kotlin.Lazy<DepthSelector> loanAssetsDialogHelper = kotlin.LazyKt.lazy(() -> {
        DepthSelector selector = new DepthSelector(requireContext());
        selector.setOnSelected(new PrecisionChangedHandler(new OrderBookInputHolder(this)));
        return selector;
    });
    public final kotlin.Lazy<SymbolConfigRepository> coinConfigRepo = kotlin.LazyKt.lazy(new KoinInjectA(this, null, null));
    // The tab's other Koin lookups and its view models (the app's Koin definitions, app/di/ModuleDefinition)
    private final kotlin.Lazy<SessionManager> authManagerLazy = kotlin.LazyKt.lazy(new KoinInjectF(this, null, null));
    private final kotlin.Lazy<app.web.navigation.external.IntentLauncher> localStore = kotlin.LazyKt.lazy(new KoinInjectG(this, null, null));
    private final kotlin.Lazy<SymbolConfigStore> symbolConfigStoreLazy = kotlin.LazyKt.lazy(new KoinInjectH(this, null, null));
    private final kotlin.Lazy<FavoriteRepository> favoriteRepositoryLazy = kotlin.LazyKt.lazy(new KoinInjectK(this, null, null));
    private final kotlin.Lazy<TradingWatcher> tradingWatcher = kotlin.LazyKt.lazy(new KoinInjectM(this, null, null));
    private final kotlin.Lazy<app.kline2.TradeTickerRepository> tickerRepository = kotlin.LazyKt.lazy(() -> (app.kline2.TradeTickerRepository)
            org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(app.kline2.TradeTickerRepository.class), null, null));
    public LiveData<io.bithumb.android.model.stream.TradeTicker> tickerLiveData;
    private final Observer<io.bithumb.android.model.stream.TradeTicker> tickerObserver = this::showLatestPrice;
    private final kotlin.Lazy<BuyLeverOrderViewModel> buyViewModelLazy = kotlin.LazyKt.lazy(new OrderListViewModelProvider(this, null, null));
    private final kotlin.Lazy<SellLeverOrderViewModel> sellViewModelLazy = kotlin.LazyKt.lazy(new OrderSummaryViewModelProvider(this, null, null));
    private final kotlin.Lazy<SymbolLeverAssetsViewModel> assetsViewModelLazy = kotlin.LazyKt.lazy(new OrderFormViewModelProvider(this, null, null));
    private final kotlin.Lazy<FavoritesViewModel> favoritesViewModelLazy = kotlin.LazyKt.lazy(new ExchangeViewModelProvider(this, null, null));
    /**
     * The book-look sheet: both sides, bids only or asks only (BuySellTabHandler lays the lists
     * out); named as its opener ShowDialogHandler reads it.
     */
    public final kotlin.Lazy<app.trading.view.BuySellSelectDialog> tradeRepository = kotlin.LazyKt.lazy(() -> {
        app.trading.view.BuySellSelectDialog dialog = new app.trading.view.BuySellSelectDialog(requireContext());
        dialog.onSelected = option -> {
            dialog.selectOption(option);
            return new BuySellTabHandler(new TradeLayoutHolder(this)).invoke(option);
        };
        return dialog;
    });
    /** The favourite star's requests (add or remove the pair). */
    public FavoritesViewModel orderListViewModel;
    public FavoriteRepository favoriteRepository;
    public View favoriteStar;

    // The order pages under the form: 0 the pair's open orders (OpenOrdersFragment), 1 the
    // borrowed coins (LeverBorrowFragment), 2 the order tapped among the open ones.
    public androidx.viewpager2.widget.ViewPager2 view_pager2;
    public final EntrustOrdersFragment entrustOrdersFragment = new EntrustOrdersFragment();

    // The header: its assets part collapses and expands (HeaderToggleClickListener on the arrow,
    // the animators built by PanelAHolder and PanelBHolder), and collapses when the form scrolls up
    // (AppBarOffsetListener). Pull-to-refresh reloads the figures; it is off while the form is
    // scrolled or a seek bar is held (SwipeRefreshTouchListener).
    public static final long HEADER_ANIMATION_MILLIS = 300;
    /** The app bar's last offset (AppBarOffsetListener); null before the first. */
    public Integer pendingTradeHeight;
    public final kotlin.Lazy<ValueAnimator> expandAnimator = kotlin.LazyKt.lazy(new PanelBHolder(this));
    private final kotlin.Lazy<ValueAnimator> collapseAnimator = kotlin.LazyKt.lazy(new PanelAHolder(this));
    public View assetsLayout;
    public ImageView arrowImage;
    public SwipeRefreshLayout swipeRefresh;
    /** Shown over the amount field while it is pressed (LoanPopupTouchListener). */
    public PopupWindow closeLoanPopupWindow;
    public TextInputLayout amountLayout;

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_lever_trade;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        authManager = authManagerLazy.getValue();
        symbolConfigStore = symbolConfigStoreLazy.getValue();
        favoriteRepository = favoriteRepositoryLazy.getValue();
        orderListViewModel = favoritesViewModelLazy.getValue();
        buyAvailableViewModel = buyViewModelLazy.getValue();
        sellAvailableViewModel = sellViewModelLazy.getValue();
        pairSwitchViewModel = assetsViewModelLazy.getValue();
        orderViewModel = (OrderViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this,
                Reflection.getOrCreateKotlinClass(OrderViewModel.class), null, null);

        priceInput = view.findViewById(R.id.et_trade_price);
        amountInput = view.findViewById(R.id.et_trade_amount);
        totalInput = view.findViewById(R.id.et_trade_total);
        buySeekBar = view.findViewById(R.id.seek_bar_trading_percentage_buy);
        seekBarTradingPercentageSell = view.findViewById(R.id.seek_bar_trading_percentage_sell);
        tradePercentageLayout = view.findViewById(R.id.select_trade_percentage);
        selectTradePercentage = tradePercentageLayout;
        loanButton = view.findViewById(R.id.btn_loan_lever_multiple);
        btnLoanLeverMultiple = loanButton;
        markPriceText = view.findViewById(R.id.tv_mark_price);
        buySellDepthText = view.findViewById(R.id.tv_buy_sell_depth);
        tvLatestTransactionPrice = view.findViewById(R.id.tv_latest_transaction_price);
        placeOrderButton = view.findViewById(R.id.btn_place_order);
        ivCloseLoan = view.findViewById(R.id.iv_close_loan);

        priceDecimalsTextWatcher = new DecimalInputWatcher(priceInput);
        amountDecimalsWatcher = new DecimalInputWatcher(amountInput);
        totalDecimalsWatcher = new AmountTextWatcher(this, totalInput);
        priceInput.addTextChangedListener(priceDecimalsTextWatcher);
        amountInput.addTextChangedListener(amountDecimalsWatcher);
        totalInput.addTextChangedListener(totalDecimalsWatcher);
        percentageSeekHelper = new OrderFormController(priceInput, amountInput, totalInput, buySeekBar);
        percentageSeekHelper.attach();
        percentageWatcher = new FormWatcher(this, false);
        loanWatcher = new FormWatcher(this, true);
        amountInput.addTextChangedListener(percentageWatcher);
        priceInput.addTextChangedListener(loanWatcher);

        view.findViewById(R.id.tv_trade_buy).setOnClickListener(v -> new ToggleVisibilityHandler(this).invoke(true));
        view.findViewById(R.id.tv_trade_sell).setOnClickListener(v -> new ToggleVisibilityHandler(this).invoke(false));
        view.findViewById(R.id.tv_full_amount).setOnClickListener(new FullAmountClickListener(this));
        tvLatestTransactionPrice.setOnClickListener(new LatestPriceClickListener(this));
        tradePercentageLayout.setOnClickListener(v -> new PercentageSelectorClickHandler(this).invoke(v));
        loanButton.setOnClickListener(v -> new MultipleSelectorClickHandler(this).invoke(v));
        placeOrderButton.setOnClickListener(v -> placeOrder());
        delegateTypeText = view.findViewById(R.id.tv_lever_delegate_type);
        delegateTypeText.setOnClickListener(v -> {
            io.bithumb.android.trading.widget.TradeSelectDelegateTypePopup popup = new io.bithumb.android.trading.widget.TradeSelectDelegateTypePopup(requireContext(), delegateType);
            popup.setOnDelegateTypeSelected(type -> {
                setDelegateType(type);
                return kotlin.Unit.INSTANCE;
            });
            popup.showAtAnchor(delegateTypeText);
        });
        app.util.ViewUtils.onClick(view.findViewById(R.id.ll_action_open_lever_order_history), new HistoryClickHandler(this));
        app.util.ViewUtils.onClick(view.findViewById(R.id.ll_action_open_lever_borrow_history), new BorrowHistoryClickHandler(this));

        buyAvailableViewModel.resultLiveData.observe(getViewLifecycleOwner(), new BuyAvailableSubscriber(this));
        sellAvailableViewModel.resultLiveData.observe(getViewLifecycleOwner(), new SellAvailableSubscriber(this));
        pairSwitchViewModel.resultLiveData.observe(getViewLifecycleOwner(), new LeverAssetsCallback(this));
        orderViewModel.placeOrderLiveData.observe(getViewLifecycleOwner(),
                new OrderPlacedCallback(getChildFragmentManager(), requireContext(), getChildFragmentManager(), requireContext(), this));
        bindOrderBook(view);
        bindOrderPages(view);
        bindFavorite(view);
        bindHeader(view);
        symbolConfigStore.getSymbolPairLiveData().observe(getViewLifecycleOwner(), pair -> {
            ((TextView) findViewCached(R.id.tv_symbol_pair)).setText(pair.getFirst());
            showOrderBookOf(pair.getFirst());
            showTickerOf(pair.getFirst());
            updateFavoriteStar();
            buyAvailableViewModel.setSymbol(pair.getFirst());
            sellAvailableViewModel.setSymbol(pair.getFirst());
            pairSwitchViewModel.symbol = pair.getFirst();
            pairSwitchViewModel.refresh();
            // the pair's price and amount precision (decimal places of the three fields)
            coinConfigRepo.getValue().getSymbolConfigLive(pair.getFirst())
                    .observe(getViewLifecycleOwner(), config -> {
                        symbolConfig = config;
                        new unnamed.SymbolConfigObserver<SymbolConfig>(0, this).onChanged(config);
                        if (currentOrderBook != null) setOrderBook(currentOrderBook);
                    });
        });
        applyBuyMode(this);
    }

    /** The book's two lists and the depth picker (the depth text opens it: PriceInputClickHandler). */
    private void bindOrderBook(View view) {
        rvSell = view.findViewById(R.id.rv_sell);
        rvBuy = view.findViewById(R.id.rv_buy);
        dividerCenterTop = view.findViewById(R.id.divider_center_top);
        dividerCenterBottom = view.findViewById(R.id.divider_center_bottom);
        llBuySellLookSelect = view.findViewById(R.id.ll_buy_sell_look_select);
        rvSell.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvBuy.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvSell.setAdapter(sellBookAdapter);
        rvBuy.setAdapter(buyBookAdapter);
        buyBookAdapter.setOnItemClickListener(new unnamed.ItemClickListener(0, this));
        sellBookAdapter.setOnItemClickListener(new unnamed.ItemClickListener(1, this));
        rvSell.setHasFixedSize(true);
        rvBuy.setHasFixedSize(true);
        // each side's own height; one side alone takes both (BuySellTabHandler)
        sellListHeight = rvSell.getLayoutParams().height;
        buyListHeight = rvBuy.getLayoutParams().height;
        new BuySellTabHandler(new TradeLayoutHolder(this)).invoke(0);
        llBuySellLookSelect.setOnClickListener(v -> new ShowDialogHandler(this).invoke(v));
        buySellDepthText.setOnClickListener(v -> new PriceInputClickHandler(this).invoke(v));
        // the widest amount of each side sets the full width of its depth bars
        orderBookRenderer.getResult().observe(getViewLifecycleOwner(), depth -> {
            if (depth != null) {
                sellBookAdapter.setMaxAmount(depth.getDepthMax().getMaxSell().doubleValue());
                sellBookAdapter.setNewInstance(new java.util.ArrayList<>(depth.getSellItems()));
                buyBookAdapter.setMaxAmount(depth.getDepthMax().getMaxBuy().doubleValue());
                buyBookAdapter.setNewInstance(new java.util.ArrayList<>(depth.getBuyItems()));
            }
        });
    }

    private void bindOrderPages(View view) {
        view_pager2 = view.findViewById(R.id.view_pager2);
        view_pager2.setAdapter(new androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            @Override
            public androidx.fragment.app.Fragment createFragment(int position) {
                if (position == 2) return entrustOrdersFragment;
                androidx.fragment.app.Fragment page = position == 0 ? new OpenOrdersFragment() : NewInstanceFactory.INSTANCE.invoke();
                Bundle arguments = new Bundle();
                arguments.putString("symbol", getCurrentPair().getFirst());
                page.setArguments(arguments);
                return page;
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        // the pages' tab strip: open orders, borrowed coins, the order tapped among the open ones
        int[] titles = {R.string.title_open_orders, R.string.assets_current_loan, R.string.title_lever_order_detail};
        new com.google.android.material.tabs.TabLayoutMediator(view.findViewById(R.id.tab_layout), view_pager2,
                (tab, position) -> tab.setText(titles[position])).attach();
    }

    /**
     * The header's collapse toggle, the app bar's offset, pull-to-refresh, the loan popup over the
     * amount field, the pair title (the markets dialog picks the pair), the risk line (signed out
     * it opens the sign-in) and the history link of the order page shown (TabSwitchHandler).
     */
    private void bindHeader(View view) {
        assetsLayout = view.findViewById(R.id.layout_lever_trade_assets_2);
        arrowImage = view.findViewById(R.id.iv_lever_trade_assets_arrow);
        arrowImage.setOnClickListener(new HeaderToggleClickListener(this));
        ((AppBarLayout) view.findViewById(R.id.appbar)).addOnOffsetChangedListener(new AppBarOffsetListener(this));
        // the layout's root (the order pages' lists have their own swipe_refresh_layout)
        swipeRefresh = (SwipeRefreshLayout) view;
        swipeRefresh.setOnRefreshListener(() -> {
            refreshFigures();
            swipeRefresh.setRefreshing(false);
        });
        SwipeRefreshTouchListener seekBarTouch = new SwipeRefreshTouchListener(this);
        buySeekBar.setOnTouchListener(seekBarTouch);
        seekBarTradingPercentageSell.setOnTouchListener(seekBarTouch);
        amountLayout = view.findViewById(R.id.text_input_trade_amount);
        TextView closeLoan = new TextView(requireContext());
        closeLoan.setText(R.string.close_loan);
        closeLoan.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        closeLoanPopupWindow = new PopupWindow(closeLoan, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        amountInput.setOnTouchListener(new LoanPopupTouchListener(this));
        TextView pairTitle = view.findViewById(R.id.tv_symbol_pair);
        pairTitle.setText(getCurrentPair().getFirst());
        pairTitle.setOnClickListener(new MarketsDialogClickListener(this));
        app.util.ViewUtils.onClick(view.findViewById(R.id.tv_lever_risk), new LoginCheckClickHandler(this));
        view_pager2.registerOnPageChangeCallback(new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                new TabSwitchHandler(LeverTradeFragment.this).invoke(position);
            }
        });
        new TabSwitchHandler(this).invoke(view_pager2.getCurrentItem());
    }

    /** What each side may spend and the pair's account, read again. */
    private void refreshFigures() {
        buyAvailableViewModel.refresh();
        sellAvailableViewModel.refresh();
        pairSwitchViewModel.refresh();
    }

    /** The risk line tapped by a signed-in user: the pair's account and its risk read again. */
    public void refreshWarnState() {
        pairSwitchViewModel.refresh();
    }

    public static ValueAnimator getCollapseAnimator(LeverTradeFragment fragment) {
        return fragment.collapseAnimator.getValue();
    }

    public static View getAssetsLayout(LeverTradeFragment fragment) {
        return fragment.assetsLayout;
    }

    public static ImageView getArrowImage(LeverTradeFragment fragment) {
        return fragment.arrowImage;
    }

    public static SwipeRefreshLayout getSwipeRefresh(LeverTradeFragment fragment) {
        return fragment.swipeRefresh;
    }

    public static PopupWindow getPopupWindow(LeverTradeFragment fragment) {
        return fragment.closeLoanPopupWindow;
    }

    public static TextInputLayout getAmountLayout(LeverTradeFragment fragment) {
        return fragment.amountLayout;
    }

    /** Follows the book of [symbol] on the market stream; the lists are blanked until it comes. */
    private void showOrderBookOf(String symbol) {
        if (orderBookLiveData != null) orderBookLiveData.removeObserver(orderBookObserver);
        pricePrecisionCache = null;
        setOrderBook(null);
        orderBookLiveData = tradingWatcher.getValue().orderBook(new SymbolPair(symbol));
        orderBookLiveData.observe(getViewLifecycleOwner(), orderBookObserver);
    }

    /**
     * Follows the ticker of [symbol]: its close is the latest price (and a market order's price);
     * the first one fills the price field (TradePriceObserver).
     */
    private void showTickerOf(String symbol) {
        if (tickerLiveData != null) tickerLiveData.removeObserver(tickerObserver);
        latestPrice = null;
        tvLatestTransactionPrice.setText("--");
        SymbolPair pair = new SymbolPair(symbol);
        tickerLiveData = tickerRepository.getValue().ticker(pair);
        tickerLiveData.observe(getViewLifecycleOwner(), new TradePriceObserver(this, tickerLiveData));
        tickerLiveData.observe(getViewLifecycleOwner(), tickerObserver);
        tickerRepository.getValue().refresh(pair);
    }

    private void showLatestPrice(io.bithumb.android.model.stream.TradeTicker ticker) {
        if (ticker == null || ticker.getClose() == null) return;
        latestPrice = ticker.getClose();
        tvLatestTransactionPrice.setText(latestPrice);
        if (delegateType == TradeDelegateType.MARKET) priceInput.setText(latestPrice);
    }

    /** Limit: the price is typed. Market: the order fills at the latest price, which the price field shows. */
    public void setDelegateType(TradeDelegateType type) {
        delegateType = type;
        delegateTypeText.setText(type.getStringRes());
        boolean market = type == TradeDelegateType.MARKET;
        priceInput.setEnabled(!market);
        if (market && latestPrice != null) priceInput.setText(latestPrice);
        percentageSeekHelper.reset();
    }

    /** Shows [orderBook] grouped to the picked depth, else to the pair's price precision. */
    public void setOrderBook(OrderBook orderBook) {
        currentOrderBook = orderBook;
        if (orderBook == null) {
            sellBookAdapter.setNewData(OrderBookAdapter.EMPTY_ITEMS);
            buyBookAdapter.setNewData(OrderBookAdapter.EMPTY_ITEMS);
            return;
        }
        Integer pricePrecision = pricePrecisionCache != null ? pricePrecisionCache : symbolConfig != null ? Integer.valueOf(symbolConfig.getPricePrec()) : null;
        orderBookRenderer.submit(orderBook, pricePrecision, symbolConfig != null ? Integer.valueOf(symbolConfig.getQuantityPrec()) : null);
    }

    public SymbolConfig getSymbolConfig() {
        return symbolConfig;
    }

    /** The star adds or removes the pair (FavoriteActionListener 0); the about button explains leverage (1). */
    private void bindFavorite(View view) {
        favoriteStar = view.findViewById(R.id.iv_lever_favorite);
        favoriteStar.setOnClickListener(v -> new FavoriteActionListener(this).invoke(0));
        view.findViewById(R.id.iv_lever_about).setOnClickListener(v -> new FavoriteActionListener(this).invoke(1));
        orderListViewModel.addLiveData.observe(getViewLifecycleOwner(),
                new AddFavoriteCallback(getChildFragmentManager(), requireContext(), getChildFragmentManager(), requireContext(), this));
        orderListViewModel.removeLiveData.observe(getViewLifecycleOwner(),
                new RemoveFavoriteCallback(getChildFragmentManager(), requireContext(), getChildFragmentManager(), requireContext(), this));
        favoriteRepository.favorites.observe(getViewLifecycleOwner(), list -> updateFavoriteStar());
    }

    /** Whether the pair traded here is among the user's favourites. */
    public boolean isFavorite() {
        java.util.List<FavoriteSymbol> favorites = favoriteRepository.favorites.getValue();
        if (favorites == null) return false;
        String symbol = getCurrentPair().getFirst();
        for (FavoriteSymbol favorite : favorites) {
            if (symbol.equals(favorite.getSymbol())) return true;
        }
        return false;
    }

    public FavoritesViewModel getOrderListViewModel() {
        return orderListViewModel;
    }

    private void updateFavoriteStar() {
        if (favoriteStar != null) favoriteStar.setSelected(isFavorite());
    }

    /**
     * Places an order of the form's type, side, price (a limit order's) and amount once the pair's
     * agreements and the protocol are signed (LeverOrderPrecheck).
     */
    public void placeOrder() {
        boolean market = delegateType == TradeDelegateType.MARKET;
        BigDecimal price = market ? BigDecimal.ONE : percentageSeekHelper.getPrice();
        BigDecimal amount = percentageSeekHelper.amountValue;
        if (price.signum() <= 0 || amount == null || amount.signum() <= 0) {
            Toast.makeText(requireContext(), price.signum() <= 0 ? R.string.hint_input_price : R.string.hint_input_amount, Toast.LENGTH_SHORT).show();
            return;
        }
        String symbol = getCurrentPair().getFirst();
        OrderType side = buyMode ? OrderType.BUY : OrderType.SELL;
        LeverOrderPrecheck checker = org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope()
                .get(Reflection.getOrCreateKotlinClass(LeverOrderPrecheck.class), null,
                        new app.di.SymbolPairArgs(getChildFragmentManager(), new SymbolPair(symbol)));
        disposables.add(checker.checkAgreement().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(signed -> {
            if (signed) orderViewModel.placeLeverOrder(symbol, delegateType, side, amount, market ? null : price);
        }, error -> Toast.makeText(requireContext(), app.util.BigDecimalUtils.getErrorMessage(error, requireContext(), null, 2), Toast.LENGTH_SHORT).show()));
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        if (orderBookLiveData != null) orderBookLiveData.removeObserver(orderBookObserver);
        orderBookLiveData = null;
        if (tickerLiveData != null) tickerLiveData.removeObserver(tickerObserver);
        tickerLiveData = null;
        super.onDestroyView();
    }

    public View findViewCached(int id) {
        return requireView().findViewById(id);
    }

    public View findCachedViewById(int id) {
        return findViewCached(id);
    }

    /** The pair and its multiple that the form trades (BTC-USDT at 5 before one is chosen). */
    public Pair<String, Integer> getCurrentPair() {
        return symbolConfigStore.getSymbolPair();
    }

    public DecimalFormat getPriceDecimalFormat() {
        DecimalFormat format = priceDecimalsTextWatcher.getFormatter();
        if (format == null) {
            format = new DecimalFormat("0.########", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        }
        return format;
    }

    public boolean isBuyMode() {
        return buyMode;
    }

    /** Where a signed-out user is sent (the sign-in). */
    public app.web.navigation.external.IntentLauncher getLocalStore() {
        return localStore.getValue();
    }

    public app.web.navigation.external.IntentLauncher getNavigator() {
        return getLocalStore();
    }

    public SessionManager getAuthManager() {
        return authManager;
    }

    public OrderFormController getPercentageSeekHelper() {
        return percentageSeekHelper;
    }

    public LeverOrderViewModel getBuyAvailableViewModel() {
        return buyAvailableViewModel;
    }

    public LeverOrderViewModel getSellAvailableViewModel() {
        return sellAvailableViewModel;
    }

    /**
     * The pair's leverage: its maximum multiple is the one at which the server reckons what the side
     * may borrow (the side's figures carry it), else the multiple the pair store holds for the pair
     * (5 for the pair the form starts with, which need not be what the server allows).
     */
    public SymbolPairLever getSymbolPairViewModel() {
        io.bithumb.android.model.remote.SymbolLeverAvailable side = (buyMode ? buyAvailableViewModel : sellAvailableViewModel).latestValue;
        java.math.BigDecimal lever = side == null ? null : kotlin.text.StringsKt.toBigDecimalOrNull(side.getLever());
        return new SymbolPairLever(lever != null ? lever.intValue() : getCurrentPair().getSecond());
    }

    public static final class SymbolPairLever {
        private final androidx.lifecycle.MutableLiveData<Integer> maxLeverage;

        SymbolPairLever(Integer maxLeverage) {
            this.maxLeverage = new androidx.lifecycle.MutableLiveData<>(maxLeverage);
        }

        public androidx.lifecycle.LiveData<Integer> getMaxLeverage() {
            return maxLeverage;
        }
    }

    public SymbolLeverAssetsViewModel getPairSwitchViewModel() {
        return pairSwitchViewModel;
    }

    /** The leverage account header: risk level and net assets of the pair. */
    public void updateAssetsInfo(SymbolLeverAssetsInfo info) {
        TextView risk = (TextView) findViewCached(R.id.tv_lever_risk);
        if (info == null) {
            risk.setText("--");
        } else {
            risk.setText(getString(info.getRiskStringRes()));
        }
    }

    /** The price field's hint: the coin's price step. */
    public void updateTickSizeHint(CoinConfig coinConfig) {
        priceInput.setHint(coinConfig == null ? null : String.valueOf(coinConfig.getTickSize()));
    }

    public static DecimalInputWatcher getAmountDecimalsWatcher(LeverTradeFragment fragment) {
        return fragment.amountDecimalsWatcher;
    }

    public static AmountTextWatcher getTotalDecimalsWatcher(LeverTradeFragment fragment) {
        return fragment.totalDecimalsWatcher;
    }

    public static IndicatorSeekBar getBuySeekBar(LeverTradeFragment fragment) {
        return fragment.buySeekBar;
    }

    public static SelectTextLayout getTradePercentageLayout(LeverTradeFragment fragment) {
        return fragment.tradePercentageLayout;
    }

    public static EditText getAmountInput(LeverTradeFragment fragment) {
        return fragment.amountInput;
    }

    public static EditText getPriceInput(LeverTradeFragment fragment) {
        return fragment.priceInput;
    }

    public static EditText getTotalInput(LeverTradeFragment fragment) {
        return fragment.totalInput;
    }

    public static com.google.android.material.button.MaterialButton getLoanButton(LeverTradeFragment fragment) {
        return fragment.loanButton;
    }

    public static TextView getMarkPriceText(LeverTradeFragment fragment) {
        return fragment.markPriceText;
    }

    public static TextView getBuySellDepthText(LeverTradeFragment fragment) {
        return fragment.buySellDepthText;
    }

    public static Button getPlaceOrderButton(LeverTradeFragment fragment) {
        return fragment.placeOrderButton;
    }

    public static void applyPrice(LeverTradeFragment fragment, String price) {
        fragment.priceInput.setText(price);
    }

    /** A tapped row of the book puts its price into the price field (unnamed/ItemClickListener). */
    public static void fillPrice(LeverTradeFragment fragment, CharSequence price) {
        applyPrice(fragment, price.toString());
    }

    /** Buy: the bar stands for the total against what may be spent in the quote coin. */
    public static void applyBuyMode(LeverTradeFragment fragment) {
        fragment.switchSide(true, fragment.buySeekBar, fragment.seekBarTradingPercentageSell, fragment.buyAvailableViewModel);
    }

    /** Sell: the bar stands for the amount against what may be sold in the base coin. */
    public static void applySellMode(LeverTradeFragment fragment) {
        fragment.switchSide(false, fragment.seekBarTradingPercentageSell, fragment.buySeekBar, fragment.sellAvailableViewModel);
    }

    private void switchSide(boolean buy, IndicatorSeekBar shown, IndicatorSeekBar hidden, LeverOrderViewModel side) {
        buyMode = buy;
        findViewCached(R.id.tv_trade_buy).setSelected(buy);
        findViewCached(R.id.tv_trade_sell).setSelected(!buy);
        placeOrderButton.setText(buy ? R.string.buy : R.string.sell);
        shown.setVisibility(View.VISIBLE);
        hidden.setVisibility(View.GONE);
        percentageSeekHelper.isBuyByTotal = buy;
        percentageSeekHelper.setSeekBar(shown);
        percentageSeekHelper.reset();
        percentageSeekHelper.setAvailable(side.latestValue);
        if (side.latestValue != null) {
            // the side's figures again, through its subscriber
            side.resultLiveData.setValue(side.resultLiveData.getValue());
        }
    }

    private boolean resumedBefore;

    /**
     * Back on the tab (after a transfer into or out of the leverage account, say): what each side
     * may spend, the account and the order pages are read again. The first showing reads them as
     * the pair comes (onViewCreated).
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumedBefore) {
            refreshFigures();
            refreshOnResume();
        }
        resumedBefore = true;
    }

    /** The order pages read again (after an order or a cancel: CancelOrderCallback; on resume). */
    public void refreshOnResume() {
        refreshOnResume(this);
    }

    /**
     * After an order: the pair's open orders (the first order page, once shown) list it, and the
     * borrowed coins (the second page, once shown) show what it borrowed or repaid.
     */
    public static void refreshOnResume(LeverTradeFragment fragment) {
        androidx.fragment.app.Fragment page = fragment.getChildFragmentManager().findFragmentByTag("f" + OpenOrdersFragment.DEFAULT_OFFSET);
        if (page != null && page.getView() != null) {
            ((app.leverage.borrow.OpenOrdersViewModel) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(page,
                    Reflection.getOrCreateKotlinClass(app.leverage.borrow.OpenOrdersViewModel.class), null, null)).refresh(true);
        }
        androidx.fragment.app.Fragment borrowed = fragment.getChildFragmentManager().findFragmentByTag("f1");
        if (borrowed != null && borrowed.getView() != null) {
            ((app.leverage.borrow.LeverAssetBorrowedPager) org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(borrowed,
                    Reflection.getOrCreateKotlinClass(app.leverage.borrow.LeverAssetBorrowedPager.class), null, null)).refresh(true);
        }
    }

    /**
     * Typing in the amount or price field: the form rederives the other fields and the bar. A typed
     * amount stays as typed ("0.", "1.0") unless it is more than may be spent with borrowing at the
     * price: then it becomes that most (the form's setAmount keeps a focused field's text unless
     * the value is smaller).
     */
    static final class FormWatcher implements TextWatcher {
        final LeverTradeFragment fragment;
        final boolean price;

        FormWatcher(LeverTradeFragment fragment, boolean price) {
            this.fragment = fragment;
            this.price = price;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            OrderFormController form = fragment.percentageSeekHelper;
            EditText field = price ? fragment.priceInput : fragment.amountInput;
            if (form == null || !form.isReady || !field.isFocused()) return;
            BigDecimal amount = kotlin.text.StringsKt.toBigDecimalOrNull(fragment.amountInput.getText().toString());
            if (amount == null || form.getPrice().signum() <= 0) return;
            if (price) {
                form.onPriceChanged(amount);
                return;
            }
            form.isReady = false;
            BigDecimal most = form.isBuyByTotal ? form.getTotalBalance().divide(form.getPrice(), 10, java.math.RoundingMode.FLOOR) : form.getTotalBalance();
            form.setAmount(amount.min(most));
            form.setTotal(form.amountValue.multiply(form.getPrice()));
            BigDecimal share = (form.isBuyByTotal ? form.totalAmount : form.amountValue)
                    .divide(app.util.DecimalInputs.zeroToOne(form.getTotalBalance()), 10, java.math.RoundingMode.FLOOR);
            form.updateProgress(share.floatValue() * 100);
            form.isReady = true;
        }
    }
}
