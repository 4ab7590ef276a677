/*
 * Drives a full-screen candle chart for one symbol pair. onCreate inflates the layout and sets the
 * chart to real-time candles with the saved primary drawing and indicator. It then wires the
 * option, favourite and close controls and subscribes to selector, favourite, kline and ticker
 * LiveData bound to this activity's lifecycle. Collaborators come from Kotlin Lazy wrappers over
 * this package's injectors, so their Koin lookups happen on first use; the exception is the
 * SymbolSearchStore, which the tradeTicker initializer reads during construction. Views are
 * fetched through one id-keyed cache, which assumes setContentView has already run.
 */
package io.bithumb.android.trading.kLine;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.github.talriren.stateful.StatefulView;
import com.ll.chart.Chart;
import com.ll.chart.ChartLayout;

import app.base2.BaseActivity;
import app.core.shared.ui.text.SpanTextBuilder;
import app.kline2.TradeTickerRepository;
import app.agreement.CoinConfigCache;
import app.agreement.FavoriteRepository;
import app.web.navigation.trading.SymbolSearchStore;
import app.common.KLineIndicatorSelector;
import app.common.KLinePrimaryDrawSelector;
import app.common.KlineTypeSelector;
import app.common.viewmodel.FavoritesViewModel;
import app.kline.AddFavoriteSubscriber;
import app.kline.KlineChartViewModel;
import app.kline.LandFavoriteToggleLambda;
import core.client.app.trading.kline.LandFavoritesObserver;
import app.kline.LandFinishClickListener;
import app.kline.LandKLineSubscriber;
import core.client.app.trading.kline.LandKlineDataObserver;
import app.kline.LandPrimaryDrawClickLambda;
import app.kline.LandPrimaryDrawObserver;
import app.kline.LandSecondaryIndicatorClickLambda;
import app.kline.LandSecondaryIndicatorObserver;
import app.kline.LandTimeRangeClickLambda;
import app.kline.LandTradeLambda;
import app.kline.AnchorSelectedListener;
import app.kline.AnchorDismissListener;
import app.kline.RemoveFavoriteSubscriber;

import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trade.stream.model.SymbolPair;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.MainPlateMarkView;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.util.ViewUtils;

import razerdp.basepopup.BasePopupWindow;

import androidx.lifecycle.TransformationsKt;
import app.chart.config.ChartType;

import unnamed.KlineTypeObserver;

public final class KLineLandActivity extends BaseActivity {
    /**
     * Filled on demand by _$_findCachedViewById and never cleared, so its entries belong to the
     * single content view set in onCreate.
     */
    public HashMap _$_findViewCache;
    /**
     * The three tint colours are resolved from theme attributes in onCreate and are 0 before that;
     * the ticker observer reads them on each update.
     */
    public int buyColor;
    public int defaultTextColor;
    public int sellColor;
    /**
     * Each Lazy here wraps an injector whose invoke runs only on the first getValue. The Koin
     * lookup is therefore deferred until a getter or onCreate needs the object, and the result is
     * reused afterwards.
     */
    public final Lazy tickerRepository$delegate = kotlin.LazyKt.lazy(new TickerRepositoryInjector(this, null, null));
    public final Lazy kLineViewModel$delegate = kotlin.LazyKt.lazy(new KLineViewModelInjector(this, null, null));
    public final Lazy chartViewModel$delegate = kotlin.LazyKt.lazy(new ChartStateInjector(this, null, null));
    public final Lazy chartDataViewModel$delegate = kotlin.LazyKt.lazy(new ChartDataInjector(this, null, null));
    public final Lazy kLineDataViewModel$delegate = kotlin.LazyKt.lazy(new KLineDataInjector(this, null, null));
    public final Lazy favoriteStore$delegate = kotlin.LazyKt.lazy(new FavoriteStoreInjector(this, null, null));
    public final Lazy coinConfig$delegate = kotlin.LazyKt.lazy(new CoinConfigInjector(this, null, null));
    /**
     * Built by ViewUtils.intentExtra with the key "symbolPair". getSymbolPair casts its value to
     * SymbolPair, and the title, favourite check, coin config and kline request all read it.
     */
    public final Lazy symbolPair$delegate = ViewUtils.intentExtra(this, "symbolPair");
    public final Lazy settings$delegate = kotlin.LazyKt.lazy(new SettingsInjector(this, null, null));
    public final Lazy priceViewModel$delegate = kotlin.LazyKt.lazy(new PriceInjector(this, null, null));
    /** The lazies under the names the screen's listeners read (session, login launcher). */
    public final Lazy settings = settings$delegate;
    /**
     * A Lazy of its own, separate from priceViewModel$delegate, so it makes its own root-scope
     * lookup for IntentLauncher on first use.
     */
    public final Lazy intentLauncherLazy = kotlin.LazyKt.lazy(() -> org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.web.navigation.external.IntentLauncher.class), null, null));
    public final Lazy orderBookViewModel$delegate = kotlin.LazyKt.lazy(new OrderBookViewModelInjector(this, null, null));
    public final app.chart.IndicatorChart adapter = new app.chart.IndicatorChart();
    public final Lazy orderBook$delegate = kotlin.LazyKt.lazy(new OrderBookInjector(this, null, null));
    /**
     * Unlike the other lazies, this initializer calls orderBook$delegate.getValue() while the
     * activity is being constructed. Java runs field initializers in declaration order, so
     * orderBook$delegate must stay declared above this line or it would still be null here.
     * switchMap re-targets the result to the ticker LiveData of each newly emitted symbol.
     */
    public final LiveData<TradeTicker> tradeTicker = TransformationsKt.switchMap(((SymbolSearchStore) this.orderBook$delegate.getValue()).getSymbolLiveData(), new SymbolLiveDataMapper());
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * An inner class, so it can reach the enclosing activity's tickerRepository$delegate. super(1)
     * declares one argument, the symbol String, which is wrapped in a SymbolPair before the
     * repository lookup.
     */
    private final class SymbolLiveDataMapper extends Lambda<LiveData<TradeTicker>> implements Function1<String, LiveData<TradeTicker>> {
        public SymbolLiveDataMapper() {
            super(1);
        }

        @Override
        public final LiveData<TradeTicker> invoke(String symbol) {
            return ((TradeTickerRepository) KLineLandActivity.this.tickerRepository$delegate.getValue()).getPairLiveData(new SymbolPair(symbol));
        }
    }

    /**
     * Attaches listeners that receive the anchor view on show and on dismiss. It then shows the
     * popup at x 0 and one pixel above stateful_kline's screen top: the screen y is converted to
     * int before subtracting, so a top of 120 gives 119.
     */
    public static final void access$showPopupWindow(KLineLandActivity kLineLandActivity, View view, BasePopupWindow popupWindow) {
        popupWindow.setOnDismissListener(new AnchorDismissListener(view));
        popupWindow.setOnBeforeShowCallback(new AnchorSelectedListener(view));
        StatefulView statefulView = (StatefulView) kLineLandActivity._$_findCachedViewById(R.id.stateful_kline);
        int top = ((int) app.kline.KLineLandViews.screenY(statefulView)) - 1;
        popupWindow.showPopupWindow(0, top);
    }

    /** The popup and favourite-icon helpers under the names the listeners call. */
    public static void showPopupWindow(KLineLandActivity activity, View view, BasePopupWindow popupWindow) {
        access$showPopupWindow(activity, view, popupWindow);
    }

    public static void updateFavoriteIcon(KLineLandActivity activity) {
        access$updateFavoriteIcon(activity);
    }

    /**
     * Queries the favourite store on each call instead of caching, so the icon's selected state
     * matches the store at the moment of the call.
     */
    public static final void access$updateFavoriteIcon(KLineLandActivity kLineLandActivity) {
        ImageView imageView = (ImageView) kLineLandActivity._$_findCachedViewById(R.id.iv_market_pair_favorite);
        imageView.setSelected(kLineLandActivity.isFavorite());
    }

    public final KLineIndicatorSelector getChartDataViewModel() {
        return (KLineIndicatorSelector) this.chartDataViewModel$delegate.getValue();
    }

    public final KlineTypeSelector getChartViewModel() {
        return (KlineTypeSelector) this.chartViewModel$delegate.getValue();
    }

    public final KLinePrimaryDrawSelector getKLineDataViewModel() {
        return (KLinePrimaryDrawSelector) this.kLineDataViewModel$delegate.getValue();
    }

    public final FavoritesViewModel getOrderBookViewModel() {
        return (FavoritesViewModel) this.orderBookViewModel$delegate.getValue();
    }

    public final KlineChartViewModel getPriceViewModel() {
        return (KlineChartViewModel) this.kLineViewModel$delegate.getValue();
    }

    public final SymbolPair getSymbolPair() {
        return (SymbolPair) this.symbolPair$delegate.getValue();
    }

    public final boolean isFavorite() {
        SymbolPair symbolPair2 = getSymbolPair();
        return ((FavoriteRepository) this.favoriteStore$delegate.getValue()).isFavorite(symbolPair2.getFirst(), symbolPair2.getSecond());
    }

    public boolean canRefresh() {
        return false;
    }

    /** The same cached lookup, under the name the k-line type observer calls. */
    public View findCachedView(int id) {
        return _$_findCachedViewById(id);
    }

    /**
     * A hit returns the cached view. A miss calls findViewById and stores the result, null
     * included. A stored null reads back as a miss, so an id not yet in the layout is retried on
     * the next call rather than pinned.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every cached lookup below; until the layout is set, findViewById finds
        // none of these ids.
        setContentView(R.layout.activity_kline_horizontal);
        // Colours are resolved before any observer is registered, because the ticker observer
        // added last tints text with them.
        this.defaultTextColor = ViewUtils.resolveThemeColor(this, android.R.attr.textColorTertiary);
        this.buyColor = ViewUtils.resolveThemeColor(this, R.attr.colorBuy);
        this.sellColor = ViewUtils.resolveThemeColor(this, R.attr.colorSell);
        ((ChartLayout) _$_findCachedViewById(R.id.chart_layout)).setDataDisplayType(app.chart.config.ScrollMode.REAL_TIME);
        ((ChartLayout) _$_findCachedViewById(R.id.chart_layout)).setChartType(ChartType.CANDLE);
        // The current primary drawing and indicator are applied once here so the chart starts with
        // them; later values arrive through the drawLiveData and indicatorLiveData observers
        // registered below.
        app.kline.KLineChartIndicators.applyPrimaryDraw((ChartLayout) _$_findCachedViewById(R.id.chart_layout), getKLineDataViewModel().readPrimaryDraw(), (Chart) _$_findCachedViewById(R.id.candle_chart));
        app.kline.KLineChartIndicators.applyIndicator((ChartLayout) _$_findCachedViewById(R.id.chart_layout), getChartDataViewModel().readIndicator(), (Chart) _$_findCachedViewById(R.id.candle_chart));
        ((Chart) _$_findCachedViewById(R.id.candle_chart)).setAdapter(this.adapter);
        ((ImageView) _$_findCachedViewById(R.id.iv_kline_narrow)).setOnClickListener(new LandFinishClickListener(this));
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.option_kline_type);
        ViewUtils.setOnThrottledClickListener(relativeLayout, new LandTimeRangeClickLambda(this));
        RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(R.id.option_kline_primary_indicator);
        ViewUtils.setOnThrottledClickListener(relativeLayout2, new LandPrimaryDrawClickLambda(this));
        RelativeLayout relativeLayout3 = (RelativeLayout) _$_findCachedViewById(R.id.option_kline_secondary_indicator);
        ViewUtils.setOnThrottledClickListener(relativeLayout3, new LandSecondaryIndicatorClickLambda(this));
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_market_pair_favorite);
        ViewUtils.setOnThrottledClickListener(imageView, new LandFavoriteToggleLambda(this));
        ((MainPlateMarkView) _$_findCachedViewById(R.id.tv_mark_main)).setLiveCoinConfig(((CoinConfigCache) this.coinConfig$delegate.getValue()).liveDataFor(getSymbolPair().getFirst()));
        ((StatefulView) _$_findCachedViewById(R.id.stateful_kline)).setOnRetryListener(new LandTradeLambda(this));
        // Two observers are attached to the same type LiveData, told apart only by their first
        // argument, 0 or 1. LiveData delivers each value to both while this activity is at least
        // started.
        getChartViewModel().typeLiveData.observe(this, new KlineTypeObserver<>(0, this));
        getChartViewModel().typeLiveData.observe(this, new KlineTypeObserver<>(1, this));
        getChartDataViewModel().indicatorLiveData.observe(this, new LandSecondaryIndicatorObserver<>(this));
        getKLineDataViewModel().drawLiveData.observe(this, new LandPrimaryDrawObserver<>(this));
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> liveDataResult = getOrderBookViewModel().addLiveData;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        liveDataResult.observe(this, new AddFavoriteSubscriber(supportFragmentManager, this, supportFragmentManager, this, this));
        app.ui.livedata.LiveDataResult<app.ui.resource.Resource<Unit>> liveDataResult2 = getOrderBookViewModel().removeLiveData;
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        liveDataResult2.observe(this, new RemoveFavoriteSubscriber(supportFragmentManager2, this, supportFragmentManager2, this, this));
        ((FavoriteRepository) this.favoriteStore$delegate.getValue()).favorites.observe(this, new LandFavoritesObserver<>(this));
        getPriceViewModel().klineResource.observe(this, new LandKLineSubscriber(this));
        getPriceViewModel().klineData.observe(this, new LandKlineDataObserver<>(this));
        String first = getSymbolPair().getFirst();
        String second = getSymbolPair().getSecond();
        TextView textView = (TextView) _$_findCachedViewById(R.id.tv_market_pair);
        // The title is built as two spans: with first "ABC" and second "XYZ" it reads "ABC / XYZ".
        // The base part is bold in the primary colour and the rest is sans-serif in the secondary
        // colour, both 16 dp. The style fields are set after each append, and create() is called
        // before builder is read.
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        spanTextBuilder.append(first);
        spanTextBuilder.fontSize = 16;
        spanTextBuilder.fontSizeIsDp = true;
        spanTextBuilder.typeface = Typeface.DEFAULT_BOLD;
        spanTextBuilder.foregroundColor = ViewUtils.resolveThemeColor(this, android.R.attr.textColorPrimary);
        spanTextBuilder.append(" / " + second);
        spanTextBuilder.fontSize = 16;
        spanTextBuilder.fontSizeIsDp = true;
        spanTextBuilder.typeface = Typeface.SANS_SERIF;
        spanTextBuilder.foregroundColor = ViewUtils.resolveThemeColor(this, android.R.attr.textColorSecondary);
        spanTextBuilder.create();
        textView.setText(spanTextBuilder.builder);
        SymbolPair symbolPair2 = getSymbolPair();
        // Requests 500 candles for the pair's string form, using the type currently held by the
        // chart selector; the klineResource and klineData observers are already registered at this
        // point.
        getPriceViewModel().loadKlines(symbolPair2.toString(), getChartViewModel().readType(), 500);
        ((TradeTickerRepository) this.tickerRepository$delegate.getValue()).getPairLiveData(getSymbolPair()).observe(this, new Observer<TradeTicker>() {
            @Override
            public void onChanged(TradeTicker ticker) {
                // A null ticker leaves the price, the change and their colours as they were.
                if (ticker != null) {
                    KLineLandActivity activity = KLineLandActivity.this;
                    // Examples: chg 1.5 gives buyColor, -0.2 gives sellColor, and 0.0 gives
                    // defaultTextColor. NaN fails both comparisons, so it also gets the default
                    // colour.
                    double chg = ticker.getChg();
                    // Price and change are tinted by the direction of the change
                    if (chg > 0) {
                        ((TextView) activity._$_findCachedViewById(R.id.tv_price)).setTextColor(activity.buyColor);
                        ((TextView) activity._$_findCachedViewById(R.id.tv_chg)).setTextColor(activity.buyColor);
                    } else if (ticker.getChg() < 0) {
                        ((TextView) activity._$_findCachedViewById(R.id.tv_price)).setTextColor(activity.sellColor);
                        ((TextView) activity._$_findCachedViewById(R.id.tv_chg)).setTextColor(activity.sellColor);
                    } else {
                        ((TextView) activity._$_findCachedViewById(R.id.tv_price)).setTextColor(activity.defaultTextColor);
                        ((TextView) activity._$_findCachedViewById(R.id.tv_chg)).setTextColor(activity.defaultTextColor);
                    }
                    // The text is set after the colour, from the ticker's close and its
                    // preformatted change string.
                    TextView priceView = (TextView) activity._$_findCachedViewById(R.id.tv_price);
                    priceView.setText(ticker.getClose());
                    TextView chgView = (TextView) activity._$_findCachedViewById(R.id.tv_chg);
                    chgView.setText(ticker.getChgString());
                }
            }
        });
    }
}
