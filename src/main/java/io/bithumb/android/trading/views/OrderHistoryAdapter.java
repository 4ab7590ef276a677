/*
 * Binds orders to history rows and dims cancelled ones through background alpha, tertiary text
 * colours and a faded side label. Five lazily resolved theme colours, each backed by an inner
 * supplier class, are read from the adapter's context on first use and then cached. The symbol is
 * split on "-" into a styled base/quote label. Market orders show "--" for price, and buy orders
 * also show "--" for amount.
 */
package io.bithumb.android.trading.views;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;
import com.google.android.material.button.MaterialButton;

import app.core.shared.ui.text.SpanTextBuilder;
import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.ViewUtils;
import app.util.BigDecimalUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;


public final class OrderHistoryAdapter extends CommonAdapter<OrderBean> {

    /**
     * Each colour is resolved from the theme at its first getValue. The shown code only calls
     * getValue inside convert, when the adapter's context is in use.
     */
    public final Lazy<Integer> primaryTextColor;
    public final Lazy<Integer> secondaryTextColor;
    public final Lazy<Integer> tertiaryTextColor;
    public final Lazy<Integer> buyColor;
    public final Lazy<Integer> sellColor;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    public OrderHistoryAdapter() {
        super(R.layout.list_item_order_history);
        this.primaryTextColor = kotlin.LazyKt.lazy(new PrimaryTextColorSupplier());
        this.secondaryTextColor = kotlin.LazyKt.lazy(new SecondaryTextColorSupplier());
        this.tertiaryTextColor = kotlin.LazyKt.lazy(new TertiaryTextColorSupplier());
        this.buyColor = kotlin.LazyKt.lazy(new BuyColorSupplier());
        this.sellColor = kotlin.LazyKt.lazy(new SellColorSupplier());
    }

    @Override
    public void convert(CommonViewHolder helper, OrderBean item) {

        final boolean isCancelled = item.isCancel();

        final View itemView = helper.itemView;
        final Drawable background = itemView.getBackground();
        // The item view must have a background, or this call fails. 78 of 255 leaves cancelled
        // rows at roughly 31% opacity.
        background.setAlpha(isCancelled ? 78 : 255);

        final int primaryColor;
            if (isCancelled) {
            primaryColor = tertiaryTextColor.getValue();
        } else {
            primaryColor = primaryTextColor.getValue();
        }

        // With limit 0, "BTC-USDT" gives two parts and is shown as "BTC / USDT". A symbol with no
        // dash, or with two dashes, is shown unchanged.
        final List<String> split = StringsKt.split(item.getSymbol(), new String[]{"-"}, false, 0);
        if (split.size() != 2) {
            helper.setText(R.id.tv_market_symbol, item.getSymbol())
                    .setTextColor(R.id.tv_market_symbol, primaryColor);
        } else {
            // In this branch no setTextColor call is made, so the colour reaches the view only
            // through the builder's result, read after create().
            final SpanTextBuilder builder = new SpanTextBuilder();
            builder.append(split.get(0));
            builder.size = 14;
            builder.bold = true;
            builder.typeface = Typeface.DEFAULT_BOLD;
            builder.textColor = primaryColor;
            builder.append(" / " + split.get(1));
            builder.size = 13;
            builder.bold = true;
            builder.typeface = Typeface.SANS_SERIF;
            builder.textColor = primaryColor;
            builder.create();
            helper.setText(R.id.tv_market_symbol, builder.result);
        }

        // Follows the same cancelled-or-not rule as primaryColor, choosing tertiary over
        // secondary.
        int secondaryColor;
        if (item.isCancel()) {
            secondaryColor = tertiaryTextColor.getValue();
        } else {
            secondaryColor = secondaryTextColor.getValue() ;
        }

        // Any side other than BUY gets the sell styling. The label's tint is the side colour at
        // 10% alpha.
        final MaterialButton btnState = (MaterialButton) helper.getView(R.id.label_buy_or_sell);
        if (item.getSide() == OrderType.BUY) {
            btnState.setBackgroundTintList(ColorStateList.valueOf(ViewUtils.withAlpha(buyColor.getValue(), 0.1f)));
            btnState.setText(R.string.buy);
            btnState.setTextColor(buyColor.getValue());
        } else {
            btnState.setBackgroundTintList(ColorStateList.valueOf(ViewUtils.withAlpha(sellColor.getValue(), 0.1f)));
            btnState.setText(R.string.sell);
            btnState.setTextColor(sellColor.getValue());
        }
        // A cancelled order's label drops to 40% opacity.
        btnState.setAlpha(isCancelled ? 0.4f : 1.0f);

        // createTime is treated as epoch milliseconds.
        helper
                // 생성 날짜
                .setText(R.id.tv_date, dateFormat.format(new Date(item.getCreateTime())))
                // 평균 체결가
                .setText(R.id.tv_avg, item.getAvgPrice())
        // 현재까지 체결된 수량
                .setText(R.id.tv_filled, item.getTradedNum());

        // For market orders the price is always "--". A market buy also shows "--" for amount,
        // while a market sell shows its quantity only when that quantity parses.
        if (item.getType() == TradeDelegateType.MARKET) {
            if (item.getSide() == OrderType.BUY) {
                helper.setText(R.id.tv_price, "--");
                helper.setText(R.id.tv_amount, "--");
            } else {
                helper.setText(R.id.tv_price, "--");
                // -1 marks a quantity that failed to parse. A value that parses as negative is
                // treated the same way, so "0.5" is shown, but "" or "-1" becomes "--".
                double quantity = -1;
                Double value = kotlin.text.StringsKt.toDoubleOrNull(item.getQuantity());
                if (value != null) {
                    quantity = value.doubleValue();
                }
                helper.setText(R.id.tv_amount, quantity < 0 ? "--" : item.getQuantity());
            }
        } else {
            helper.setText(R.id.tv_price, item.getPrice());
            helper.setText(R.id.tv_amount, item.getQuantity());
        }

        helper
                .setTextColor(R.id.tv_avg, secondaryColor)
                .setTextColor(R.id.tv_filled, secondaryColor)
                .setTextColor(R.id.tv_price, secondaryColor)
                .setTextColor(R.id.tv_amount, secondaryColor);

        // Both branches produce the same colour that secondaryColor already holds.
        if (isCancelled) {
            helper.setTextColor(R.id.tv_date, secondaryColor);
        } else {
            helper.setTextColor(R.id.tv_date, secondaryTextColor.getValue());
        }
    }

    /**
     * Passed to the Kotlin Lambda constructor as its arity, because each supplier's invoke takes
     * no arguments.
     */
    public static final int ZERO_INDEX = 0;


    /**
     * Each supplier class is an inner class so that invoke can reach the enclosing adapter's
     * getContext().
     */
    public final class BuyColorSupplier extends Lambda<Integer> implements Function0<Integer> {

        @Override
        public Integer invoke() {
            return ViewUtils.resolveColor(getContext(), R.attr.colorBuy);
        }


        public BuyColorSupplier() {
            super(ZERO_INDEX);
        }
    }

    public final class PrimaryTextColorSupplier extends Lambda<Integer> implements Function0<Integer> {

        @Override
        public Integer invoke() {
            return ViewUtils.resolveColor(getContext(), android.R.attr.textColorPrimary);
        }

        public PrimaryTextColorSupplier() {
            super(ZERO_INDEX);
        }

    }

    public final class SecondaryTextColorSupplier extends Lambda<Integer> implements Function0<Integer> {

        @Override
        public Integer invoke() {
            return ViewUtils.resolveColor(getContext(), android.R.attr.textColorSecondary);
        }

        public SecondaryTextColorSupplier() {
            super(ZERO_INDEX);
        }

    }

    public final class SellColorSupplier extends Lambda<Integer> implements Function0<Integer> {

        @Override
        public Integer invoke() {
            return ViewUtils.resolveColor(getContext(), R.attr.colorSell);
        }

        public SellColorSupplier() {
            super(ZERO_INDEX);
        }

    }

    public final class TertiaryTextColorSupplier extends Lambda<Integer> implements Function0<Integer> {

        @Override
        public Integer invoke() {
            return ViewUtils.resolveColor(getContext(), android.R.attr.textColorTertiary);
        }

        public TertiaryTextColorSupplier() {
            super(ZERO_INDEX);
        }

    }

}
