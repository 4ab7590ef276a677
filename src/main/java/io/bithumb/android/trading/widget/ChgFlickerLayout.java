/*
 * A FrameLayout that holds two lazily created Drawables, built by the MinusFlickerDrawable and
 * PlusFlickerDrawable initializers, which are given this layout. The layout starts fully
 * transparent. As a LiveData Observer, it casts each non-null update to TradeTicker and passes it
 * to setTradeTicker.
 */
package io.bithumb.android.trading.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.trading.view.MinusFlickerDrawable;
import app.trading.view.PlusFlickerDrawable;

import io.bithumb.android.model.stream.TradeTicker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * 涨跌闪动绘制组件
 */
public final class ChgFlickerLayout extends FrameLayout implements Observer {


    /**
     * Kotlin Lazy runs its initializer on the first getValue and returns the cached result on
     * later calls.
     */
    public final Lazy minusFlicker$delegate;
    public final Lazy plusFlicker$delegate;
    public LiveData<TradeTicker> tradeTickerLiveData;

    public ChgFlickerLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        this.minusFlicker$delegate = kotlin.LazyKt.lazy(new MinusFlickerDrawable(this));
        this.plusFlicker$delegate = kotlin.LazyKt.lazy(new PlusFlickerDrawable(this));


        // Alpha 0 hides the content while the layout still takes part in measuring and layout,
        // unlike GONE.
        setAlpha(0.0f);
    }

    private final Drawable getMinusFlicker() {
        Lazy lazy = this.minusFlicker$delegate;
        return (Drawable) lazy.getValue();
    }

    private final Drawable getPlusFlicker() {
        Lazy lazy = this.plusFlicker$delegate;
        return (Drawable) lazy.getValue();
    }


    public final void bindSymbol(@NotNull String symbol, @NotNull LiveData<TradeTicker> tradeTickerLiveData) {
        // A null symbol is rejected with a NullPointerException that names "symbol".
        if (symbol == null) {
            Intrinsics.checkNotNullParameter(symbol, "symbol");
            throw null;
        }
    }

    @Override
    public void onChanged(Object o) {
        // The cast throws ClassCastException for any value that is not a TradeTicker, and null
        // values are ignored.
        TradeTicker t = (TradeTicker) o;
        if (t != null) {
            setTradeTicker(t);
        }
    }


    private final Integer get_visibility() {
        // Returns 0 when the view is VISIBLE and null for INVISIBLE or GONE.
        return getVisibility() == 0 ? 0 : null;
    }

    private void setTradeTickerLiveData(LiveData<TradeTicker> tradeTickerLiveData) {
        // Intrinsics.areEqual is a null-safe equals, so setting the same source again leaves the
        // field unchanged.
        if (!Intrinsics.areEqual(this.tradeTickerLiveData, tradeTickerLiveData)) {
            this.tradeTickerLiveData = tradeTickerLiveData;
        }
    }

    public final void setTradeTicker(TradeTicker tradeTicker) {
    }

}
