/*
 * Drives the portrait candlestick screen for one trading pair. Its collaborators come lazily from
 * Koin or as view models, and the pair's symbol flows from a shared symbol store through switchMap
 * into ticker and coin-config sources. onCreate sets up the toolbar, the chart, the indicator
 * options and the depth and trades tabs, registers every observer, and then attaches the
 * presenter. The presenter's callbacks switch the buy and sell buttons between three states:
 * countdown, opened and unavailable. The companion writes a chosen pair into the store and then
 * starts the activity, which reads it back through the symbol observer.
 */
package io.bithumb.android.trading.kLine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;


import cn.iwgang.countdownview.CountdownView;

import com.github.talriren.mvp.MvpPresenterKt$detachAt$1;
import com.github.talriren.stateful.StatefulView;
import com.google.android.material.button.MaterialButton;
import com.ll.chart.Chart;
import com.ll.chart.ChartLayout;

import app.base.config.AppPreferences;
import app.base2.BaseActivity;
import app.common.KLineIndicatorSelector;
import app.common.KLinePrimaryDrawSelector;
import app.common.KlineTypeSelector;
import app.kline.AnchorDismissListener;
import app.kline.AnchorSelectedListener;
import app.kline.DepthFragment;
import app.common.kline.FavoriteAddObserver;
import app.common.kline.FavoriteFetchObserver;
import app.kline.FavoriteToggleLambda;
import app.common.kline.FavoritesUpdateObserver;
import app.kline.KLineCountdownListener;
import app.common.kline.KLineInitRunnable;
import app.common.kline.KLinePresenter;
import app.common.kline.KLineResourceObserver;
import app.kline.KLineTabSelectListener;
import app.kline.KLineTitleObserver;
import app.kline.KLineToolbarMenuListener;
import app.kline.KLineTradeLambda;
import app.kline.KLineTypeObserver;
import app.kline.KlineChartViewModel;
import app.common.kline.KlineDataObserver;
import app.kline.LandTimeRangePortraitLambda;
import app.kline.MarketTradesFragment;
import app.kline.MarketsDialogClickListener;
import app.kline.OpenLandscapeKLineLambda;
import app.kline.PrimaryDrawObserver;
import app.kline.PrimaryIndicatorClickHandler;
import app.common.kline.SecondaryIndicatorClickHandler;
import app.kline.SecondaryIndicatorObserver;
import app.common.kline.SellOwnerFragment;
import app.common.kline.SymbolObserver;
import app.common.kline.TradeTickerObserver;
import app.common.viewmodel.FavoritesViewModel;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.agreement.CoinUnitRepository;
import app.agreement.FavoriteRepository;
import app.agreement.RateMapRepository;
import app.session.SessionManager;
import app.web.navigation.external.IntentLauncher;
import app.web.navigation.trading.OrderDialogLauncher;
import app.web.navigation.trading.SymbolNavigator;
import app.web.navigation.trading.SymbolSearchStore;

import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.model.KLinePrimaryDraw;
import io.bithumb.android.model.KlineType;
import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.remote.CoinConfig;
import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.KLineTopView;
import io.bithumb.android.trading.widget.MainPlateMarkView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;
import org.koin.core.scope.Scope;

import razerdp.basepopup.BasePopupWindow;

import androidx.lifecycle.TransformationsKt;

public final class KLineActivity extends BaseActivity implements SellOwnerFragment {
    public static final Companion COMPANION = new Companion(null);

    /**
     * Static and shared by every instance and by the companion, unlike the per-instance
     * symbolsRepository$delegate below; both resolve SymbolSearchStore from the root scope.
     */
    public static final Lazy symbolSearchStore$delegate;
    /**
     * Maps a tab tag to a new fragment: "more_tab_0" gives a DepthFragment and "more_tab_1" a
     * MarketTradesFragment. Any other tag throws IllegalStateException, so a new tab needs a new
     * branch here.
     */
    public static final Function1<String, Fragment> fragmentFactory;
    /** The same factory, under the name the tab listener reads. */
    public static final Function1<String, Fragment> moreTabFragmentFactory;
    public static final Companion companion = COMPANION;
    /** The symbol store lazy, under the name the toolbar menu reads. */
    public static final Lazy sharedLazy;

    /**
     * Read by isFavorite, the countdown title and the buy and sell clicks; a null value means no
     * pair is known yet, and each of those paths then does nothing.
     */
    public SymbolConfig symbolConfig;
    public KLineTopView klineTopView;
    public SymbolPair symbolPair;
    /**
     * Created on the first call to findViewCached and keyed by view id.
     */
    public HashMap _$_findViewCache;

    /**
     * Each lazy resolves its object from the root Koin scope on first getValue, so nothing is
     * looked up until a getter or listener first needs it.
     */
    public final Lazy sessionManager$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null));
    public final Lazy intentLauncher$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null));
    public final Lazy tradeTickerRepository$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(TradeTickerRepository.class), null, null));
    /**
     * Unlike the root-scope lookups, this and coinConfigViewModel$delegate are view models
     * obtained for this activity as lifecycle owner.
     */
    public final Lazy favoritesViewModel$delegate = kotlin.LazyKt.lazy(() -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(FavoritesViewModel.class), null, null));
    public final Lazy klineViewModel$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(FavoriteRepository.class), null, null));
    public final Lazy symbolsRepository$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(SymbolSearchStore.class), null, null));
    public final Lazy coinConfigViewModel$delegate = kotlin.LazyKt.lazy(() -> org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(KlineChartViewModel.class), null, null));
    public final Lazy orderDialogLauncher$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(OrderDialogLauncher.class), null, null));
    public final Lazy coinUnitRepository$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinUnitRepository.class), null, null));
    public final Lazy rateMapRepository$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(RateMapRepository.class), null, null));
    public final Lazy klineSourceViewModel$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(KlineTypeSelector.class), null, null));
    public final Lazy indicatorSelector$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(KLineIndicatorSelector.class), null, null));
    public final Lazy chartViewModel$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(KLinePrimaryDrawSelector.class), null, null));
    public final Lazy coinConfigCache$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(CoinConfigCache.class), null, null));
    /** The same lazies, under the names the listeners read. */
    public final Lazy sessionManagerLazy = sessionManager$delegate;
    public final Lazy intentLauncherLazy = intentLauncher$delegate;
    /**
     * Field initializers run in textual order, so coinUnitRepository$delegate must stay declared
     * above this line, or getValue would be called on null; it also resolves the repository at
     * construction, before onCreate.
     */
    public final LiveData<CoinUnit> coinUnitLiveData =
            ((CoinUnitRepository) coinUnitRepository$delegate.getValue()).selectedCoinUnit;
    public final LiveData<TradeTicker> tickerLiveData;
    public final LiveData<CoinConfig> coinConfigLiveData;
    public final app.chart.IndicatorChart indicatorChart;
    public final Lazy presenter$delegate;
    public final Lazy viewHelper$delegate;

    static {
        // The store comes from the Koin container current at its first use (a host that restarts
        // Koin, as a JVM running one application after another does, can load the class earlier).
        symbolSearchStore$delegate = kotlin.LazyKt.lazy(() -> COMPANION.getKoin().getRootScope()
                .get(Reflection.getOrCreateKotlinClass(SymbolSearchStore.class), null, null));
        fragmentFactory = tag -> {
            Fragment fragment;
            if (Objects.equals(tag, Companion.moreTabTag(COMPANION, 0))) {
                fragment = new DepthFragment();
            } else {
                if (!Objects.equals(tag, Companion.moreTabTag(COMPANION, 1))) {
                    throw new IllegalStateException("\u6ca1\u6709\u7ed9 fragment tag\uff1a" + tag
                            + " \u8fd4\u56de\u5bf9\u5e94\u7684 Fragment \u5b9e\u4f8b\u3002");
                }
                fragment = new MarketTradesFragment();
            }
            return fragment;
        };
        moreTabFragmentFactory = fragmentFactory;
        sharedLazy = symbolSearchStore$delegate;
    }

    public KLineActivity() {
        // Whenever the store's symbol string changes, switchMap drops the previous ticker feed and
        // follows the one for new SymbolPair(symbol). The field initializers have already run by
        // the time the constructor body does, so the store lazy is set.
        tickerLiveData = TransformationsKt.switchMap(getSymbolPairRepository().getSymbolLiveData(), (String symbol) ->
                ((TradeTickerRepository) tradeTickerRepository$delegate.getValue())
                        .getPairLiveData(new SymbolPair(symbol)));
        // Follows only the config of the pair's first coin, for example the config of "AAA" when
        // the pair is AAA and BBB; it is handed to the main plate mark view in onCreate.
        coinConfigLiveData = TransformationsKt.switchMap(getSymbolPairRepository().getSymbolLiveData(), (String symbol) ->
                getCoinRepository().observeCoinConfig(new SymbolPair(symbol).getFirst()));
        indicatorChart = new app.chart.IndicatorChart();
        presenter$delegate = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(KLinePresenter.class), null, null));
        // The permissions helper is built only on first use, with this activity as its host.
        viewHelper$delegate = kotlin.LazyKt.lazy(() -> new com.tbruyelle.rxpermissions3.RxPermissions(this));
    }

    /**
     * Keeps the favorite icon's selected state equal to isFavorite, so it is unselected while no
     * pair is known.
     */
    public static final void updateFavoriteIcon(KLineActivity activity) {
        ImageView marketPairFavorite = (ImageView) activity.findViewCached(R.id.iv_market_pair_favorite);
        marketPairFavorite.setSelected(activity.isFavorite());
    }

    /**
     * Both listeners are attached before showPopupWindow, so they are already in place for this
     * showing of the popup anchored at view.
     */
    public static final void setupPopupWindow(KLineActivity activity, View view, BasePopupWindow basePopupWindow) {
        AnchorDismissListener dismissListener = new AnchorDismissListener(view);
        basePopupWindow.setOnDismissListener(dismissListener);
        basePopupWindow.setOnBeforeShowCallback(new AnchorSelectedListener(view));
        basePopupWindow.showPopupWindow(view);
    }

    /**
     * Disables trading and shows a countdown until trading opens at {@code msTime}.
     */
    @Override
    public void onQuotationCountdown(long msTime) {
        MaterialButton btnSell = (MaterialButton) findViewCached(R.id.btn_sell);
        btnSell.setEnabled(false);
        MaterialButton btnBuy = (MaterialButton) findViewCached(R.id.btn_buy);
        btnBuy.setEnabled(false);

        // Alpha is reset to full here, unlike the dimmed 0.75 in onTradingUnavailable, and the
        // click listeners are then removed.
        MaterialButton btnBuy2 = (MaterialButton) findViewCached(R.id.btn_buy);
        btnBuy2.setAlpha(1.0f);
        MaterialButton btnSell2 = (MaterialButton) findViewCached(R.id.btn_sell);
        btnSell2.setAlpha(1.0f);

        ((MaterialButton) findViewCached(R.id.btn_buy)).setOnClickListener(null);
        ((MaterialButton) findViewCached(R.id.btn_sell)).setOnClickListener(null);
        // 8 is View.GONE and 0 is View.VISIBLE, so the opened-quotation content and the countdown
        // layout swap, the reverse of onTradingOpened.
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.content_opened_quotation);
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.layout_open_quotation_countdown);
        linearLayout2.setVisibility(0);
        SymbolPair pair = symbolPair;
        if (pair != null) {
            TextView textView = (TextView) findViewCached(R.id.tv_symbol_open_quotation);
            // The title reads first and second coin joined by " / ", for example "AAA / BBB".
            textView.setText(new StringBuilder().append(pair.getFirst()).append(" / ")
                    .append(pair.getSecond()).toString());

            LiveData observeCoinConfig = getCoinRepository().observeCoinConfig(pair.getFirst());
            LiveData observeCoinConfig2 = getCoinRepository().observeCoinConfig(pair.getSecond());
            s0.u.a.a zipFunction = s0.u.a.a.a;
            // Combines the configs of both coins of the pair into one source
            MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
            // Each flag and value holder is passed to both source listeners, so the two listeners
            // share the same state for the pair.
            Ref.BooleanRef firstSet = new Ref.BooleanRef();
            firstSet.element = false;
            Ref.ObjectRef firstValue = new Ref.ObjectRef();
            firstValue.element = null;
            Ref.BooleanRef secondSet = new Ref.BooleanRef();
            secondSet.element = false;
            Ref.ObjectRef secondValue = new Ref.ObjectRef();
            secondValue.element = null;
            mediatorLiveData.addSource(observeCoinConfig,
                    new s0.u.a.b<>(firstSet, firstValue, secondSet, mediatorLiveData, zipFunction, secondValue));
            mediatorLiveData.addSource(observeCoinConfig2,
                    new s0.u.a.c<>(secondSet, secondValue, firstSet, mediatorLiveData, zipFunction, firstValue));

            // Observed with this activity as lifecycle owner, so the title observer stops at
            // destruction; each countdown callback with a known pair registers another mediator.
            mediatorLiveData.observe(this, new KLineTitleObserver<>(this));
        }
        Date date = new Date(msTime);
        // The pattern carries no zone and the formatter uses the device default time zone, so the
        // time shown is local and the zone label is added separately below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TimeZone timeZone = simpleDateFormat.getTimeZone();
        // Integer division turns the raw offset from milliseconds into whole hours and drops
        // minutes. For example, 28800000 gives 8 and the label "UTC+8", while a -3:30 zone gives
        // -3. The raw offset ignores daylight saving.
        int rawOffset = timeZone.getRawOffset() / 3600000;
        String timeZoneRawOffset = rawOffset >= 0 ? "+" + rawOffset : String.valueOf(rawOffset);
        TextView textView2 = (TextView) findViewCached(R.id.tv_open_trading_time);
        textView2.setText("UTC" + timeZoneRawOffset + " " + simpleDateFormat.format(date));

        ((CountdownView) findViewCached(R.id.countdown_view)).start(msTime - System.currentTimeMillis());
        ((CountdownView) findViewCached(R.id.countdown_view)).setOnCountdownEndListener(new KLineCountdownListener(this));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Every view id passed to findViewCached below comes from this layout, so it has to be set
        // first.
        setContentView(R.layout.activity_kline_vertical_content);
        View findViewById = findViewById(R.id.kline_top_view);
        this.klineTopView = (KLineTopView) findViewById;
        ((Toolbar) findViewCached(R.id.toolbar)).inflateMenu(R.menu.kline);
        ((Toolbar) findViewCached(R.id.toolbar)).setOnMenuItemClickListener(new KLineToolbarMenuListener(this));
        ((Toolbar) findViewCached(R.id.toolbar)).setNavigationOnClickListener(new MarketsDialogClickListener(this));
        ImageView marketPairFavorite = (ImageView) findViewCached(R.id.iv_market_pair_favorite);
        app.util.ViewUtils.setOnThrottledClickListener(marketPairFavorite, new FavoriteToggleLambda(this));
        Resources resources = getResources();
        // Each of the three option layouts gets at least a fifth of the screen width; on a
        // 1080-pixel-wide screen that is 216.
        int i = resources.getDisplayMetrics().widthPixels / 5;
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.option_kline_primary_indicator);
        linearLayout.setMinimumWidth(i);

        LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.option_kline_secondary_indicator);
        linearLayout2.setMinimumWidth(i);

        LinearLayout linearLayout3 = (LinearLayout) findViewCached(R.id.option_kline_type);
        linearLayout3.setMinimumWidth(i);

        ((ChartLayout) findViewCached(R.id.chart_layout)).setDataDisplayType(app.chart.config.ScrollMode.REAL_TIME);
        ((ChartLayout) findViewCached(R.id.chart_layout)).setChartType(app.chart.config.ChartType.CANDLE);
        ChartLayout chartLayout = (ChartLayout) findViewCached(R.id.chart_layout);
        // The stored primary draw and secondary indicator are applied to the chart before its
        // adapter is set, so the first draw already uses the saved choices.
        KLinePrimaryDraw primaryDraw = getChartViewModel().readPrimaryDraw();
        app.kline.KLineChartIndicators.applyPrimaryDraw(chartLayout, primaryDraw, (Chart) findViewCached(R.id.candle_chart));

        ChartLayout chartLayout2 = (ChartLayout) findViewCached(R.id.chart_layout);
        app.kline.KLineChartIndicators.applyIndicator(chartLayout2, getOrderBookViewModel().readIndicator(), (Chart) findViewCached(R.id.candle_chart));

        ((Chart) findViewCached(R.id.candle_chart)).setAdapter(this.indicatorChart);

        AppCompatImageView ivKlineAmplification = (AppCompatImageView) findViewCached(R.id.iv_kline_amplification);
        app.util.ViewUtils.setOnThrottledClickListener(ivKlineAmplification, new OpenLandscapeKLineLambda(this));

        LinearLayout linearLayoutOptionKlineType = (LinearLayout) findViewCached(R.id.option_kline_type);
        app.util.ViewUtils.setOnThrottledClickListener(linearLayoutOptionKlineType, new LandTimeRangePortraitLambda(this));

        LinearLayout linearLayoutOptionKlinePrimaryIndicator = (LinearLayout) findViewCached(R.id.option_kline_primary_indicator);
        app.util.ViewUtils.setOnThrottledClickListener(linearLayoutOptionKlinePrimaryIndicator, new PrimaryIndicatorClickHandler(this));

        LinearLayout linearLayoutOptionKlineSecondaryIndicator = (LinearLayout) findViewCached(R.id.option_kline_secondary_indicator);
        app.util.ViewUtils.setOnThrottledClickListener(linearLayoutOptionKlineSecondaryIndicator, new SecondaryIndicatorClickHandler(this));

        KLineTopView kLineTopView = this.klineTopView;
        LiveData<String> firstUnit = AppPreferences.getFirstUnitLiveData();
        MutableLiveData<Map<String, Double>> rateMap = ((RateMapRepository) this.rateMapRepository$delegate.getValue()).rateMap;
        LiveData<CoinUnit> coinUnit = this.coinUnitLiveData;
        // The top view gets the first-unit preference, the rate map and the selected coin unit as
        // live sources rather than values.
        kLineTopView.symbolLiveData = firstUnit;
        kLineTopView.marketRatesLiveData = rateMap;
        kLineTopView.coinUnitLiveData = coinUnit;

        ((StatefulView) findViewCached(R.id.stateful_kline)).post(new KLineInitRunnable(this));

        ((StatefulView) findViewCached(R.id.stateful_kline)).setOnRetryListener(new KLineTradeLambda(this));

        // These observers follow the three stored chart selections for the rest of the activity's
        // life.
        getKlineSourceViewModel().typeLiveData.observe(this, new KLineTypeObserver<>(this));
        getOrderBookViewModel().indicatorLiveData.observe(this, new SecondaryIndicatorObserver<>(this));
        getChartViewModel().drawLiveData.observe(this, new PrimaryDrawObserver<>(this));

        // The hide-then-show pass leaves only the first tab visible. After a recreation the
        // restored "more_tab_0" fragment is shown again rather than added a second time.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        int moreContentContainer = R.id.more_content_container;
        Function1<String, Fragment> factory = fragmentFactory;
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            if (!fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        Fragment current = supportFragmentManager.findFragmentByTag("more_tab_0");
        if (current == null) {
            transaction.add(moreContentContainer, factory.invoke("more_tab_0"), "more_tab_0");
        } else {
            transaction.show(current);
        }
        transaction.commit();
        ((ScaleTabLayout) findViewCached(R.id.tab_more)).setTabTitles(CollectionsKt.listOf(new String[]{
                getString(R.string.title_kline_depth), getString(R.string.title_market_trades)}));
        ((ScaleTabLayout) findViewCached(R.id.tab_more)).setOnTabClickListener(new KLineTabSelectListener(this));

        // The favorites view model's add and remove results each get an observer; the fragment
        // manager and the activity are each passed twice to its constructor.
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> fetchLiveData = getFavoritesViewModel().addLiveData;
        FragmentManager fragmentManager = getSupportFragmentManager();
        fetchLiveData.observe(this, new FavoriteFetchObserver(fragmentManager, this, fragmentManager, this, this));
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> addLiveData = getFavoritesViewModel().removeLiveData;
        FragmentManager fragmentManager2 = getSupportFragmentManager();
        addLiveData.observe(this, new FavoriteAddObserver(fragmentManager2, this, fragmentManager2, this, this));
        getKlineViewModel().favorites.observe(this, new FavoritesUpdateObserver<>(this));

        ((MainPlateMarkView) findViewCached(R.id.tv_mark_main)).setLiveCoinConfig(coinConfigLiveData);
        // distinctUntilChanged on the next line passes kline data and the symbol on only when the
        // new value differs, by equals, from the last one.
        getCoinConfigViewModel().klineResource.observe(this, new KLineResourceObserver(this));
        TransformationsKt.distinctUntilChanged(getCoinConfigViewModel().klineData).observe(this, new KlineDataObserver<>(this));

        tickerLiveData.observe(this, new TradeTickerObserver<>(this));

        TransformationsKt.distinctUntilChanged(getSymbolPairRepository().getSymbolLiveData()).observe(this, new SymbolObserver<>(this));

        // Runs after the favorites observer is registered, so the loaded list reaches
        // FavoritesUpdateObserver.
        getKlineViewModel().loadFavorites();

        // Attaches the presenter now and detaches it when the activity is destroyed
        KLinePresenter presenter = getPresenter();
        // Only an event after ON_RESUME other than ON_ANY passes the check below; ON_DESTROY does.
        // If the view is set and the lifecycle is already DESTROYED, it detaches at once instead
        // of adding the observer.
        Lifecycle.Event untilEvent = Lifecycle.Event.ON_DESTROY;
        Lifecycle lifecycle = getLifecycle();
        presenter.attachView(this);
        if (untilEvent.compareTo(Lifecycle.Event.ON_RESUME) <= 0 || untilEvent == Lifecycle.Event.ON_ANY) {
            throw new IllegalArgumentException("The parameter untilEvent(" + untilEvent + ") cannot be a positive event");
        }
        if (presenter.getView() != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state == Lifecycle.State.DESTROYED) {
                presenter.detachView();
            } else {
                lifecycle.addObserver(new MvpPresenterKt$detachAt$1(presenter, untilEvent));
            }
        }

        // Runs after the type observer is registered, so each creation stores MINUTE_15 as the
        // kline type through the observed selector.
        getKlineSourceViewModel().saveType(KlineType.MINUTE_15);
    }

    public final FavoriteRepository getKlineViewModel() {
        return (FavoriteRepository) this.klineViewModel$delegate.getValue();
    }

    public final KLineIndicatorSelector getOrderBookViewModel() {
        return (KLineIndicatorSelector) this.indicatorSelector$delegate.getValue();
    }

    public final KLinePresenter getPresenter() {
        return (KLinePresenter) this.presenter$delegate.getValue();
    }

    /** The favorites view model, under the name the favorite toggle reads. */
    public final FavoritesViewModel getTradeViewModel() {
        return getFavoritesViewModel();
    }

    /** The presenter, which re-reads the trading state when the opening countdown ends. */
    public final KLinePresenter getTradeStreamRepository() {
        return getPresenter();
    }

    public final KLinePrimaryDrawSelector getChartViewModel() {
        return (KLinePrimaryDrawSelector) this.chartViewModel$delegate.getValue();
    }

    public final SymbolSearchStore getSymbolPairRepository() {
        return (SymbolSearchStore) this.symbolsRepository$delegate.getValue();
    }

    public final KlineTypeSelector getKlineSourceViewModel() {
        return (KlineTypeSelector) this.klineSourceViewModel$delegate.getValue();
    }

    public final KlineChartViewModel getCoinConfigViewModel() {
        return (KlineChartViewModel) this.coinConfigViewModel$delegate.getValue();
    }

    /**
     * Asks the favorites repository with the pair's first and second coin; with no pair it answers
     * false.
     */
    public final boolean isFavorite() {
        SymbolPair symbol = symbolPair;
        if (symbol != null) {
            return getKlineViewModel().isFavorite(symbol.getFirst(), symbol.getSecond());
        }
        return false;
    }

    @Override
    public void onTradingOpened() {
        // Enabled and at full alpha, each button opens the order dialog for the current pair, and
        // its callback finishes this activity; a click with no pair does nothing.
        MaterialButton btnBuy = (MaterialButton) findViewCached(R.id.btn_buy);
        btnBuy.setEnabled(true);
        MaterialButton btnSell = (MaterialButton) findViewCached(R.id.btn_sell);
        btnSell.setEnabled(true);
        MaterialButton btnBuy2 = (MaterialButton) findViewCached(R.id.btn_buy);
        btnBuy2.setAlpha(1.0f);
        MaterialButton btnSell2 = (MaterialButton) findViewCached(R.id.btn_sell);
        btnSell2.setAlpha(1.0f);
        ((MaterialButton) findViewCached(R.id.btn_buy)).setOnClickListener(view -> {
            SymbolPair pair = symbolPair;
            if (pair != null) {
                ((OrderDialogLauncher) orderDialogLauncher$delegate.getValue()).openOrderWithConfirm(this,
                        pair.toString(), OrderType.BUY, (SymbolConfig config) -> {
                            finish();
                            return Unit.INSTANCE;
                        });
            }
        });
        ((MaterialButton) findViewCached(R.id.btn_sell)).setOnClickListener(view -> {
            SymbolPair pair = symbolPair;
            if (pair != null) {
                ((OrderDialogLauncher) orderDialogLauncher$delegate.getValue()).openOrderWithConfirm(this,
                        pair.toString(), OrderType.SELL, (SymbolConfig config) -> {
                            finish();
                            return Unit.INSTANCE;
                        });
            }
        });
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.content_opened_quotation);
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.layout_open_quotation_countdown);
        linearLayout2.setVisibility(8);
    }

    @Override
    public void onTradingUnavailable() {
        // The buttons stay enabled but are dimmed to 0.75 and lose their click listeners, so
        // tapping them does nothing.
        MaterialButton btnBuy = (MaterialButton) findViewCached(R.id.btn_buy);
        btnBuy.setEnabled(true);
        MaterialButton btnSell = (MaterialButton) findViewCached(R.id.btn_sell);
        btnSell.setEnabled(true);
        MaterialButton btnBuy2 = (MaterialButton) findViewCached(R.id.btn_buy);
        btnBuy2.setAlpha(0.75f);
        MaterialButton btnSell2 = (MaterialButton) findViewCached(R.id.btn_sell);
        btnSell2.setAlpha(0.75f);
        ((MaterialButton) findViewCached(R.id.btn_buy)).setOnClickListener(null);
        ((MaterialButton) findViewCached(R.id.btn_sell)).setOnClickListener(null);
        LinearLayout linearLayout = (LinearLayout) findViewCached(R.id.content_opened_quotation);
        linearLayout.setVisibility(0);
        LinearLayout linearLayout2 = (LinearLayout) findViewCached(R.id.layout_open_quotation_countdown);
        linearLayout2.setVisibility(8);
    }

    public boolean canRefresh() {
        return false;
    }

    /**
     * A missing view is stored as null and looked up again on every later call, because a null
     * cache entry is treated as absent.
     */
    public View findViewCached(int id) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap<>();
        }
        View view = (View) _$_findViewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            _$_findViewCache.put(id, view);
        }
        return view;
    }

    public final FavoritesViewModel getFavoritesViewModel() {
        return (FavoritesViewModel) this.favoritesViewModel$delegate.getValue();
    }

    public final CoinConfigCache getCoinRepository() {
        return (CoinConfigCache) this.coinConfigCache$delegate.getValue();
    }

    public static final class Companion implements SymbolNavigator, KoinComponent {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Index 0 gives "more_tab_0", the tag onCreate adds and that fragmentFactory maps to the
         * depth fragment.
         */
        public static final String moreTabTag(Companion companion, int index) {
            return "more_tab_" + index;
        }

        @Override
        public void navigateToSymbol(Context context, String pair) {
            // Splits on "-", so "AAA-BBB" becomes first "AAA" and second "BBB". A pair with no "-"
            // yields one part and get(1) throws IndexOutOfBoundsException, and any parts after the
            // second are ignored.
            List parts = StringsKt.split(pair, new String[]{"-"}, false, 0);
            SymbolPair symbolPair = new SymbolPair((String) parts.get(0), (String) parts.get(1));
            ((SymbolSearchStore) symbolSearchStore$delegate.getValue()).setSymbol(symbolPair.toString());
            context.startActivity(new Intent(context, KLineActivity.class));
        }

        @Override
        public Koin getKoin() {
            // Uses the global Koin instance, which is what the static symbolSearchStore$delegate
            // resolves against.
            return org.koin.core.context.GlobalContext.get().getKoin();
        }
    }
}
