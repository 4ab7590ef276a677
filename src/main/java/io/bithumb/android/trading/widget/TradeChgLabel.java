package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.bithumb.android.model.stream.TradeTicker;

/** Missing from the tree; written from its callers: a ticker row's change label ("--" without a ticker). */
public class TradeChgLabel extends AppCompatTextView {
    public TradeChgLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setTradeTicker(TradeTicker ticker) {
        setText(ticker != null ? ticker.getChgString() : "--");
    }
}
