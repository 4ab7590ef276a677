/*
 * Binds purchase quotes to a selectable channel list, one FiatDealPrice per row. Each row gets an
 * icon and a name from the quote's source, then either a unit price and amount or a limit hint.
 * When showAssetBalance is on, an asset-balance quote gets a deposit hint if assetBalanceLimit is
 * null or below the fiat amount. Any quote with both min and max is checked against them.
 * Over-limit and under-limit hints pass through highlightMatch, which colors the "amount currency"
 * text inside the message.
 */
package io.bithumb.android.assets.adapter;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.talriren.base.CommonViewHolder;
import com.github.talriren.base.SelectionCommonAdapter;

import app.assets.picker.ChannelType;
import app.assets.picker.PaymentMethod;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.FiatDealPrice;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;


/**
 * Buy Crypto Channel Adapter
 */
public final class BuyCryptoChannelAdapter extends SelectionCommonAdapter {
    /**
     * 最大限额
     */
    public final BigDecimal assetBalanceLimit;

    /**
     * When true, quotes paid from the asset balance are checked against assetBalanceLimit before
     * any price is shown.
     */
    public final boolean showAssetBalance;

    @Override
    public void b(CommonViewHolder helper, Object o, boolean selected) {
        FiatDealPrice item = (FiatDealPrice) o;
        Intrinsics.checkParameterIsNotNull(helper, "helper");
        Intrinsics.checkParameterIsNotNull(item, "item");

        ChannelType[] channelTypes = ChannelType.values();
        // Linear search for the ChannelType whose source equals the quote's source. With no match,
        // channelType stays null and the logo is not set.
        int index = 0;

        ChannelType channelType;
        while(true) {
            if (index < 12) {
                ChannelType it = channelTypes[index];
                if (!Intrinsics.areEqual(it.getSource(), item.getSource())) {
                    ++index;
                    continue;
                }

                channelType = it;
                break;
            }

            channelType = null;
            break;
        }

        if (channelType != null) {
            helper.setImageResource(R.id.iv_logo, channelType.getIcon());
        }

        String source = item.getSource();
        if (source != null) {
            // "otc" is written in full capitals because capitalize would give "Otc"; any other
            // source only has its first letter raised, so "card" becomes "Card".
            if (Intrinsics.areEqual(source, "otc")) {
                helper.setText(R.id.tv_name, "OTC");
            } else {
                helper.setText(R.id.tv_name, kotlin.text.StringsKt.capitalize(source));
            }
        }

        LinearLayout priceLayout = (LinearLayout)helper.getView(R.id.llyt_price);
        TextView hintView = (TextView)helper.getView(R.id.tv_channel_hint);
        // This check runs first and returns early, so a quote that fails it never reaches the
        // min/max checks. Example: a limit of 100 with fiat "150" gives compareTo < 0, so the
        // deposit hint is shown; a limit of 200 passes on to the next checks.
        if (this.showAssetBalance && Intrinsics.areEqual(item.getMethod(), PaymentMethod.Asset_balance.getValue())) {
            BigDecimal balanceLimit = this.assetBalanceLimit;
            // new BigDecimal throws NumberFormatException when getFiat is not a plain decimal
            // string.
            if (balanceLimit == null || balanceLimit.compareTo(new BigDecimal(item.getFiat())) < 0) {
                priceLayout.setVisibility(8);
                hintView.setVisibility(0);
                hintView.setText(this.getContext().getString(R.string.assets_buy_lower_limit_deposit));
                return;
            }
        }

        // Limits apply only when both min and max are present. Example with min "100" and max
        // "5000": fiat "6000" gets the over-limit hint, "50" gets the lower-limit hint, and "300"
        // shows the price.
        if (item.getMax() != null && item.getMin() != null) {
            String limitText;
            String limit;
            String currency;
            if (new BigDecimal(item.getFiat()).compareTo(new BigDecimal(item.getMax())) > 0) {
                priceLayout.setVisibility(8);
                hintView.setVisibility(0);
                limitText = this.getContext().getString(R.string.assets_buy_over_limit, item.getMax(), item.getCurrency());
                Intrinsics.checkExpressionValueIsNotNull(limitText, "context.getString(\n     …                        )");
                limit = item.getMax();
                if (limit == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    currency = item.getCurrency();
                    SpannableString highlighted = this.highlightMatch(limitText, limit, currency);
                    hintView.setText(highlighted);
                }
            } else if (new BigDecimal(item.getFiat()).compareTo(new BigDecimal(item.getMin())) < 0) {
                priceLayout.setVisibility(8);
                hintView.setVisibility(0);
                limitText = this.getContext().getString(R.string.assets_buy_lower_limit, item.getMin(), item.getCurrency());
                Intrinsics.checkExpressionValueIsNotNull(limitText, "context.getString(\n     …                        )");
                limit = item.getMin();
                if (limit == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    currency = item.getCurrency();
                    SpannableString highlighted = this.highlightMatch(limitText, limit, currency);
                    hintView.setText(highlighted);
                }
            } else {
                priceLayout.setVisibility(0);
                hintView.setVisibility(8);
                int priceViewId = R.id.tv_price;
                // The unit price is passed to formatDecimal with scale 2 and FLOOR, then followed
                // by a space and the fiat currency.
                String priceText = this.getContext().getString(R.string.assets_unit_price) + app.util.BigDecimalUtils.formatDecimal(new BigDecimal(item.getCryptoPrice()), 2, RoundingMode.FLOOR, true, true) + " " + item.getCurrency();
                helper.setText(priceViewId, (CharSequence)priceText);
                // stripTrailingZeros followed by toPlainString turns "10.500" into "10.5" and
                // keeps "1000" from printing as "1E+3".
                helper.setText(R.id.tv_amount, (CharSequence)(this.getContext().getString(R.string.assets_amount) + ':' + (new BigDecimal(item.getTotal())).stripTrailingZeros().toPlainString() + ' ' + item.getCryptoCurrency()));
            }
        } else {
            // Without both limits, the row shows the price and amount with no range check.
            priceLayout.setVisibility(0);
            hintView.setVisibility(8);
            int priceViewId = R.id.tv_price;
            String priceText = this.getContext().getString(R.string.assets_unit_price) + app.util.BigDecimalUtils.formatDecimal(new BigDecimal(item.getCryptoPrice()), 2, RoundingMode.FLOOR, true, true) + " " + item.getCurrency();
            helper.setText(priceViewId, (CharSequence)priceText);
            helper.setText(R.id.tv_amount, (CharSequence)(this.getContext().getString(R.string.assets_amount) + ':' + (new BigDecimal(item.getTotal())).stripTrailingZeros().toPlainString() + ' ' + item.getCryptoCurrency()));
        }
    }

    /**
     * Builds "max currency", such as "5000 USD", and colors only its first occurrence in str with
     * colorPrimary; if str does not contain it, the text is returned unstyled. Pattern.quote makes
     * characters such as the '.' in "0.5" match literally.
     */
    public final SpannableString highlightMatch(String str, String max, String currency) {
        SpannableString spannableString = new SpannableString(str);
        String newMax = max + " " + currency;
        Pattern http = Pattern.compile(Pattern.quote(newMax));
        Matcher matcher = http.matcher(spannableString);
        if (matcher.find()) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(this.getContext(), R.color.colorPrimary));
            spannableString.setSpan(redSpan, matcher.start(), matcher.end(), 33);
        }
        return spannableString;
    }

    public BuyCryptoChannelAdapter(String sourceChannel, BigDecimal assetBalanceLimit, boolean showAssetBalance) {
        super(R.layout.list_item_assets_buy_crypto_channel, null);
        // With showAssetBalance true and a null assetBalanceLimit, every asset-balance quote shows
        // the deposit hint.
        this.assetBalanceLimit = assetBalanceLimit;
        this.showAssetBalance = showAssetBalance;
    }

    public BuyCryptoChannelAdapter() {
        // The no-argument form turns off the asset-balance check entirely.
        super(R.layout.list_item_assets_buy_crypto_channel, null);
        this.assetBalanceLimit = null;
        this.showAssetBalance = false;
    }
}
