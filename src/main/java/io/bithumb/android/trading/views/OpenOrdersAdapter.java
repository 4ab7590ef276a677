/*
 * Binds an open order row with the base symbol, price, quantity, filled amount, creation time and
 * a fill bar with a "Buy/NN%" or "Sell/NN%" label. The bar drawable follows the side. A market buy
 * measures fill as tradeTotal over quantity, and every other order uses tradedNum over quantity. A
 * missing or unparsable value gives a side-only label and a full bar. The constructor registers
 * the cancel icon so its taps reach the adapter's child-click handling.
 */
package io.bithumb.android.trading.views;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.TradeDelegateType;
import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;


import kotlin.text.StringsKt;

public final class OpenOrdersAdapter extends CommonAdapter<OrderBean> {

    /**
     * Uses the default locale and time zone, and one instance is shared by every bind.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public void convert(@NonNull CommonViewHolder holder, @NonNull OrderBean item) {
        // Only the part before the first "-" is shown; a symbol with no "-" gives a one-element
        // list holding the whole symbol.
        List<String> coins = StringsKt.split(item.getSymbol(), new String[]{"-"}, false, 0);
        holder.setText(R.id.tv_symbol, coins.get(0));

        holder.setText(R.id.tv_order_price, item.getPrice())
                .setText(R.id.tv_order_amount, item.getQuantity())
                .setText(R.id.tv_order_filled, item.getTradedNum())
                .setText(R.id.tv_date, dateFormat.format(new Date(item.getCreateTime())));

        ProgressBar mProgress = holder.getView(R.id.progress_order_opened);
        // A maximum of 100 makes the progress value a whole percent.
        mProgress.setMax(100);
        Double totalVolume = kotlin.text.StringsKt.toDoubleOrNull(item.getQuantity());
        // tradedNum and tradeTotal are checked for null before parsing, and a null or unparsable
        // value ends in the fallback branch below.
        Double tradedVolume = item.getTradedNum() == null ? null : kotlin.text.StringsKt.toDoubleOrNull(item.getTradedNum());
        Double totalAmount = item.getTradeTotal() == null ? null : kotlin.text.StringsKt.toDoubleOrNull(item.getTradeTotal());
        if (item.getSide() == OrderType.BUY) {
            mProgress.setProgressDrawable(app.util.ViewUtils.getDrawable(getContext(), R.drawable.progress_horizontal_order_opened_buy));
            if (item.getType() == TradeDelegateType.MARKET) {
                // Without both numbers the label shows only the side and the bar is drawn full;
                // the early return skips the percentage.
                if (totalVolume == null || totalAmount == null) {
                    holder.setText(R.id.tv_buy_or_sell, R.string.buy);
                    mProgress.setProgress(100);
                    return;
                }
                // Example: tradeTotal 30 over quantity 60 gives (int)(3000 / 60) = 50 and
                // "Buy/50%"; a fraction is cut off, so 2 over 3 gives 66. A quantity of 0 makes
                // the division infinite, which the cast turns into Integer.MAX_VALUE, or 0 when
                // both values are 0.
                int progress = (int) (totalAmount * 100 / totalVolume);
                holder.setText(R.id.tv_buy_or_sell,
                        getContext().getString(R.string.buy) + "/" + progress + "%");
                mProgress.setProgress(progress);
            } else {
                if (totalVolume == null || tradedVolume == null) {
                    holder.setText(R.id.tv_buy_or_sell, getContext().getString(R.string.buy));
                    mProgress.setProgress(100);
                    return;
                }
                // Limit and other non-market buys use the traded quantity. Example: 1.5 traded of
                // 6 gives 25.
                int progress = (int) (tradedVolume * 100 / totalVolume);
                holder.setText(R.id.tv_buy_or_sell,
                        getContext().getString(R.string.buy) + "/" + progress + "%");
                mProgress.setProgress(progress);
            }
        } else {
            mProgress.setProgressDrawable(app.util.ViewUtils.getDrawable(getContext(), R.drawable.progress_horizontal_order_opened_sell));
            // Sell orders do not check the order type, so every sell uses tradedNum over quantity.
            if (totalVolume == null || tradedVolume == null) {
                holder.setText(R.id.tv_buy_or_sell, getContext().getString(R.string.sell));
                mProgress.setProgress(100);
                return;
            }
            int progress = (int) (tradedVolume * 100 / totalVolume);
            holder.setText(R.id.tv_buy_or_sell,
                    getContext().getString(R.string.sell) + "/" + progress + "%");
            mProgress.setProgress(progress);
        }
    }

    public OpenOrdersAdapter() {
        super(R.layout.list_item_order_opened, null);
        // The cancel icon is registered once here, so every row created afterwards reports taps on
        // it as child clicks.
        addChildClickViewIds(R.id.iv_cancel);
    }
}
