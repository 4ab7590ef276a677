/*
 * Binds C2C order rows from plain C2COrder items, using the same processing-order layout,
 * direction, counterparty, time and rounded-down number formatting as OpenOrdersAdapter. Status
 * text follows the same appeal flag and status codes. The countdown differs: there are no pay or
 * confirm limits and no stored reference time, so a status 1 or 2 row counts down from the current
 * time to the order's examine or deal timestamp. No countdown end listener is attached.
 */
package io.bithumb.android.c2c.orders;

import android.view.View;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.c2c.NumberFormatter;

import io.bithumb.android.c2c.R;
import io.bithumb.android.model.remote.C2COrder;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OrdersAdapter extends CommonAdapter {

    public OrdersAdapter() {
        // Uses the same row layout as OpenOrdersAdapter, so both adapters fill the same view ids.
        super(R.layout.list_item_c2c_my_order_processing, null, 2);
        // Taps on the detail area are delivered as child clicks to the adapter's child click
        // listener.
        addChildClickViewIds(R.id.rlyt_to_detail);
    }

    /**
     * Reused on every bind to print created times at minute precision in the default locale.
     */
    public final SimpleDateFormat orderDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    /**
     * The item must be a C2COrder. Any other type makes the cast throw ClassCastException.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item0) {

        CommonViewHolder helper0 = (CommonViewHolder) helper;

        C2COrder item = (C2COrder) item0;

        // Type 1 rows read as buying the coin from a seller, and all other types as selling it to
        // a buyer.
        if (item.getTradeType() == 1) {

            helper0.setText(R.id.tv_trade_style, getContext().getString(R.string.c2c_buy_coin, item.getCoinId()));
            helper0.setText(R.id.tv_user_role, getContext().getString(R.string.c2c_seller));

        } else {

            helper0.setText(R.id.tv_trade_style, getContext().getString(R.string.c2c_sell_coin, item.getCoinId()));
            helper0.setText(R.id.tv_user_role, getContext().getString(R.string.c2c_buyer));

        }

        // The created-time label is only set for a non-null created time, so a null keeps the
        // view's previous text.
        Long createdAtMillis = item.getCreatedTime();
        if (createdAtMillis != null) {
            long createdTime1 = createdAtMillis.longValue();
            helper0.setText(R.id.tv_time, getContext().getString(R.string.c2c_time)+"  "+orderDateFormat.format(new Date(item.getCreatedTime())));
        }

        // Shows "name(phone)" when both are non-empty, otherwise whichever one is non-empty, and
        // leaves the label untouched when neither is.
        if (!(item.getName() == null || item.getName().length() == 0) && !(item.getFphone() == null || item.getFphone().length() == 0)) {
            helper0.setText(R.id.tv_user_name, item.getName() + "(" + item.getFphone() + ")");

        } else if (!(item.getName() == null || item.getName().length() == 0)) {

            helper0.setText(R.id.tv_user_name, item.getName());

        } else if (!(item.getFphone() == null || item.getFphone().length() == 0)) {

            helper0.setText(R.id.tv_user_name, item.getFphone());

        }

        NumberFormatter numberFormatter = NumberFormatter.instance;

        // Totals, quantity and unit price are formatted with RoundingMode.FLOOR, so positive
        // values are rounded down.
        helper0.setText(R.id.tv_total_price, numberFormatter.formatPrice(item.getTotalMoney(), RoundingMode.FLOOR, true, true));
        // The currency labels are set only with a non-null price unit, which is upper-cased before
        // being inserted into each string.
        if (item.getPriceUnit() != null) {
            helper0.setText(R.id.tv_total_price_coin, getContext().getString(R.string.c2c_total_price_coin, item.getPriceUnit() != null ? item.getPriceUnit().toUpperCase() : null));
            helper0.setText(R.id.tv_unit_price_currency, getContext().getString(R.string.c2c_unit_price_currency, item.getPriceUnit() != null ? item.getPriceUnit().toUpperCase() : null));
        }

        helper0.setText(R.id.tv_amount, numberFormatter.formatQuantity(item.getAmount(), RoundingMode.FLOOR, true, true));
        helper0.setText(R.id.tv_amount_coin, getContext().getString(R.string.c2c_amount) + "(" + item.getCoinId() + ")");
        helper0.setText(R.id.tv_unit_price, numberFormatter.formatPrice(item.getPrice(), RoundingMode.FLOOR, true, true));

        TextView tvStatus = (TextView) helper0.getView(R.id.tv_order_status);
        TextView tvCountDownLabel = (TextView) helper0.getView(R.id.tv_count_down_label);
        CountdownView countDownView = (CountdownView) helper0.getView(R.id.tv_count_down);

        // Appealing orders show only the status text; the countdown views are hidden and stopped.
        if (item.isAppeal()) {

            tvStatus.setText(getContext().getString(R.string.c2c_order_appealing));
            tvCountDownLabel.setVisibility(View.GONE);
            countDownView.setVisibility(View.GONE);
            countDownView.stop();

        } else {

            // Holds the examine time for status 1 and the deal time for status 2, whatever its
            // name suggests.
            Long createdAtMillis2;
            // Codes other than 1 to 6 set no status text and leave the countdown views unchanged.
            switch (item.getStatus()) {
                case 1:
                    // A null-safe id match means the viewer owns the advertisement and must
                    // confirm; otherwise they wait for the other side.
                    if (Intrinsics.areEqual(item.getUserId(), item.getAdvertisementUserId())) {
                        tvStatus.setText(getContext().getString(R.string.c2c_please_confirm_agree_trade));
                    } else {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_other_confirm));

                    }
                    tvCountDownLabel.setVisibility(View.VISIBLE);
                    countDownView.setVisibility(View.VISIBLE);

                    createdAtMillis2 = item.getExamineTime();
                    // A null examine time shows the countdown views without starting them.
                    if (createdAtMillis2 != null) {
                        long currentTime2 = createdAtMillis2.longValue();
                        countDownView.stop();
                        // Stops the view's running countdown, then starts one equal to the stored
                        // time minus now. Example: an examine time 300000 ms ahead of now starts a
                        // five-minute countdown.
                        countDownView.start(0 - System.currentTimeMillis() + currentTime2);
                    }
                    break;
                case 2:
                    if (item.getTradeType() == 1) {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_pay));
                    } else {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_other_pay));

                    }
                    tvCountDownLabel.setVisibility(View.VISIBLE);
                    countDownView.setVisibility(View.VISIBLE);

                    createdAtMillis2 = item.getDealTime();
                    if (createdAtMillis2 != null) {
                        long currentTime3 = createdAtMillis2.longValue();
                        countDownView.stop();
                        // Same arithmetic with the deal time: the countdown runs until that
                        // instant, with no payment window added.
                        countDownView.start(0 - System.currentTimeMillis() + currentTime3);
                    }
                    break;
                // Status 3 hides the countdown and chooses the received-confirmation text by trade
                // direction.
                case 3:
                    tvCountDownLabel.setVisibility(View.GONE);
                    countDownView.setVisibility(View.GONE);

                    if (item.getTradeType() == 1) {
                        tvStatus.setText(getContext().getString(R.string.c2c_other_confirm_received));

                    } else {
                        tvStatus.setText(getContext().getString(R.string.c2c_wait_confirm_received));

                    }
                    break;
                // Statuses 4 to 6 hide the countdown views and show fixed completion, cancellation
                // or check text.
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

    }
}
