package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;

/** Missing from the tree; written from its callers: a ticker row's last price ("--" without a ticker). */
public class TradePriceTextView extends AppCompatTextView {
    public TradePriceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTradeTicker(TradeTicker ticker) {
        setText(ticker != null ? ticker.getClose() : "--");
    }

    private LiveData<TradeTicker> tickerLiveData;
    private final Observer<TradeTicker> tickerObserver = this::setTradeTicker;

    /** Shows the pair's last price from its ticker LiveData while the view is attached (the home ticker pager). */
    public final void bindTicker(String symbol, LiveData<TradeTicker> liveData) {
        if (tickerLiveData == liveData) {
            return;
        }
        if (tickerLiveData != null) {
            tickerLiveData.removeObserver(tickerObserver);
        }
        setTradeTicker(liveData.getValue());
        tickerLiveData = liveData;
        if (isAttachedToWindow()) {
            liveData.observeForever(tickerObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tickerLiveData != null) {
            tickerLiveData.observeForever(tickerObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (tickerLiveData != null) {
            tickerLiveData.removeObserver(tickerObserver);
        }
        super.onDetachedFromWindow();
    }
}
