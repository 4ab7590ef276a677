/*
 * Binds each C2C buy order into a list row showing price, fiat-per-coin unit, remaining quantity,
 * min–max limit, seller nickname with a colored initial avatar, last-month completion stats with
 * average deal time, and payment methods. The constructor fixes the coin symbol and a US percent
 * formatter used by every bind, and installs a no-op click listener. convert runs per bound row,
 * reads only the item and adapter state, and ends by attaching a click action carrying this
 * adapter and the item.
 */
package io.bithumb.android.c2c.buy;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.c2c.NumberFormatter;
import app.c2c.fastbuy.BidsItemClickAction;

import app.util.ViewUtils;
import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrderListBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BidsAdapter extends CommonAdapter<C2COrderListBean> {
    /**
     * Coin symbol inserted into the button text, the price-unit label and the remaining-amount
     * label.
     */
    public final String coinType;
    /**
     * Formats the monthly completion rate; with US percent style and at most two fraction digits,
     * 0.9876 shows as 98.76%.
     */
    public final NumberFormat percentFormat;
    /**
     * Public and reassignable; starts as the shared no-op listener so it is non-null unless a
     * caller replaces it.
     */
    public Function1<? super C2COrderListBean, Unit> clickListener;

    public BidsAdapter(String coinType) {
        super(R.layout.list_item_c2c_order, null);
        this.coinType = coinType;
        clickListener = EmptyOrderListener.INSTANCE;
        percentFormat = NumberFormat.getPercentInstance(Locale.US);
        percentFormat.setMaximumFractionDigits(2);
    }

    @Override
    public void convert(final CommonViewHolder helper, final C2COrderListBean item) {
        final TextView bankPay = helper.getView(R.id.tv_bank_pay);
        final TextView aliPay = helper.getView(R.id.tv_ali_pay);
        final TextView wechatPay = helper.getView(R.id.tv_wechat_pay);
        final TextView tradeBtn = helper.getView(R.id.btn_buy_sell);
        // Background and text are set on every bind, so a reused row always shows the buy style.
        tradeBtn.setBackgroundResource(R.drawable.bg_c2c_list_buy);
        helper.setText(R.id.btn_buy_sell, getContext().getString(R.string.c2c_buy_coin, this.coinType));
        final TextView tvMonthList = helper.getView(R.id.tv_month_list);
        helper.setText(R.id.tv_unit_price, NumberFormatter.INSTANCE.formatPrice(item.getPrice(), RoundingMode.FLOOR, true, true));
        final String priceUnit = item.getPriceUnit();
        // Reads fiat unit over coin, e.g. price unit "cny" with coin "BTC" gives "CNY/BTC".
        helper.setText(R.id.tv_price_unit, new StringBuilder().append(priceUnit != null ? priceUnit.toUpperCase() : null).append('/').append(coinType).toString());
        helper.setText(R.id.tv_remain_amount_coin, getContext().getString(R.string.c2c_coin_remain_amount, this.coinType));
        helper.setText(R.id.tv_remain_amount, NumberFormatter.INSTANCE.formatQuantity(item.getRealAmount(), RoundingMode.FLOOR, true, true));
        final String limitPriceUnit = item.getPriceUnit();
        helper.setText(R.id.tv_unit_limit_amount_coin, getContext().getString(R.string.c2c_coin_unit_limit_amount, limitPriceUnit != null ? limitPriceUnit.toUpperCase() : null));
        // Limit is shown as "min - max", both rounded down like the price.
        helper.setText(R.id.tv_unit_limit_amount, NumberFormatter.INSTANCE.formatPrice(item.getMinMoney(), RoundingMode.FLOOR, true, true) + " - "
                + NumberFormatter.INSTANCE.formatPrice(item.getMaxMoney(), RoundingMode.FLOOR, true, true));

        // The nickname block is skipped for an empty name, which also keeps charAt(0) below from
        // running on an empty string.
        if(!TextUtils.isEmpty(item.getNickName())){
            helper.setText(R.id.tv_nick_name, item.getNickName());
            final TextView tvSimpleName = helper.getView(R.id.tv_simple_name);

            final GradientDrawable shap = new GradientDrawable();
            shap.setShape(GradientDrawable.OVAL);
            if(!TextUtils.isEmpty(item.getNickColor())){
                try {
                    // A color string that parseColor rejects is caught and logged, leaving the
                    // oval without an explicit color.
                    shap.setColor(Color.parseColor(item.getNickColor()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                shap.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
            }

            tvSimpleName.setBackground(shap);

            tvSimpleName.setText(String.valueOf(item.getNickName().charAt(0)));
        }

        // average deal time is in seconds; shown as seconds, minutes or hours
        if(item.getAverageDealTime() != null) {
            final String content;
            // Thresholds are inclusive: up to 300 stays in seconds, e.g. 120 shows "120.0 s",
            // since the double's text form is appended.
            if (item.getAverageDealTime() <= 5 * 60) {
                double seconds = new BigDecimal(item.getAverageDealTime()).setScale(2, RoundingMode.HALF_UP).doubleValue();
                content = getContext().getString(R.string.c2c_month_list, item.getLastMonthOrderComplete(), percentFormat.format(item.getLastMonthOrderCompleteRate()), seconds + " s");
            } else if (item.getAverageDealTime() <= 60 * 60) {
                // From 301 to 3600 seconds the value is divided by 60 and rounded half up to two
                // places, e.g. 450 gives "7.5 m" and 3600 gives "60.0 m".
                double minutes = new BigDecimal((double) item.getAverageDealTime() / 60).setScale(2, RoundingMode.HALF_UP).doubleValue();
                content = getContext().getString(R.string.c2c_month_list, item.getLastMonthOrderComplete(), percentFormat.format(item.getLastMonthOrderCompleteRate()), minutes + " m");
            } else {
                // Above an hour it divides by 3600, e.g. 5400 gives "1.5 h".
                double hours = new BigDecimal((double) item.getAverageDealTime() / (60 * 60)).setScale(2, RoundingMode.HALF_UP).doubleValue();
                content = getContext().getString(R.string.c2c_month_list, item.getLastMonthOrderComplete(), percentFormat.format(item.getLastMonthOrderCompleteRate()), hours + " h");
            }
            tvMonthList.setText(content);
        } else {
            // Without an average deal time a placeholder text is shown instead.
            final String content = getContext().getString(R.string.c2c_month_list, item.getLastMonthOrderComplete(),
                    percentFormat.format(item.getLastMonthOrderCompleteRate()), "--");

            tvMonthList.setText(content);
        }

        // Pay type is matched by contained digits: "1" bank, "2" Alipay, "3" WeChat, so "13" shows
        // bank and WeChat only; with an empty pay type the three views keep their previous
        // visibility.
        if(!TextUtils.isEmpty(item.getPayType())) {
            bankPay.setVisibility(item.getPayType().contains("1") ? View.VISIBLE : View.GONE);
            aliPay.setVisibility(item.getPayType().contains("2") ? View.VISIBLE : View.GONE);
            wechatPay.setVisibility(item.getPayType().contains("3") ? View.VISIBLE : View.GONE);
        }

        // The click action receives both this adapter and the bound item.
        ViewUtils.setClickAction(tradeBtn, new BidsItemClickAction(this, item));
    }
}
