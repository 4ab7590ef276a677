/*
 * Renders one row of a crypto purchase history list, choosing which order fields to read by the
 * channel name held in orderSource. convert compares that name with the OTC, SIMPLEX, BANXA and
 * MOONPAY channel names in turn, and any other value takes a generic fallback branch. Each branch
 * fills the time, trade side, status, fiat total, unit price and coin amount from its own set of
 * bean fields. Fiat figures are floored to 2 decimals and coin quantities to 6. Each branch also
 * picks its own order identifier, and a shared last step writes it to the order-id view only when
 * it is non-null.
 */
package io.bithumb.android.assets.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.github.talriren.base.CommonAdapter;
import com.github.talriren.base.CommonViewHolder;

import app.assets.picker.ChannelType;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.TradeType;
import io.bithumb.android.model.remote.BuyBitOrderBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.FormatUtils;
import app.util.BigDecimalUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BuyCryptoHistoryAdapter extends CommonAdapter<BuyBitOrderBean> {
    /**
     * Shared by every row of this adapter. The pattern is fixed, the locale is the device default
     * taken at construction, and SimpleDateFormat renders in the JVM default time zone. It turns
     * epoch milliseconds into the time text for OTC, BANXA, MOONPAY and fallback orders.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    // Channel name that decides which order fields are shown
    public String orderSource = ChannelType.SIMPLEX.getName();

    /**
     * Registers list_item_assets_buy_order with CommonAdapter as the row layout that convert
     * fills.
     */
    public BuyCryptoHistoryAdapter() {
        super(R.layout.list_item_assets_buy_order, null, 2);
    }

    /**
     * Fills one row from one order, and both arguments must be non-null. orderSource is read on
     * every call, so a change applies to rows bound after it. Matching uses Intrinsics.areEqual,
     * which is null-safe, so a null orderSource falls through to the last branch.
     */
    @Override
    public void convert(CommonViewHolder commonViewHolder, BuyBitOrderBean buyBitOrderBean) {
        if (commonViewHolder == null) {
            // checkNotNullParameter throws for the null it receives, so the throw null after it
            // only ends the branch.
            Intrinsics.checkNotNullParameter(null, "helper");
            throw null;
        } else if (buyBitOrderBean != null) {
            // Each branch sets this to its channel's own identifier field. A null identifier
            // returns early, and tv_order_id is then never written for that row.
            String orderNum;
            // OTC orders take their time from a numeric epoch-millisecond value, can be buy or
            // sell, and always show a success status.
            if (Intrinsics.areEqual(this.orderSource, ChannelType.OTC.getName())) {
                // createdTime is a Number, so longValue() drops any fraction; for example, 1500.9
                // becomes 1500 milliseconds.
                Number createdTime = buyBitOrderBean.getCreatedTime();
                if (createdTime != null) {
                    commonViewHolder.setText((int) R.id.tv_time, this.dateFormat.format(new Date(createdTime.longValue())));
                }
                // Text and background are set together in both cases, so a recycled row always
                // shows a matching label and colour.
                TextView textView = (TextView) commonViewHolder.getView(R.id.tv_style);
                // Only an exact match with TradeType.BUY's type is shown as buy. Any other value,
                // null included, gets the sell label and background.
                if (Intrinsics.areEqual(buyBitOrderBean.getTradeType(), TradeType.BUY.getType())) {
                    textView.setText(getContext().getString(R.string.title_staking_buy));
                    textView.setBackgroundResource(R.drawable.bg_round4_buy);
                } else {
                    textView.setText(getContext().getString(R.string.title_sell));
                    textView.setBackgroundResource(R.drawable.bg_round4_sell);
                }
                // No status field is read for OTC orders, so every OTC row reads as a successful
                // order.
                commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_success));
                BigDecimal totalMoney = buyBitOrderBean.getTotalMoney();
                // An amount is written only when both the value and its unit are present; for
                // example, 12.349 with unit USD gives 12.34 USD.
                if (!(totalMoney == null || buyBitOrderBean.getPriceUnit() == null)) {
                    commonViewHolder.setText((int) R.id.tv_trust_amount, BigDecimalUtils.format(totalMoney, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getPriceUnit());
                }
                BigDecimal price = buyBitOrderBean.getPrice();
                if (!(price == null || buyBitOrderBean.getPriceUnit() == null || buyBitOrderBean.getCoinId() == null)) {
                    // The unit price is shown as fiat per coin; for example, 25.678 with unit USD
                    // and coin BTC gives 25.67 USD/BTC.
                    commonViewHolder.setText((int) R.id.tv_unit_price, BigDecimalUtils.format(price, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getPriceUnit() + "/" + buyBitOrderBean.getCoinId());
                }
                BigDecimal amount = buyBitOrderBean.getAmount();
                if (!(amount == null || buyBitOrderBean.getCoinId() == null)) {
                    // Coin quantities keep 6 decimals, rounded down, so 0.12345678 becomes
                    // 0.123456.
                    commonViewHolder.setText((int) R.id.tv_amount, BigDecimalUtils.format(amount, 6, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getCoinId());
                }
                // OTC orders are identified by orderNum.
                orderNum = buyBitOrderBean.getOrderNum();
                if (orderNum == null) {
                    return;
                }
            } else if (Intrinsics.areEqual(this.orderSource, ChannelType.SIMPLEX.getName())) {
                String createTime = buyBitOrderBean.getCreateTime();
                if (createTime != null) {
                    // Strips a trailing ".0", so "12:00:05.0" becomes "12:00:05". The length check
                    // stops a bare ".0" from becoming empty; the else branch shows it unchanged.
                    if (StringsKt.endsWith(createTime, ".0", false) && createTime.length() > 2) {
                        commonViewHolder.setText((int) R.id.tv_time, createTime.substring(0, createTime.length() - 2));
                    } else {
                        commonViewHolder.setText((int) R.id.tv_time, buyBitOrderBean.getCreateTime());
                    }
                }
                TextView textView2 = (TextView) commonViewHolder.getView(R.id.tv_style);
                textView2.setText(getContext().getString(R.string.title_staking_buy));
                textView2.setBackgroundResource(R.drawable.bg_round4_buy);
                // Status codes "1", "2" and "3" map to pending, failed and success. Any other
                // code, or a null status, sets no status text.
                String status = buyBitOrderBean.getStatus();
                if (status != null) {
                    switch (status) {
                        case "1":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_pending));
                            break;
                        case "2":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_failed));
                            break;
                        case "3":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_success));
                            break;
                        default:
                            break;
                    }
                }
                // The fiat total pairs currencyAmount with currency, where OTC uses totalMoney and
                // priceUnit. The unit price and coin amount below likewise read unitPrice,
                // coinAmount, currency and coin.
                BigDecimal currencyAmount = buyBitOrderBean.getCurrencyAmount();
                if (!(currencyAmount == null || buyBitOrderBean.getCurrency() == null)) {
                    commonViewHolder.setText((int) R.id.tv_trust_amount, BigDecimalUtils.format(currencyAmount, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getCurrency());
                }
                BigDecimal unitPrice = buyBitOrderBean.getUnitPrice();
                if (!(unitPrice == null || buyBitOrderBean.getCurrency() == null || buyBitOrderBean.getCoin() == null)) {
                    commonViewHolder.setText((int) R.id.tv_unit_price, BigDecimalUtils.format(unitPrice, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getCurrency() + "/" + buyBitOrderBean.getCoin());
                }
                BigDecimal coinAmount = buyBitOrderBean.getCoinAmount();
                if (!(coinAmount == null || buyBitOrderBean.getCoin() == null)) {
                    commonViewHolder.setText((int) R.id.tv_amount, BigDecimalUtils.format(coinAmount, 6, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getCoin());
                }
                // SIMPLEX orders are identified by orderUuid.
                orderNum = buyBitOrderBean.getOrderUuid();
                if (orderNum == null) {
                    return;
                }
            } else if (Intrinsics.areEqual(this.orderSource, ChannelType.BANXA.getName())) {
                String createdAt = buyBitOrderBean.getCreatedAt();
                // isDigitsOnly keeps parseLong away from signs and decimal points. However, an
                // empty string passes this check, so it is skipped first. A digit string longer
                // than the long range also throws.
                if (createdAt != null && !createdAt.isEmpty() && TextUtils.isDigitsOnly((CharSequence) createdAt)) {
                    // parseLong reads the digits as epoch milliseconds; for example, "0" formats
                    // as the epoch start in the device's time zone.
                    commonViewHolder.setText((int) R.id.tv_time, this.dateFormat.format(new Date(Long.parseLong(createdAt))));
                }
                TextView textView3 = (TextView) commonViewHolder.getView(R.id.tv_style);
                textView3.setText(getContext().getString(R.string.title_staking_buy));
                textView3.setBackgroundResource(R.drawable.bg_round4_buy);
                // Nine status names are recognised. Matching is case-sensitive, so a name with
                // different casing falls to default and sets no text.
                String status2 = buyBitOrderBean.getStatus();
                if (status2 != null) {
                    switch (status2) {
                        case "paymentReceived":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_payment_received));
                            break;
                        case "inProgress":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_inprogress));
                            break;
                        case "expired":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_expired));
                            break;
                        case "coinTransferred":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_cointransferred));
                            break;
                        case "complete":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_complete));
                            break;
                        case "waitingPayment":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_waiting_payment));
                            break;
                        case "cancelled":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_cancelled));
                            break;
                        case "declined":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_declined));
                            break;
                        case "pendingPayment":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_pending_payment));
                            break;
                        default:
                            break;
                    }
                }
                // The fiat total pairs fiatAmount with fiatCode.
                BigDecimal fiatAmount = buyBitOrderBean.getFiatAmount();
                if (!(fiatAmount == null || buyBitOrderBean.getFiatCode() == null)) {
                    commonViewHolder.setText((int) R.id.tv_trust_amount, BigDecimalUtils.format(fiatAmount, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getFiatCode());
                }
                // When the Banxa amounts are present, the unit price is derived as fiat divided by
                // coin. For example, 100 fiat for 0.003 coin is floored to 33333.33. A coinAmount
                // of zero is shown as "--" like a missing amount.
                if (!(buyBitOrderBean.getFiatAmount() == null || buyBitOrderBean.getCoinAmount() == null || buyBitOrderBean.getCoinAmount().signum() == 0 || buyBitOrderBean.getFiatCode() == null || buyBitOrderBean.getCoinCode() == null)) {
                    // The outer condition already required both amounts to be non-null, so these
                    // throwNpe paths only guard the second read of each getter.
                    BigDecimal fiatAmount2 = buyBitOrderBean.getFiatAmount();
                    if (fiatAmount2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    BigDecimal coinAmount2 = buyBitOrderBean.getCoinAmount();
                    if (coinAmount2 != null) {
                        // The quotient already has 2 decimals, floored, so the format call after
                        // it leaves the digits unchanged.
                        BigDecimal divide = fiatAmount2.divide(coinAmount2, 2, RoundingMode.FLOOR);
                        commonViewHolder.setText((int) R.id.tv_unit_price, BigDecimalUtils.format(divide, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getFiatCode() + "/" + buyBitOrderBean.getCoinCode());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (!(buyBitOrderBean.getFiatCode() == null || buyBitOrderBean.getCoinCode() == null)) {
                    commonViewHolder.setText((int) R.id.tv_unit_price, FormatUtils.builderOf("-- ").append(buyBitOrderBean.getFiatCode()).append('/').append(buyBitOrderBean.getCoinCode()).toString());
                }
                // If the amount or code is missing, the row shows "-- CODE" when the code exists
                // and writes nothing otherwise. When both are present, the amount is floored to 6
                // decimals, so 0.0000019 becomes 0.000001.
                if (buyBitOrderBean.getCoinAmount() == null || buyBitOrderBean.getCoinCode() == null) {
                    String coinCode = buyBitOrderBean.getCoinCode();
                    if (coinCode != null) {
                        commonViewHolder.setText((int) R.id.tv_amount, FormatUtils.concatStrings("-- ", coinCode));
                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    BigDecimal coinAmount3 = buyBitOrderBean.getCoinAmount();
                    if (coinAmount3 != null) {
                        sb.append(BigDecimalUtils.format(coinAmount3, 6, RoundingMode.FLOOR, true, true));
                        sb.append(' ');
                        sb.append(buyBitOrderBean.getCoinCode());
                        commonViewHolder.setText((int) R.id.tv_amount, sb.toString());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // BANXA orders are identified by id.
                orderNum = buyBitOrderBean.getId();
                if (orderNum == null) {
                    return;
                }
            } else if (Intrinsics.areEqual(this.orderSource, ChannelType.MOONPAY.getName())) {
                String createdAt2 = buyBitOrderBean.getCreatedAt();
                if (createdAt2 != null && !createdAt2.isEmpty() && TextUtils.isDigitsOnly((CharSequence) createdAt2)) {
                    // Uses the same non-empty, digits-only guard and epoch-millisecond parsing as
                    // the BANXA branch.
                    commonViewHolder.setText((int) R.id.tv_time, this.dateFormat.format(new Date(Long.parseLong(createdAt2))));
                }
                TextView textView4 = (TextView) commonViewHolder.getView(R.id.tv_style);
                textView4.setText(getContext().getString(R.string.title_staking_buy));
                textView4.setBackgroundResource(R.drawable.bg_round4_buy);
                // Five status names are recognised. "completed" reuses the complete label, and
                // "failed" and "pending" reuse the labels that SIMPLEX's numeric codes map to.
                String status3 = buyBitOrderBean.getStatus();
                if (status3 != null) {
                    switch (status3) {
                        case "waitingAuthorization":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_waiting_authorization));
                            break;
                        case "completed":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_complete));
                            break;
                        case "failed":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_failed));
                            break;
                        case "pending":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_pending));
                            break;
                        case "waitingPayment":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_waiting_payment));
                            break;
                        default:
                            break;
                    }
                }
                BigDecimal baseCurrencyAmount = buyBitOrderBean.getBaseCurrencyAmount();
                if (!(baseCurrencyAmount == null || buyBitOrderBean.getFiatCode() == null)) {
                    commonViewHolder.setText((int) R.id.tv_trust_amount, BigDecimalUtils.format(baseCurrencyAmount, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getFiatCode());
                }
                // The unit price needs a base amount, a non-zero quote amount and both codes. The
                // signum check keeps the divide below from throwing ArithmeticException on a zero
                // divisor.
                if (!(buyBitOrderBean.getBaseCurrencyAmount() == null || buyBitOrderBean.getQuoteCurrencyAmount() == null || buyBitOrderBean.getQuoteCurrencyAmount().signum() == 0 || buyBitOrderBean.getFiatCode() == null || buyBitOrderBean.getCoinCode() == null)) {
                    StringBuilder sb2 = new StringBuilder();
                    BigDecimal baseCurrencyAmount2 = buyBitOrderBean.getBaseCurrencyAmount();
                    if (baseCurrencyAmount2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    BigDecimal quoteCurrencyAmount = buyBitOrderBean.getQuoteCurrencyAmount();
                    if (quoteCurrencyAmount != null) {
                        // This divide uses HALF_EVEN at the dividend's scale, but at least 2
                        // decimals. A zero quote amount is shown as "--", and the result is floored to 2
                        // decimals when displayed. For example, 100.00 / 3 gives 33.33.
                        BigDecimal divide2 = baseCurrencyAmount2.divide(quoteCurrencyAmount, Math.max(baseCurrencyAmount2.scale(), 2), RoundingMode.HALF_EVEN);
                        Intrinsics.checkExpressionValueIsNotNull(divide2, "this.divide(other, RoundingMode.HALF_EVEN)");
                        sb2.append(BigDecimalUtils.format(divide2, 2, RoundingMode.FLOOR, true, true));
                        sb2.append(' ');
                        sb2.append(buyBitOrderBean.getFiatCode());
                        sb2.append('/');
                        sb2.append(buyBitOrderBean.getCoinCode());
                        commonViewHolder.setText((int) R.id.tv_unit_price, sb2.toString());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (!(buyBitOrderBean.getFiatCode() == null || buyBitOrderBean.getCoinCode() == null)) {
                    commonViewHolder.setText((int) R.id.tv_unit_price, FormatUtils.builderOf("-- ").append(buyBitOrderBean.getFiatCode()).append('/').append(buyBitOrderBean.getCoinCode()).toString());
                }
                // Follows the same coin-amount rule as BANXA: the "-- CODE" placeholder, or the
                // amount floored to 6 decimals.
                if (buyBitOrderBean.getCoinAmount() == null || buyBitOrderBean.getCoinCode() == null) {
                    String coinCode2 = buyBitOrderBean.getCoinCode();
                    if (coinCode2 != null) {
                        commonViewHolder.setText((int) R.id.tv_amount, FormatUtils.concatStrings("-- ", coinCode2));
                    }
                } else {
                    StringBuilder sb3 = new StringBuilder();
                    BigDecimal coinAmount4 = buyBitOrderBean.getCoinAmount();
                    if (coinAmount4 != null) {
                        sb3.append(BigDecimalUtils.format(coinAmount4, 6, RoundingMode.FLOOR, true, true));
                        sb3.append(' ');
                        sb3.append(buyBitOrderBean.getCoinCode());
                        commonViewHolder.setText((int) R.id.tv_amount, sb3.toString());
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
                // MOONPAY orders are identified by externalTransactionId.
                orderNum = buyBitOrderBean.getExternalTransactionId();
                if (orderNum == null) {
                    return;
                }
            } else {
                String createTime2 = buyBitOrderBean.getCreateTime();
                // A value such as "12.5" or "-1" fails the digits-only check, so no time is
                // written.
                if (createTime2 != null && !createTime2.isEmpty() && TextUtils.isDigitsOnly((CharSequence) createTime2)) {
                    commonViewHolder.setText((int) R.id.tv_time, this.dateFormat.format(new Date(Long.parseLong(createTime2))));
                }
                TextView textView5 = (TextView) commonViewHolder.getView(R.id.tv_style);
                // The side is compared with TradeType.BUY.getValue(), not getType() as in OTC. A
                // non-match or a null type shows sell.
                if (Intrinsics.areEqual(buyBitOrderBean.getType(), TradeType.BUY.getValue())) {
                    textView5.setText(getContext().getString(R.string.title_staking_buy));
                    textView5.setBackgroundResource(R.drawable.bg_round4_buy);
                } else {
                    textView5.setText(getContext().getString(R.string.title_sell));
                    textView5.setBackgroundResource(R.drawable.bg_round4_sell);
                }
                // Uses the same numeric status codes as SIMPLEX.
                String status4 = buyBitOrderBean.getStatus();
                if (status4 != null) {
                    switch (status4) {
                        case "1":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_pending));
                            break;
                        case "2":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_failed));
                            break;
                        case "3":
                            commonViewHolder.setText((int) R.id.tv_status, getContext().getString(R.string.state_order_success));
                            break;
                        default:
                            break;
                    }
                }
                BigDecimal currencyAmount2 = buyBitOrderBean.getCurrencyAmount();
                if (!(currencyAmount2 == null || buyBitOrderBean.getCurrency() == null)) {
                    commonViewHolder.setText((int) R.id.tv_trust_amount, BigDecimalUtils.format(currencyAmount2, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getCurrency());
                }
                BigDecimal unitPrice2 = buyBitOrderBean.getUnitPrice();
                if (!(unitPrice2 == null || buyBitOrderBean.getCurrency() == null || buyBitOrderBean.getCoin() == null)) {
                    commonViewHolder.setText((int) R.id.tv_unit_price, BigDecimalUtils.format(unitPrice2, 2, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getCurrency() + "/" + buyBitOrderBean.getCoin());
                }
                BigDecimal coinAmount5 = buyBitOrderBean.getCoinAmount();
                if (!(coinAmount5 == null || buyBitOrderBean.getCoin() == null)) {
                    commonViewHolder.setText((int) R.id.tv_amount, BigDecimalUtils.format(coinAmount5, 6, RoundingMode.FLOOR, true, true) + " " + buyBitOrderBean.getCoin());
                }
                // Fallback orders are identified by orderId.
                orderNum = buyBitOrderBean.getOrderId();
                if (orderNum == null) {
                    return;
                }
            }
            // Reached only from a branch whose identifier was non-null, because the early returns
            // above skip it.
            commonViewHolder.setText((int) R.id.tv_order_id, orderNum);
        } else {
            // A null order bean fails the parameter check in the same way as a null holder.
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
    }
}
