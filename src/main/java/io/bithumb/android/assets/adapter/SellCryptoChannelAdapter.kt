/*
 * Binds the rows of a sell-crypto channel list from C2CAdBean items. Every row shows the OTC logo,
 * the upper-cased OTC name, the item's unit price and the fixed coinAmount with the item's coinId.
 * sellLimit, showHint and coinAmount come from the constructor, so the deposit hint is shown or
 * hidden the same way on every row, while price, price unit and coin id change per item.
 */
package io.bithumb.android.assets.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.assets.picker.ChannelType
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.base.SelectionCommonAdapter
import io.bithumb.android.assets.R
import io.bithumb.android.model.remote.C2CAdBean
import shared.util.format.common.ext.formatPrice
import app.util.resolveThemeColor
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.regex.Pattern

/**
 * 卖币渠道
 */
class SellCryptoChannelAdapter(
    private val sellLimit: BigDecimal?,
    private val showHint: Boolean,
    private val coinAmount: String
) :
    SelectionCommonAdapter<C2CAdBean>(R.layout.list_item_assets_sell_crypto_channel, null) {
    init {
        // Taps on the hint view go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_channel_hint)
    }

    override fun b(holder: CommonViewHolder, item: C2CAdBean, isBinding: Boolean) {
        val channel = item
        holder.setImageResource(R.id.iv_logo, ChannelType.OTC.logo)
        holder.setText(R.id.tv_name, ChannelType.OTC.value.uppercase(Locale.getDefault()))
        val hintTextView = holder.getView<TextView>(R.id.tv_channel_hint)
        if (showHint) {
            // The hint shows when there is no limit or the limit is at most the amount. With
            // sellLimit 100, coinAmount "150" or "100" shows it and "50" hides it. coinAmount must
            // parse as a decimal, or toBigDecimal throws NumberFormatException.
            if (sellLimit == null || sellLimit <= coinAmount.toBigDecimal()) {
                hintTextView.visibility = View.VISIBLE
                val hintText = SpannableString(context.getString(R.string.assets_sell_lower_limit_deposit))
                // The text of action_sell_crypto_deposit is compiled as a regex, and only its
                // first match in the hint string gets the theme colorPrimary span. With no match
                // the hint keeps its default colour.
                val pattern: Pattern = Pattern.compile(context.getString(R.string.action_sell_crypto_deposit))
                // 提示文字中的充值部分用主题色高亮
                pattern.matcher(context.getString(R.string.assets_sell_lower_limit_deposit)).let {
                    if (it.find()) {
                        hintText.setSpan(
                            ForegroundColorSpan(this.context
                                .resolveThemeColor(R.attr.colorPrimary)), it.start(), it.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                hintTextView.text = hintText
            } else {
                // Both hidden branches set GONE explicitly, since a recycled row may still have
                // the hint visible from an earlier bind.
                hintTextView.visibility = View.GONE
            }
        } else {
            hintTextView.visibility = View.GONE
        }
        // When price is null, this bind does not set the price text.
        channel.price?.let {
            holder.setText(
                R.id.tv_price, context.getString(R.string.assets_unit_price)
                    .plus(
                        it.formatPrice(
                            digits = 2,
                            roundingMode = RoundingMode.FLOOR,
                            trailingFill = true,
                            thousandGroup = true
                        ).plus(" ${channel.priceUnit}")
                    )
            )
        }
        holder.setText(
            R.id.tv_amount,
            context.getString(R.string.assets_amount).plus(":$coinAmount ${channel.coinId}")
        )
    }
}
