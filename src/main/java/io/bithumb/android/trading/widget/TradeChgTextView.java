package io.bithumb.android.trading.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import io.bithumb.android.model.stream.TradeTicker;

/**
 * Missing from the tree; written from its caller (the home ticker pager): a pair's change, shown
 * from the ticker LiveData it is given while the view is attached, on a green (rise) or red (fall)
 * tint; {@link #symbol} is the pair it shows, {@link #defaultColor} the tint before a ticker.
 */
public class TradeChgTextView extends AppCompatTextView implements Observer<TradeTicker> {
    public String symbol;
    public int defaultColor = Color.GRAY;
    private LiveData<TradeTicker> tradeTickerLiveData;

    public TradeChgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTradeTickerLiveData(LiveData<TradeTicker> liveData) {
        if (tradeTickerLiveData == liveData) {
            return;
        }
        if (tradeTickerLiveData != null) {
            tradeTickerLiveData.removeObserver(this);
        }
        tradeTickerLiveData = liveData;
        if (liveData != null && isAttachedToWindow()) {
            liveData.observeForever(this);
        }
    }

    @Override
    public void onChanged(TradeTicker ticker) {
        if (ticker != null) {
            setText(ticker.getChgString());
            setBackgroundTintList(ColorStateList.valueOf(ticker.isChgPlus() ? Color.rgb(0x2e, 0xbd, 0x85) : Color.rgb(0xe0, 0x29, 0x4a)));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tradeTickerLiveData != null) {
            tradeTickerLiveData.observeForever(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (tradeTickerLiveData != null) {
            tradeTickerLiveData.removeObserver(this);
        }
        super.onDetachedFromWindow();
    }
}
