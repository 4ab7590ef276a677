/*
 * A two-button buy/sell switch built on MaterialButtonToggleGroup. The constructor inflates the
 * layout, finds both buttons, turns on single selection with buy checked, attaches a click
 * listener to each button and applies the optional buyText and sellText attributes. Callers
 * register Boolean callbacks, which receive the value of isBuyChecked(), the checked state of the
 * buy button. onLayout keeps both buttons at half the group's width.
 */
package io.bithumb.android.trading.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.bithumb.android.trading.R;

import java.util.LinkedHashSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BuySellToggleListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 买入卖出切换控件
 */
public final class BuySellToggle extends MaterialButtonToggleGroup {

    public final MaterialButton buyButton;
    public final MaterialButton sellButton;
    /**
     * A LinkedHashSet keeps callbacks in registration order and stores an equal function object
     * only once. Nothing in this class removes entries.
     */
    public final LinkedHashSet<Function1<? super Boolean, Unit>> listeners = new LinkedHashSet<Function1<? super Boolean, Unit>>();

    public BuySellToggle(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        // The layout's children must be attached to this group before the findViewById calls below
        // can locate the two buttons.
        inflate(context, R.layout.view_buy_sell_toggle2, this);

        // buyId is kept because it is also passed to check() to make buy the default selection.
        int buyId = R.id.btn_toggle_buy;
        buyButton = (MaterialButton) findViewById(buyId);
        sellButton = (MaterialButton) findViewById(R.id.btn_toggle_sell);


        // 二选一
        this.setSingleSelection(true);
        // 默认买入
        check(buyId);

        // 点击切换
        this.buyButton.setOnClickListener(new BuySellToggleListener(0, this));
        // Index 0 goes with the buy button and index 1 with the sell button, and each listener
        // also receives this toggle.
        this.sellButton.setOnClickListener(new BuySellToggleListener(1, this));


        /* 属性 */

        if(attrs != null)
        {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BuySellToggle);

            String buyText = typedArray.getString(R.styleable.BuySellToggle_buyText);
            // A missing attribute makes getString return null, so the button keeps the text from
            // the layout.
            if (buyText != null) {
                setBuyText(buyText);
            }
            String sellText = typedArray.getString(R.styleable.BuySellToggle_sellText);
            if (sellText != null) {
                setSellText(sellText);
            }

            // Both getString reads must happen before recycle, because the TypedArray may not be
            // used after it is recycled.
            typedArray.recycle();
        }

    }


    public final void setBuyText(@NotNull String text) {
        // A null text is rejected with Kotlin's parameter check, which throws a
        // NullPointerException naming "text".
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        this.buyButton.setText(text);
    }

    public final void setSellText(@NotNull String text) {
        if (text == null) {
            Intrinsics.checkNotNullParameter(text, "text");
            throw null;
        }
        this.sellButton.setText(text);
    }

    /**
     * Every registered callback is replayed with the current state, not only the new one. For
     * example, with two callbacks already added and buy checked, adding a third calls all three
     * with true. Adding a callback that is already in the set does not duplicate it, but it still
     * triggers the replay.
     */
    public final void addCheckedListener(@NotNull Function1<? super Boolean, Unit> listener) {
        listeners.add(listener);
        boolean isBuyChecked = isBuyChecked();
        for (Function1<? super Boolean, Unit> l : listeners) {
            l.invoke(isBuyChecked);
        }
    }


    /** The name the trade screen calls {@link #addCheckedListener} by. */
    public final void addOnCheckedListener(@NotNull Function1<? super Boolean, Unit> listener) {
        addCheckedListener(listener);
    }

    public final boolean isBuyChecked() {
        return this.buyButton.isChecked();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Integer division drops an odd pixel: a group 721 px wide gives each button 360. Widths
        // are reassigned and layout is requested only when they differ, so a pass that already has
        // equal halves does not request another layout.
        super.onLayout(changed, left, top, right, bottom);
        //重置一下LayoutParams的width，让两个按钮始终保持平分
        int halfWidth = (right - left) / 2;
        if (buyButton.getLayoutParams().width != halfWidth || sellButton.getLayoutParams().width != halfWidth) {
            buyButton.getLayoutParams().width = halfWidth;
            sellButton.getLayoutParams().width = halfWidth;
            buyButton.requestLayout();
            sellButton.requestLayout();
        }
    }
}
