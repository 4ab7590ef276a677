package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;

/** Missing from the tree; written from its callers: the leverage multiple label of a ticker row. */
public class LeverMultipleLabelView extends AppCompatTextView {
    public LeverMultipleLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private LiveData<TradeTicker> liveTradeTicker;
    /** The pair's leverage multiple ("3x"), hidden when the pair has none. */
    private final Observer<TradeTicker> tickerObserver = ticker -> {
        String lev = ticker != null ? ticker.getLevString() : null;
        setText(lev);
        setVisibility(lev != null ? VISIBLE : GONE);
    };

    /** Follows the pair's ticker LiveData while attached (the home tab's symbol rows). */
    public final void setLiveTradeTicker(LiveData<TradeTicker> liveData) {
        if (liveTradeTicker != null) {
            liveTradeTicker.removeObserver(tickerObserver);
        }
        liveTradeTicker = liveData;
        tickerObserver.onChanged(liveData.getValue());
        if (isAttachedToWindow()) {
            liveData.observeForever(tickerObserver);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (liveTradeTicker != null) {
            liveTradeTicker.observeForever(tickerObserver);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (liveTradeTicker != null) {
            liveTradeTicker.removeObserver(tickerObserver);
        }
        super.onDetachedFromWindow();
    }
}
