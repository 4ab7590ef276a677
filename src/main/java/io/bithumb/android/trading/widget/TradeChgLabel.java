/*
 * Shows a ticker's change string in a text view, either set directly or kept in step with a
 * LiveData bound to each row. Observation runs only while the view is attached: bind subscribes at
 * once only when attached, and attach and detach add and remove the same observer, so a recycled
 * row stops following its old pair.
 */
package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;

/** Missing from the tree; written from its callers: a ticker row's change label ("--" without a ticker). */
public class TradeChgLabel extends AppCompatTextView {
    public TradeChgLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTradeTicker(TradeTicker ticker) {
        // A null ticker, including a LiveData with no value yet, shows "--".
        setText(ticker != null ? ticker.getChgString() : "--");
    }

    private LiveData<TradeTicker> tickerLiveData;
    /**
     * A single observer instance, so each removeObserver matches the one that was added.
     */
    private final Observer<TradeTicker> tickerObserver = this::setTradeTicker;

    /** Follows the pair's ticker LiveData while attached (the home tab's symbol rows). */
    public final void bind(String symbol, LiveData<TradeTicker> liveData) {
        // The old LiveData is dropped before switching, so a rebound row never gets updates from
        // two pairs.
        if (tickerLiveData != null) {
            tickerLiveData.removeObserver(tickerObserver);
        }
        tickerLiveData = liveData;
        // The current value is shown at once instead of waiting for the next change.
        setTradeTicker(liveData.getValue());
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
