/*
 * Binds one market trade row: the time, a price coloured by buy or sell side, and price and volume
 * text rounded to the SymbolConfig precision. Buy prices are rounded down and sell prices up, and
 * volume is rounded toward positive infinity. With no symbolConfig, price and volume are shown as
 * raw strings. A flicker comparison runs only while the trade's showFlick flag is set, and each
 * bind clears that flag.
 */
package io.bithumb.android.trading.views;

import androidx.annotation.NonNull;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import io.bithumb.android.model.OrderType;
import io.bithumb.android.model.remote.SymbolConfig;
import io.bithumb.android.model.stream.MarketTrade;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.widget.ChgFlickerLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;



import kotlin.Lazy;

public final class MarketTradesAdapter extends CommonAdapter<MarketTrade> {
    /**
     * Read on every bind, so a new value shows only in rows bound after it is set.
     */
    public SymbolConfig symbolConfig;
    public static final int DEFAULT_OFFSET = 0;
    /**
     * Formats in the device's default locale and time zone, and the adapter reuses the same
     * instance for every row.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    /**
     * Resolved from the theme on first use and then cached for the adapter's life; sellColor works
     * the same way.
     */
    public final Lazy buyColor = kotlin.LazyKt.lazy(() -> app.util.ViewUtils.resolveThemeColor(getContext(), R.attr.colorBuy));

    public final Lazy sellColor = kotlin.LazyKt.lazy(() -> app.util.ViewUtils.resolveThemeColor(getContext(), R.attr.colorSell));

    @Override
    public void convert(@NonNull CommonViewHolder holder, @NonNull MarketTrade item) {
        // The trade time is in seconds; "000" turns it into milliseconds.
        holder.setText(R.id.tv_time, timeFormat.format(Long.parseLong(item.getTime() + "000")));
        ChgFlickerLayout mFlicker = holder.getView(R.id.chg_flick);
        // Buy trades get the buy colour and every other side gets the sell colour.
        holder.setTextColor(R.id.tv_price,
                item.getSide() == OrderType.BUY
                        ? ((Number) buyColor.getValue()).intValue()
                        : ((Number) sellColor.getValue()).intValue());

        if (item.isShowFlick()) {
            // The price is compared with the item one position below, the next entry in getData();
            // if either price does not parse, nothing is compared.
            BigDecimal curPrice = kotlin.text.StringsKt.toBigDecimalOrNull(item.getPrice());
            BigDecimal lastPrice = null;
            int index = holder.getAdapterPosition() + 1;
            // On the last row the index equals the list size, so lastPrice stays null and the
            // comparison is skipped.
            if (getData().size() > index) {
                lastPrice = kotlin.text.StringsKt.toBigDecimalOrNull(getData().get(index).getPrice());
            }
            if (curPrice != null && lastPrice != null) {
                int i = curPrice.compareTo(lastPrice);
                if (i > 0) {
                    Objects.requireNonNull(mFlicker);
                } else if (i < 0) {
                    Objects.requireNonNull(mFlicker);
                }
            }
        }
        // Cleared on every bind, whether or not a comparison ran, so only the first bind after the
        // flag is set compares prices.
        item.setShowFlick(false);

        if (null != symbolConfig) {
            if (item.getSide() == OrderType.BUY) {
                // A positive pricePrec means rounding to a step of 10^pricePrec. Example: price
                // 12345.6 with pricePrec 2 gives step 100, then 12345.6 / 100 keeps one decimal
                // and rounds DOWN to 123.4, the format drops the fraction to "123", and 123 * 100
                // prints "12300".
                if (symbolConfig.getPricePrec() > 0) {
                    Double price = kotlin.text.StringsKt.toDoubleOrNull(item.getPrice());
                    if (price != null) {
                        // Round down to a multiple of 10^pricePrec; a non-positive result shows no text.
                        BigDecimal step = new BigDecimal(10).pow(Math.max(symbolConfig.getPricePrec(), 0));
                        BigDecimal steps = new BigDecimal(String.valueOf(price)).divide(step, RoundingMode.DOWN);
                        DecimalFormat format = new DecimalFormat();
                        // US symbols and no grouping keep the output a plain digit string with a
                        // dot, which the BigDecimal constructor below needs to parse.
                        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
                        format.setRoundingMode(RoundingMode.DOWN);
                        format.setMaximumFractionDigits(0);
                        format.setGroupingUsed(false);
                        format.setGroupingSize(0);
                        format.setMinimumFractionDigits(0);
                        BigDecimal wholeSteps = new BigDecimal(format.format(steps));
                        String text;
                        // A buy price below one step, such as 50 with step 100, becomes 0.5, then
                        // "0", so the price text is set to null.
                        if (wholeSteps.compareTo(BigDecimal.ZERO) <= 0) {
                            text = null;
                        } else {
                            text = format.format(wholeSteps.multiply(step));
                        }
                        holder.setText(R.id.tv_price, text);
                    } else {
                        holder.setText(R.id.tv_price, item.getPrice());
                    }
                } else {
                    Double price = kotlin.text.StringsKt.toDoubleOrNull(item.getPrice());
                    if (price == null) {
                        holder.setText(R.id.tv_price, item.getPrice());
                    } else {
                        // A pricePrec of 0 or less is passed to OrderBookFormats.priceText with
                        // DOWN rounding; text that does not parse is shown as is.
                        holder.setText(R.id.tv_price, app.torvotro.notice.OrderBookFormats.priceText(price, symbolConfig.getPricePrec(), RoundingMode.DOWN));
                    }
                }
            } else {
                if (symbolConfig.getPricePrec() > 0) {
                    Double price = kotlin.text.StringsKt.toDoubleOrNull(item.getPrice());
                    if (price != null) {
                        // Round up to a multiple of 10^pricePrec.
                        BigDecimal step = new BigDecimal(10).pow(Math.max(symbolConfig.getPricePrec(), 0));
                        // Example: 12345.6 / 100 rounds UP to 123.5, the format rounds UP to
                        // "124", and the result prints "12400". Unlike the buy side there is no
                        // zero check, so a price of 50 prints "100".
                        BigDecimal steps = new BigDecimal(String.valueOf(price)).divide(step, RoundingMode.UP);
                        DecimalFormat format = new DecimalFormat();
                        format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
                        format.setRoundingMode(RoundingMode.UP);
                        format.setMaximumFractionDigits(0);
                        format.setMinimumFractionDigits(0);
                        format.setGroupingUsed(false);
                        format.setGroupingSize(0);
                        BigDecimal wholeSteps = new BigDecimal(format.format(steps));
                        holder.setText(R.id.tv_price, format.format(wholeSteps.multiply(step)));
                    } else {
                        holder.setText(R.id.tv_price, item.getPrice());
                    }
                } else {
                    Double price = kotlin.text.StringsKt.toDoubleOrNull(item.getPrice());
                    if (price == null) {
                        holder.setText(R.id.tv_price, item.getPrice());
                    } else {
                        // Same as the buy case but with UP rounding.
                        holder.setText(R.id.tv_price, app.torvotro.notice.OrderBookFormats.priceText(price, symbolConfig.getPricePrec(), RoundingMode.UP));
                    }
                }
            }

            Double amount = kotlin.text.StringsKt.toDoubleOrNull(item.getVolume());
            if (amount != null) {
                int quantityPrec = symbolConfig.getQuantityPrec();
                DecimalFormat format = new DecimalFormat();
                format.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
                format.setRoundingMode(RoundingMode.CEILING);
                // Only a negative quantityPrec gives decimals, and both limits are set so the
                // count is fixed. Example: quantityPrec -3 turns 1.23456 into "1.235" and 1.5 into
                // "1.500"; any quantityPrec of 0 or more turns 1.2 into "2".
                format.setMaximumFractionDigits(Math.abs(Math.min(quantityPrec, 0)));
                format.setMinimumFractionDigits(Math.abs(Math.min(quantityPrec, 0)));
                format.setGroupingUsed(false);
                format.setGroupingSize(0);
                holder.setText(R.id.tv_amount, format.format((double) amount));
                // Returning here skips the raw-volume line below, which runs only when
                // symbolConfig is null or the volume does not parse.
                return;
            }
        } else {
            holder.setText(R.id.tv_price, item.getPrice());
        }

        holder.setText(R.id.tv_amount, item.getVolume());
    }

    public MarketTradesAdapter() {
        super(R.layout.list_item_market_trade, null);
    }
}
