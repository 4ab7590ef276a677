package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.trading.view.RatePriceStringObserver;
import app.trading.view.RatePriceTickerObserver;
import app.trading.view.RatePriceUnitObserver;
import app.trading.view.RatePriceValueObserver;

import io.bithumb.android.model.remote.CoinUnit;
import io.bithumb.android.model.stream.TradeTicker;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Missing from the tree; written from its callers (the home tab's symbol rows and the four
 * app.trading.view.RatePrice*Observer classes, which call updateText whenever one input changes):
 * a pair's last price converted into the user's display unit, the close times the rate of the
 * pair's market coin times the unit's USD reference, at the unit's precision, with the unit's
 * sign unless showCoinCharacter is off ("--" until all inputs are known). The inputs are observed
 * while the view is attached.
 */
public class RatePriceTextView extends AppCompatTextView {
    public LiveData<TradeTicker> tickerLiveData;
    /** The display unit's name (the first-unit preference). */
    public LiveData<String> symbolLiveData;
    /** The rate of the pair's market coin. */
    public LiveData<Double> priceLiveData;
    public LiveData<CoinUnit> unitLiveData;
    public boolean showCoinCharacter = true;

    private final Observer tickerObserver = new RatePriceTickerObserver(this);
    private final Observer symbolObserver = new RatePriceStringObserver(this);
    private final Observer priceObserver = new RatePriceValueObserver(this);
    private final Observer unitObserver = new RatePriceUnitObserver(this);

    public RatePriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setShowCoinCharacter(boolean show) {
        this.showCoinCharacter = show;
    }

    public final void bind(LiveData<TradeTicker> ticker, LiveData<String> unitName, LiveData<Double> rate, LiveData<CoinUnit> unit) {
        stopObserving();
        this.tickerLiveData = ticker;
        this.symbolLiveData = unitName;
        this.priceLiveData = rate;
        this.unitLiveData = unit;
        TradeTicker current = ticker.getValue();
        updateText(current != null ? current.getClose() : null, current != null ? current.getMarket() : null,
                unitName.getValue(), rate.getValue(), unit.getValue(), current);
        if (isAttachedToWindow()) {
            startObserving();
        }
    }

    public final void updateText(String close, String market, String unitName, Double rate, CoinUnit unit, TradeTicker ticker) {
        BigDecimal price = close == null ? null : kotlin.text.StringsKt.toBigDecimalOrNull(close);
        if (price == null || rate == null || unit == null) {
            setText(unit != null && showCoinCharacter ? unit.formatCoinCharacter("--") : "--");
            return;
        }
        String text = price.multiply(BigDecimal.valueOf(rate)).multiply(BigDecimal.valueOf(unit.getRefUsd()))
                .setScale(unit.getPrecision(), RoundingMode.HALF_UP).toPlainString();
        setText(showCoinCharacter ? unit.formatCoinCharacter(text) : text);
    }

    private void startObserving() {
        if (tickerLiveData != null) {
            tickerLiveData.observeForever(tickerObserver);
            symbolLiveData.observeForever(symbolObserver);
            priceLiveData.observeForever(priceObserver);
            unitLiveData.observeForever(unitObserver);
        }
    }

    private void stopObserving() {
        if (tickerLiveData != null) {
            tickerLiveData.removeObserver(tickerObserver);
            symbolLiveData.removeObserver(symbolObserver);
            priceLiveData.removeObserver(priceObserver);
            unitLiveData.removeObserver(unitObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startObserving();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopObserving();
        super.onDetachedFromWindow();
    }
}
