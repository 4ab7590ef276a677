/*
 * Binds C2C order rows whose items are pairs of an order and an optional reference time in epoch
 * milliseconds. convert fills trade direction, counterparty role, created time, counterparty name
 * or phone, and rounded-down price and amount figures, then picks status text from the appeal flag
 * and the status code. For statuses 1 and 2 it runs a countdown built from confirmLimitMinutes or
 * payLimitMinutes, the order's examine or deal time, and the pair's reference time. Both limits
 * must be assigned by the owner before rows bind. When the countdown is left visible, an end
 * listener is attached that gets this adapter, the holder and the pair.
 */
package io.bithumb.android.c2c.orders;

import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.c2c.NumberFormatter;
import app.c2c.order.list.CountdownEndListener;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrder;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class OpenOrdersAdapter extends CommonAdapter {

    /**
     * Payment window in minutes for status-2 rows, turned into milliseconds and measured from the
     * deal time. It starts at 0 and nothing here assigns it, so with 0 the countdown is just deal
     * time minus reference time.
     */
    public int payLimitMinutes;
    /**
     * Confirmation window in minutes for status-1 rows, measured from the examine time. It starts
     * at 0 like payLimitMinutes and must be set by the owner.
     */
    public int confirmLimitMinutes;

    public OpenOrdersAdapter() {
        super(R.layout.list_item_c2c_my_order_processing, null, 2);
        // Registers the detail area as a child-click view, so taps on it reach the adapter's child
        // click listener.
        addChildClickViewIds(R.id.rlyt_to_detail);
    }

    /**
     * One formatter per adapter, reused on every bind, giving minute precision in the device's
     * default locale.
     */
    public final SimpleDateFormat openOrderDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());


    /**
     * Starts as the shared no-op listener, so calling it before the owner assigns one has no
     * effect.
     */
    public Function1<? super C2COrder, Unit> orderClickListener = NoOpOrderListener.INSTANCE;

    /**
     * Every displayed field comes from the order in the pair's first slot. The second slot only
     * supplies the reference time for the countdown.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item0) {

        CommonViewHolder helper0 = (CommonViewHolder) helper;

        // Pairs the order with the reference time used for its countdown
        Pair item = (Pair) item0;

        // Trade type 1 shows the buy text with the coin id and labels the counterparty as seller.
        // Any other type shows the sell text and labels it as buyer.
        if (((C2COrder) item.getFirst()).getTradeType() == 1) {

            helper0.setText(R.id.tv_trade_style, getContext().getString(R.string.c2c_buy_coin, ((C2COrder) item.getFirst()).getCoinId()));
            helper0.setText(R.id.tv_user_role, getContext().getString(R.string.c2c_seller));

        } else {

            helper0.setText(R.id.tv_trade_style, getContext().getString(R.string.c2c_sell_coin, ((C2COrder) item.getFirst()).getCoinId()));
            helper0.setText(R.id.tv_user_role, getContext().getString(R.string.c2c_buyer));

        }

        // The created-time label is set only when the order has a created time. A null leaves
        // whatever text the view already holds.
        Long createdAtMillis = ((C2COrder) item.getFirst()).getCreatedTime();
        if (createdAtMillis != null) {
            long createdTime1 = createdAtMillis.longValue();
            helper0.setText(R.id.tv_time, getContext().getString(R.string.c2c_time)+"  "+openOrderDateFormat.format(new Date(((C2COrder) item.getFirst()).getCreatedTime())));
        }

        // Name and phone both non-empty gives "name(phone)", for example "Ann" and "555" give
        // "Ann(555)". Otherwise the non-empty one is shown alone, and if both are empty the label
        // is not set.
        if (!(((C2COrder) item.getFirst()).getName() == null || ((C2COrder) item.getFirst()).getName().length() == 0) && !(((C2COrder) item.getFirst()).getFphone() == null || ((C2COrder) item.getFirst()).getFphone().length() == 0)) {
            helper0.setText(R.id.tv_user_name, ((C2COrder) item.getFirst()).getName() + "(" + ((C2COrder) item.getFirst()).getFphone() + ")");

        } else if (!(((C2COrder) item.getFirst()).getName() == null || ((C2COrder) item.getFirst()).getName().length() == 0)) {

            helper0.setText(R.id.tv_user_name, ((C2COrder) item.getFirst()).getName());

        } else if (!(((C2COrder) item.getFirst()).getFphone() == null || ((C2COrder) item.getFirst()).getFphone().length() == 0)) {

            helper0.setText(R.id.tv_user_name, ((C2COrder) item.getFirst()).getFphone());

        }

        NumberFormatter numberFormatter = NumberFormatter.instance;

        // Prices and amounts are all formatted with RoundingMode.FLOOR, so positive values are
        // rounded down rather than to nearest.
        helper0.setText(R.id.tv_total_price, numberFormatter.formatPrice(((C2COrder) item.getFirst()).getTotalMoney(), RoundingMode.FLOOR, true, true));
        // Both currency labels are set only when the price unit is non-null, with the unit
        // upper-cased, so "usdt" becomes "USDT".
        if (((C2COrder) item.getFirst()).getPriceUnit() != null) {
            helper0.setText(R.id.tv_total_price_coin, getContext().getString(R.string.c2c_total_price_coin, ((C2COrder) item.getFirst()).getPriceUnit() != null ? ((C2COrder) item.getFirst()).getPriceUnit().toUpperCase() : null));
            helper0.setText(R.id.tv_unit_price_currency, getContext().getString(R.string.c2c_unit_price_currency, ((C2COrder) item.getFirst()).getPriceUnit() != null ? ((C2COrder) item.getFirst()).getPriceUnit().toUpperCase() : null));
        }

        helper0.setText(R.id.tv_amount, numberFormatter.formatQuantity(((C2COrder) item.getFirst()).getAmount(), RoundingMode.FLOOR, true, true));
        // The amount caption is the amount string followed by the coin id in parentheses.
        helper0.setText(R.id.tv_amount_coin, getContext().getString(R.string.c2c_amount) + "(" + ((C2COrder) item.getFirst()).getCoinId() + ")");
        helper0.setText(R.id.tv_unit_price, numberFormatter.formatPrice(((C2COrder) item.getFirst()).getPrice(), RoundingMode.FLOOR, true, true));

        TextView tvStatus = (TextView) helper0.getView(R.id.tv_order_status);
        TextView tvCountDownLabel = (TextView) helper0.getView(R.id.tv_count_down_label);
        CountdownView countDownView = (CountdownView) helper0.getView(R.id.tv_count_down);

        // An appealing order shows only the appeal status; the countdown views are hidden and the
        // countdown is stopped.
        if (((C2COrder) item.getFirst()).isAppeal()) {

            tvStatus.setText(getContext().getString(R.string.c2c_order_appealing));
            tvCountDownLabel.setVisibility(View.GONE);
            countDownView.setVisibility(View.GONE);
            countDownView.stop();

        } else {

            // Despite its name, this holds the examine or deal timestamp that the countdown is
            // measured from, not a length of time.
            long countDownDuration;
            // Statuses 1 and 2 show the countdown, while 3 to 6 hide it. Any other code leaves the
            // status text and countdown views as they were.
            switch (((C2COrder) item.getFirst()).getStatus()) {
                case 1:
                    // Intrinsics.areEqual compares the two ids null-safely. When the viewing user
                    // owns the advertisement, they are asked to confirm the trade; otherwise the
                    // text says they are waiting for the other side.
                    if (Intrinsics.areEqual(((C2COrder) item.getFirst()).getUserId(), ((C2COrder) item.getFirst()).getAdvertisementUserId())) {
                        tvStatus.setText(getContext().getString(R.string.c2c_please_confirm_agree_trade));
                    } else {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_other_confirm));
                    }
                    tvCountDownLabel.setVisibility(View.VISIBLE);
                    countDownView.setVisibility(View.VISIBLE);

                    Long examineTime = ((C2COrder) item.getFirst()).getExamineTime();
                    Long fixedTime;
                    // With no examine time, the countdown views are shown but no countdown is
                    // started.
                    if (examineTime != null) {
                        countDownDuration = examineTime.longValue();
                        // Stops any countdown already running on this reused view before starting
                        // the new one.
                        countDownView.stop();
                        // Reference time from the item, or now when it has none
                        if (item.getSecond() != null) {
                            fixedTime = (Long) item.getSecond();

                        } else {
                            fixedTime = System.currentTimeMillis();

                        }
                        // Example: confirmLimitMinutes 15 gives 900000 ms; with examine time
                        // 1000000 and reference 1300000, the countdown starts at 900000 - 1300000
                        // + 1000000 = 600000 ms, which is ten minutes. The minute product is
                        // computed as int, so it is exact only up to 35791 minutes.
                        long currentTime2 = fixedTime.longValue();

                        // Remaining time: the confirm limit minus the time passed since the examine time
                        countDownView.start(confirmLimitMinutes * 60 * 1000 - currentTime2 + countDownDuration);
                    }
                    break;
                case 2:
                    // The waiting-to-pay text depends on trade type: type 1 means this user must
                    // pay, and any other type means the other side must pay.
                    if (((C2COrder) item.getFirst()).getTradeType() == 1) {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_pay));
                    } else {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_other_pay));

                    }
                    tvCountDownLabel.setVisibility(View.VISIBLE);
                    countDownView.setVisibility(View.VISIBLE);

                    Long dealTom = ((C2COrder) item.getFirst()).getDealTime();
                    Long fixedTime2;
                    if (dealTom != null) {
                        countDownDuration = dealTom.longValue();
                        countDownView.stop();
                        if (item.getSecond() != null) {
                            fixedTime2 = (Long) item.getSecond();

                        } else {
                            fixedTime2 = System.currentTimeMillis();

                        }
                        // Example: payLimitMinutes 30 gives 1800000 ms; with deal time 5000000 and
                        // reference 5600000, the countdown starts at 1800000 - 5600000 + 5000000 =
                        // 1200000 ms, which is twenty minutes.
                        long currentTime3 = fixedTime2.longValue();

                        // Remaining time: the pay limit minus the time passed since the deal time
                        countDownView.start(payLimitMinutes * 60 * 1000 - currentTime3 + countDownDuration);
                    }
                    break;
                // Status 3 hides the countdown and picks the received-confirmation text by trade
                // type, mirroring the direction split used for status 2.
                case 3:
                    tvCountDownLabel.setVisibility(View.GONE);
                    countDownView.setVisibility(View.GONE);

                    if (((C2COrder) item.getFirst()).getTradeType() == 1) {
                        tvStatus.setText(getContext().getString(R.string.c2c_other_confirm_received));

                    } else {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_confirm_received));

                    }
                    break;
                // Statuses 4, 5 and 6 hide the countdown and set fixed text. Unlike the appeal
                // branch, they do not stop a countdown already running on the view.
                case 4:
                    tvCountDownLabel.setVisibility(View.GONE);
                    countDownView.setVisibility(View.GONE);
                    tvStatus.setText(getContext().getString(R.string.c2c_trade_complete));
                    break;
                case 5:
                    tvCountDownLabel.setVisibility(View.GONE);
                    countDownView.setVisibility(View.GONE);
                    tvStatus.setText(getContext().getString(R.string.c2c_trade_canceled));
                    break;
                case 6:
                    tvCountDownLabel.setVisibility(View.GONE);
                    countDownView.setVisibility(View.GONE);
                    tvStatus.setText(getContext().getString(R.string.c2c_order_check_processing));
                    break;
            }
        }

        // Visibility is read after the status switch, so it reflects the state set for this order.
        boolean isCountDownViewVisible = countDownView.getVisibility() == View.VISIBLE;

        if (isCountDownViewVisible) {

            // The listener is given this adapter, the holder and the original pair, so it can
            // reach the same row and reference time when the countdown ends.
            countDownView.setOnCountdownEndListener(new CountdownEndListener(this, helper0, item));

        }

    }
}
