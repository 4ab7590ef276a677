/*
 * Binds finished option orders to list rows. convert first parses the order's direction, and only
 * a recognised direction fills the title, strike, settlement price, amount, profit-and-loss and
 * open time. Any other direction puts the loading placeholder in every field. Strike, settlement
 * price and amount share one decimal format, and the time uses a date format that is reused across
 * rows.
 */
package io.bithumb.android.trading.views;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.trading.options.NumberFormats;

import io.bithumb.android.model.option.OptionsOrderBean;
import io.bithumb.android.model.option.enums.OptionDirection;
import io.bithumb.android.trading.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.BigDecimalUtils;

/**
 * 옵션 종료된 주문 내역
 */
public final class OptionsOrderHistoryAdapter extends CommonAdapter<OptionsOrderBean> {


    /**
     * Uses the device's default locale and is reused for every bound row rather than built per
     * call.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    /**
     * This is one format shared by strike, settlement price and amount. It is public and not
     * final, so replacing it changes how rows bound afterwards are formatted.
     */
    public DecimalFormat priceFormat = NumberFormats.INSTANCE.createFormat(4);


    public OptionsOrderHistoryAdapter() {
        super(R.layout.list_item_history_options_order);
    }


    @Override
    public void convert(CommonViewHolder holder, final OptionsOrderBean item) {

        OptionDirection optionDirection = OptionDirection.Companion.parse(item.getDirection());

        // parse gives null for a direction it does not recognise, which sends the row to the
        // placeholder branch below.
        if (optionDirection != null) {
            // PUT adds the suffix Bear and CALL adds Bull. A non-null direction that is neither
            // leaves the title text untouched.
            if (optionDirection == OptionDirection.PUT) {
                holder.setText(R.id.tv_order_title, item.getOptionName() + " Bear");
            } else if (optionDirection == OptionDirection.CALL) {
                holder.setText(R.id.tv_order_title, item.getOptionName() + " Bull");
            }

            // openTime is parsed as epoch milliseconds, so a non-numeric string makes
            // Long.parseLong throw. The amount is followed by a space and the base asset, and PnL
            // uses a different formatter with a fixed USDT suffix.
            holder
                    .setText(R.id.tv_exercise_price, BigDecimalUtils.formatDecimal(priceFormat, item.getStrike()))
                    .setText(R.id.tv_settlement_price, BigDecimalUtils.formatDecimal(priceFormat, item.getSettlementPrice()))
                    .setText(R.id.tv_amount, BigDecimalUtils.formatDecimal(priceFormat, item.getAmount()) + " " + item.getBaseAsset())
                    .setText(R.id.tv_profit_and_loss, NumberFormats.INSTANCE.formatDecimalString(item.getPnl()) + " USDT")
                    .setText(R.id.tv_time, dateFormat.format(new Date(Long.parseLong(item.getOpenTime()))));

        } else {
            // An unknown direction replaces all six texts, title included, with the loading
            // placeholder.
            holder
                    .setText(R.id.tv_exercise_price, R.string.placeholder_text_loading)
                    .setText(R.id.tv_settlement_price, R.string.placeholder_text_loading)
                    .setText(R.id.tv_amount, R.string.placeholder_text_loading)
                    .setText(R.id.tv_profit_and_loss, R.string.placeholder_text_loading)
                    .setText(R.id.tv_time, R.string.placeholder_text_loading)
                    .setText(R.id.tv_order_title, R.string.placeholder_text_loading);
        }



    }
}
