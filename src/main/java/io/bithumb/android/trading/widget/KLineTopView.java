/*
 * A header that shows the latest price, change, volume, low and high of one symbol's TradeTicker,
 * plus a converted price in an embedded CoinUnitPriceTextView. bindSymbol resets the fields to a
 * loading text when the symbol changes and attaches this view as a forever Observer of the ticker
 * LiveData, but only while the view is visible. onVisibilityChanged and onDetachedFromWindow add
 * and remove that observation. Each ticker passes a symbol and version check in setTradeTicker
 * before bindTicker paints the colors, arrow and texts.
 */
package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;
import io.bithumb.android.trading.R;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ViewUtils;

import androidx.lifecycle.TransformationsKt;

import kotlin.jvm.internal.Intrinsics;

public final class KLineTopView extends LinearLayout implements Observer {


    /**
     * The buy, sell and neutral colors come from theme attributes colorBuy, colorSell and
     * textColorTertiary.
     */
    public final int buyColor;
    public final String loadingText;
    public final CoinUnitPriceTextView latestPriceCurrencyView;
    public final TextView latestPriceView;
    public final TextView chgView;
    public final TextView volumeView;
    public final TextView lowPriceView;
    public final TextView highPriceView;
    public final ChgFlickerLayout chgFlickerView;
    public final ImageView priceArrowView;
    public final int neutralColor;
    public final int sellColor;
    /**
     * Null until the first onVisibilityChanged; get_visibility then falls back to getVisibility().
     */
    public volatile Integer visibility;
    /**
     * The version of this ticker is the floor for accepting updates. resetPlaceholders clears it,
     * so the next ticker is always accepted.
     */
    public TradeTicker latestTicker;
    public LiveData<String> symbolLiveData;
    public LiveData<TradeTicker> tradeTickerLiveData;
    public LiveData<Map<String, Double>> marketRatesLiveData;
    public LiveData<CoinUnit> coinUnitLiveData;
    public String symbol;


    public KLineTopView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // attachToRoot true makes the inflated children part of this LinearLayout, which the
        // findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_kline_top, this, true);
        this.latestPriceView = (TextView) findViewById(R.id.tv_latest_price);
        this.latestPriceCurrencyView = (CoinUnitPriceTextView) findViewById(R.id.tv_latest_price_currency);
        this.chgView = (TextView) findViewById(R.id.tv_chg);
        this.volumeView = (TextView) findViewById(R.id.tv_volume);
        this.lowPriceView = (TextView) findViewById(R.id.tv_low_price);
        this.highPriceView = (TextView) findViewById(R.id.tv_high_price);
        this.chgFlickerView = (ChgFlickerLayout) findViewById(R.id.chg_flick);
        this.priceArrowView = (ImageView) findViewById(R.id.iv_price_arrow);

        this.neutralColor = ViewUtils.resolveThemeColor(context, android.R.attr.textColorTertiary);
        this.buyColor = ViewUtils.resolveThemeColor(context, R.attr.colorBuy);
        this.sellColor = ViewUtils.resolveThemeColor(context, R.attr.colorSell);

        String loading = context.getString(R.string.placeholder_text_loading);
        this.loadingText = loading;

    }

    private void setTradeTickerLiveData(LiveData<TradeTicker> tradeTickerLiveData) {
        // Setting an equal source is a no-op. Otherwise this view is removed from the old source
        // and the new one is observed only when the view is visible. The hidden path's
        // unobserveTicker call targets the new source, which has not been observed.
        if (!Intrinsics.areEqual(this.tradeTickerLiveData, tradeTickerLiveData)) {
            LiveData<TradeTicker> liveData = this.tradeTickerLiveData;
            if (liveData != null) {
                liveData.removeObserver(this);
            }
            this.tradeTickerLiveData = tradeTickerLiveData;
            Integer visibility = get_visibility();
            if (visibility == null || visibility.intValue() != 0) {
                unobserveTicker();
                return;
            }
            LiveData<TradeTicker> liveData2 = this.tradeTickerLiveData;
            if (liveData2 != null) {
                // observeForever delivers the current ticker immediately if the LiveData already
                // holds one.
                liveData2.observeForever(this);
            }
        }
    }

    public final void bindTicker(TradeTicker tradeTicker) {
        this.latestTicker = tradeTicker;

        // The sign of chg picks the style. For example, 0.5 gives the buy color and the rising
        // arrow, -0.2 gives the sell color and the reduction arrow, and 0 gives the neutral color
        // with the arrow hidden.
        if (tradeTicker.getChg() > 0) {
            this.latestPriceView.setTextColor(this.buyColor);
            this.chgView.setTextColor(this.buyColor);
            ImageView priceArrow = this.priceArrowView;
            ViewUtils.setVisible(priceArrow, true);
            this.priceArrowView.setImageResource(R.drawable.ic_rising_price_arrow);
        } else if (tradeTicker.getChg() < 0) {
            this.latestPriceView.setTextColor(this.sellColor);
            this.chgView.setTextColor(this.sellColor);
            ImageView priceArrow2 = this.priceArrowView;
            ViewUtils.setVisible(priceArrow2, true);
            this.priceArrowView.setImageResource(R.drawable.ic_reduction_price_arrow);
        } else {
            this.latestPriceView.setTextColor(this.neutralColor);
            this.chgView.setTextColor(this.neutralColor);
            ImageView priceArrow3 = this.priceArrowView;
            ViewUtils.setVisible(priceArrow3, false);
        }

        this.latestPriceView.setText(tradeTicker.getClose());
        this.chgView.setText(tradeTicker.getChgString());
        this.volumeView.setText(tradeTicker.getVolString());
        this.lowPriceView.setText(tradeTicker.getLow());
        this.highPriceView.setText(tradeTicker.getHigh());


        LiveData<String> symbolSource = this.symbolLiveData;
        LiveData<Map<String, Double>> marketRates = this.marketRatesLiveData;
        LiveData<CoinUnit> coinUnit = this.coinUnitLiveData;

        // The converted price is set up only when the symbol, market-rate and coin-unit sources
        // are all present.
        if (symbolSource != null && marketRates != null && coinUnit != null) {
            String market = tradeTicker.getMarket();
            // Each call builds a new mapped LiveData that picks the rate for this ticker's market.
            // setPriceSource detaches from the previous one, so every bound ticker replaces the
            // rate source. The close price is the amount, and the market is the source coin.
            LiveData<Double> rateSource = TransformationsKt.map(marketRates, new CoinRateSelector(market));
            this.latestPriceCurrencyView.setPriceSource(tradeTicker.getClose(), market, symbolSource, rateSource, coinUnit);
        }


    }



    public final void bindSymbol(@NotNull String symbol, @NotNull LiveData<TradeTicker> tradeTickerLiveData) {
        if (symbol == null) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            throw null;
        }
        // The new symbol is stored and the fields are reset before the new LiveData is attached.
        // An immediate delivery is then compared against the new symbol and against no previous
        // ticker.
        if (!Intrinsics.areEqual(symbol, this.symbol)) {
            resetPlaceholders();
            this.symbol = symbol;
        }
        setTradeTickerLiveData(tradeTickerLiveData);
        // The same symbol and source are forwarded to the flicker layout.
        this.chgFlickerView.bindSymbol(symbol, tradeTickerLiveData);
    }

    public final void unobserveTicker() {
        // Only the current source is detached; the field stays set so the view can observe again
        // when it becomes visible.
        LiveData<TradeTicker> liveData = this.tradeTickerLiveData;
        if (liveData != null) {
            liveData.removeObserver(this);
        }

    }

    @Override
    public void onChanged(Object o) {
        TradeTicker t = (TradeTicker) o;
        // Null tickers are ignored before any symbol check.
        if (t != null) {
            setTradeTicker(t);
        }
    }

    private void setTradeTicker(TradeTicker tradeTicker) {
        String symbol = tradeTicker != null ? tradeTicker.getSymbol() : null;
        // A ticker without a symbol resets the fields and clears the stored symbol, but is not
        // painted.
        if (symbol == null) {
            resetPlaceholders();
            this.symbol = symbol;
            return;
        }
        else if (!Intrinsics.areEqual(symbol, this.symbol)) {
            resetPlaceholders();
            this.symbol = symbol;
        } else {
            int ver = tradeTicker.getVer();
            TradeTicker latestTicker = this.latestTicker;
            // For the same symbol, an older version is dropped and an equal one is repainted. With
            // latestTicker at version 42, version 41 is skipped and version 42 is bound again.
            // With no bound ticker the floor is 0, so a negative version is dropped.
            if (ver < (latestTicker != null ? latestTicker.getVer() : 0)) {
                return;
            }
        }
        bindTicker(tradeTicker);
    }


    @Override
    public void onVisibilityChanged(@NotNull View changedView, int visibility) {
        if (changedView == null) {
            Intrinsics.checkNotNullParameter(changedView, "changedView");
            throw null;
        }

        super.onVisibilityChanged(changedView, visibility);
        this.visibility = visibility;
        // Visibility 0 is View.VISIBLE: the current source is observed again, and any other state
        // detaches it.
        if (visibility == 0) {
            LiveData<TradeTicker> liveData = this.tradeTickerLiveData;
            if (liveData != null) {
                liveData.observeForever(this);
            }
        } else {
            unobserveTicker();
        }
    }


    private Integer get_visibility() {
        return (visibility == null && getVisibility() == 0) ? 0 : visibility;
    }


    /**
     * Only the latest price and change texts get the neutral color, and the arrow's visibility is
     * left as it was. The converted-price view gets the loading text, but its own LiveData sources
     * stay attached and can overwrite it.
     */
    public final void resetPlaceholders() {
        this.latestTicker = null;

        this.latestPriceView.setText(this.loadingText);
        this.latestPriceCurrencyView.setText(this.loadingText);
        this.chgView.setText(this.loadingText);
        this.volumeView.setText(this.loadingText);
        this.lowPriceView.setText(this.loadingText);
        this.highPriceView.setText(this.loadingText);

        this.latestPriceView.setTextColor(this.neutralColor);
        this.chgView.setTextColor(this.neutralColor);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the forever observation so the ticker source no longer calls this view.
        unobserveTicker();
    }


}
