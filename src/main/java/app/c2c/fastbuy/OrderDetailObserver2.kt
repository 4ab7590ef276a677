/*
 * Renders the result of an order-detail request onto BidsOrderDetailActivity through the
 * BaseObserver callbacks onStart, onError and onSuccess, which drive the activity's loading, error
 * and content views. onSuccess first stores the order on the activity and then picks one screen
 * layout. An active appeal takes precedence over the numeric status. Countdowns combine the view
 * model's time config state with timestamps carried on the order, so that state is read as it
 * stands when the callback fires. Prices and coin amounts all pass through the shared
 * formatDecimal helper so their digits and separators match.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.c2c.fastbuy

import android.view.View
import androidx.core.content.ContextCompat
import app.base.BaseObserver
import app.util.FormatUtils
import app.util.toErrorMessage
import com.bumptech.glide.Glide
import app.ui.resource.Success
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity
import io.bithumb.android.model.PayType
import io.bithumb.android.model.remote.C2COrderDetail
import io.bithumb.android.model.remote.C2CTimeConfig
import io.bithumb.android.model.remote.OrderPayTypeSnapshot
import kotlinx.android.synthetic.main.activity_bids_order_detail.*
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Keeps a reference to the activity and writes straight into its views through the synthetic
 * layout import, its view model states and its orderDetail property.
 */
class OrderDetailObserver2(@JvmField val activity: BidsOrderDetailActivity) :
    BaseObserver<C2COrderDetail>() {

    override fun onStart(dispose: (() -> Unit)?) {
        // The full-screen loading view is shown only when no order has been loaded yet, so a
        // pull-to-refresh over an already shown order keeps its content visible.
        if (activity.viewModel.orderDetailState.value.getData<C2COrderDetail>() == null) {
            activity.stateful_list.showLoading(null)
        }
    }

    override fun onError(throwable: Throwable) {
        // The base handling runs first, then the refresh spinner is reset.
        super.onError(throwable)
        if (activity.swipe_refresh_layout.isRefreshing) {
            // Turning the spinner off is queued with post on the layout rather than set inline; it
            // is done only when a refresh is actually in progress.
            activity.swipe_refresh_layout.post {
                activity.swipe_refresh_layout.isRefreshing = false
            }
        }
        // With no cached order the error replaces the whole list as a stateful error view; with an
        // order already on screen it is shown in a dialog so the old content stays visible.
        if (activity.viewModel.orderDetailState.value.getData<C2COrderDetail>() == null) {
            activity.stateful_list.showError(throwable.toErrorMessage())
        } else {
            activity.showErrorDialog(throwable.toErrorMessage())
        }
    }

    override fun onSuccess(data: C2COrderDetail) {
        val orderDetail = data as C2COrderDetail
        if (activity.swipe_refresh_layout.isRefreshing) {
            activity.swipe_refresh_layout.post {
                activity.swipe_refresh_layout.isRefreshing = false
            }
        }
        activity.stateful_list.b(false)
        // Stored before the status branches, because status 2 reads every field back through
        // activity.orderDetail; those reads see this same object only because of this order.
        activity.orderDetail = orderDetail
        // An appeal flag overrides the status, so an appealed order never reaches the status
        // branches below.
        if (orderDetail.isAppeal) {
            activity.showAppealingState(orderDetail)
            activity.tv_order_status.text =
                activity.getString(R.string.c2c_buy_order_status_appealing)
            val appealPhoneState = activity.viewModel.appealPhoneState.value
            // The phone text is written only when the appeal phone state is already a Success;
            // otherwise tv_count_down keeps whatever it showed before.
            if (appealPhoneState is Success<*>) {
                activity.tv_count_down.text =
                    activity.getString(R.string.c2c_appealing_phone_answer, appealPhoneState.data)
            }
            // Only the user who raised the appeal (userId equal to appealFrom) gets a
            // cancel-appeal button; the other party sees no action buttons.
            if (orderDetail.userId == orderDetail.appealFrom) {
                activity.btn_action1.visible()
                activity.btn_action2.gone()
                activity.btn_action1.text = activity.getString(R.string.c2c_cancel_appeal)
            } else {
                activity.btn_action1.gone()
                activity.btn_action2.gone()
            }
        } else {
            // Statuses other than 1 to 6 match no branch, so the views keep their previous content
            // and only the spinner and stateful list are updated.
            when (orderDetail.status) {
                // waiting for the order to be confirmed
                1 -> {
                    activity.tv_countdown_pre.visible()
                    activity.countdownView.visible()
                    // The viewer owns the advertisement when userId equals advertisementUserId,
                    // and then sees the seller wording for the label and the status.
                    if (orderDetail.userId == orderDetail.advertisementUserId) {
                        activity.tv_countdown_pre.text =
                            activity.getString(R.string.c2c_sell_make_confirm_order_count_down_pre)
                        activity.tv_order_status.text =
                            activity.getString(R.string.c2c_sell_order_status_wait_confirm)
                    } else {
                        activity.tv_countdown_pre.text =
                            activity.getString(R.string.c2c_make_confirm_order_count_down_pre)
                        activity.tv_order_status.text =
                            activity.getString(R.string.c2c_buy_order_status_wait_confirm)
                    }
                    activity.tv_count_down.text = if (orderDetail.userId == orderDetail.advertisementUserId) {
                        activity.getString(R.string.c2c_sell_make_confirm_order_count_down)
                    } else {
                        activity.getString(R.string.c2c_make_confirm_order_count_down)
                    }
                    // Only the advertisement owner can refuse or accept a pending order; the
                    // counterparty waits with both buttons hidden.
                    if (orderDetail.userId == orderDetail.advertisementUserId) {
                        activity.btn_action1.visible()
                        activity.btn_action2.visible()
                        activity.btn_action1.text =
                            activity.getString(R.string.c2c_refuse)
                        activity.btn_action2.text =
                            activity.getString(R.string.c2c_accept)
                    } else {
                        activity.btn_action1.gone()
                        activity.btn_action2.gone()
                    }
                    run {
                        // The countdown is restarted only when the time config has loaded as a
                        // Success with a dealTime, and the order has an examineTime.
                        if (activity.viewModel.timeConfigState.value is Success<*>) {
                            val dealTime = activity.viewModel.timeConfigState.value
                                .getData<C2CTimeConfig>()!!.dealTime
                            if (dealTime != null) {
                                // dealTime is treated as minutes. Remaining millis =
                                // dealTime·60000 − now + examineTime. For example, 15 minutes with
                                // now at 1,000,000 and examineTime at 400,000 gives 900,000 −
                                // 1,000,000 + 400,000 = 300,000 ms, which is five minutes left.
                                val time = dealTime.toInt()
                                // The running countdown is stopped before start so repeated
                                // refreshes do not stack timers.
                                activity.countdownView.stop()
                                // The order's currentTime is preferred over the device clock, so a
                                // skewed phone clock does not change the remaining time when the
                                // order carries one.
                                val currentTime = orderDetail.currentTime
                                    ?: System.currentTimeMillis()
                                if (orderDetail.examineTime != null) {
                                    activity.countdownView.start(
                                        (time * 60 * 1000) - currentTime + orderDetail.examineTime!!
                                    )
                                }
                            }
                        }
                    }
                    activity.showWaitConfirmState(orderDetail)
                }
                // waiting for payment
                2 -> {
                    // Unlike the other branches, which use show helpers on the activity, this
                    // branch toggles the five state cards directly so that only the wait-pay card
                    // is visible.
                    activity.cv_wait_confirm.visibility = View.GONE
                    activity.cv_order_complete.visibility = View.GONE
                    activity.cv_appealing.visibility = View.GONE
                    activity.cv_order_cancelled.visibility = View.GONE
                    activity.cv_wait_pay.visibility = View.VISIBLE
                    activity.tv_countdown_pre.visible()
                    activity.countdownView.visible()
                    activity.tv_countdown_pre.text =
                        activity.getString(R.string.c2c_wait_pay_order_count_down_pre)
                    if (activity.viewModel.timeConfigState.value is Success<*>) {
                        val timeConfig =
                            activity.viewModel.timeConfigState.value.getData<C2CTimeConfig>()!!
                        // Same remaining-time formula as status 1, but anchored on the order's
                        // dealTime and sized by the config's paymentTime in minutes; if either is
                        // missing the countdown is left as it was.
                        if (timeConfig.paymentTime != null && orderDetail.dealTime != null) {
                            activity.countdownView.stop()
                            val currentTime = orderDetail.currentTime
                                ?: System.currentTimeMillis()
                            activity.countdownView.start(
                                (timeConfig.paymentTime!! * 60 * 1000) - currentTime + orderDetail.dealTime!!
                            )
                        }
                    }
                    activity.tv_order_status.text =
                        activity.getString(R.string.c2c_buy_order_status_wait_pay)
                    // The prompt is set only when totalMoney is present; priceUnit is upper-cased
                    // with the default locale and passed even if null.
                    activity.orderDetail?.totalMoney?.let {
                        activity.tv_count_down.text = activity.getString(
                            R.string.c2c_wait_pay_order_count_down,
                            formatPrice(it),
                            activity.orderDetail!!.priceUnit?.toUpperCase(Locale.getDefault())
                        )
                    }
                    activity.orderDetail?.totalMoney?.let {
                        activity.tv_wait_pay_total_price.text = formatPrice(it)
                    }
                    activity.tv_wait_pay_price_unit.text =
                        activity.orderDetail?.priceUnit?.toUpperCase(Locale.getDefault())
                    activity.tv_wait_pay_order_action.text = activity.getString(
                        R.string.c2c_buy_wait_confirm_order_action,
                        activity.orderDetail?.name,
                        activity.orderDetail?.coinId
                    )
                    // Builds the header as the localized amount label followed by the coin id in
                    // parentheses.
                    activity.tv_wait_pay_amount_coin.text =
                        StringBuilder().apply {
                            append(activity.getString(R.string.c2c_amount))
                            append("(")
                            append(activity.orderDetail?.coinId)
                            append(")")
                        }.toString()
                    activity.tv_wait_pay_unit_price_currency.text = activity.getString(
                        R.string.c2c_unit_price_currency,
                        activity.orderDetail?.priceUnit?.toUpperCase(Locale.getDefault())
                    )
                    activity.orderDetail?.amount?.let {
                        activity.tv_wait_pay_amount.text = formatQuantity(it)
                    }
                    activity.orderDetail?.price?.let {
                        activity.tv_wait_pay_unit_price.text = formatPrice(it)
                    }
                    // Writes the order number into the view; any non-null result is converted with
                    // toLong and formatted as the creation time using the activity's dateFormat.
                    FormatUtils.setOrderNumAndTime(
                        activity.tv_wait_pay_order_no,
                        orderDetail
                    )?.let {
                        FormatUtils.setFormattedDate(
                            it.toLong(),
                            activity.dateFormat,
                            activity.tv_wait_pay_create_order_time
                        )
                    }
                    // If the order has no snapshot list, the three payment-way rows keep their
                    // previous visibility.
                    activity.orderDetail?.orderPaytypeSnapshot?.let {
                        var bankSnapshot: OrderPayTypeSnapshot? = null
                        var wechatSnapshot: OrderPayTypeSnapshot? = null
                        var aliSnapshot: OrderPayTypeSnapshot? = null
                        // Each loop keeps only the first snapshot of its type, so duplicates of
                        // one type are ignored. A row is shown only when a snapshot of that type
                        // exists.
                        for (snapshot in it) {
                            if (snapshot.type == PayType.BANK.value) {
                                bankSnapshot = snapshot
                                break
                            }
                        }
                        for (snapshot in it) {
                            if (snapshot.type == PayType.WECHATPAY.value) {
                                wechatSnapshot = snapshot
                                break
                            }
                        }
                        for (snapshot in it) {
                            if (snapshot.type == PayType.ALIPAY.value) {
                                aliSnapshot = snapshot
                                break
                            }
                        }
                        activity.llyt_wait_pay_way_bank.visibility =
                            if (bankSnapshot != null) View.VISIBLE else View.GONE
                        activity.llyt_wait_pay_way_wechat.visibility =
                            if (wechatSnapshot != null) View.VISIBLE else View.GONE
                        activity.llyt_wait_pay_way_ali.visibility =
                            if (aliSnapshot != null) View.VISIBLE else View.GONE
                    }
                    // Waiting for payment always offers cancel on the first button and pay on the
                    // second.
                    activity.btn_action1.visible()
                    activity.btn_action2.visible()
                    activity.btn_action1.text =
                        activity.getString(R.string.c2c_cancel_trade)
                    activity.btn_action2.text =
                        activity.getString(R.string.c2c_to_pay)
                }
                // cancelled
                5 -> {
                    activity.showCancelledState(orderDetail)
                }
                // paid
                3 -> {
                    // The paid state reuses the appealing card layout, and then overrides the
                    // status text and the prompt.
                    activity.showAppealingState(orderDetail)
                    activity.tv_order_status.text =
                        activity.getString(R.string.c2c_buy_order_status_paid)
                    orderDetail.totalMoney?.let {
                        activity.tv_count_down.text = activity.getString(
                            R.string.c2c_buy_paid_money,
                            formatPrice(it),
                            orderDetail.priceUnit?.toUpperCase(Locale.getDefault())
                        )
                    }
                    activity.btn_action1.visible()
                    activity.btn_action2.gone()
                    // After paying, the only action offered is to raise an appeal.
                    activity.btn_action1.text = activity.getString(R.string.c2c_need_appeal)
                }
                // complete
                4 -> {
                    // Completion hides every other state card and the countdown, then fills the
                    // completed card.
                    activity.cv_wait_confirm.gone()
                    activity.cv_order_cancelled.gone()
                    activity.cv_appealing.gone()
                    activity.cv_wait_pay.gone()
                    activity.cv_order_complete.visible()
                    activity.tv_countdown_pre.gone()
                    activity.countdownView.gone()
                    activity.tv_order_status.text =
                        activity.getString(R.string.c2c_buy_order_status_complete)
                    orderDetail.amount?.let {
                        activity.tv_count_down.text = activity.getString(
                            R.string.c2c_amount_coin_post_wallet_account,
                            formatQuantity(it),
                            orderDetail.coinId
                        )
                    }
                    activity.tv_order_complete_buy_coin.text = activity.getString(
                        R.string.c2c_buy_coin,
                        orderDetail.coinId
                    )
                    activity.tv_order_complete_total_price_currency.text =
                        activity.getString(
                            R.string.c2c_total_price_coin,
                            orderDetail.priceUnit?.toUpperCase(Locale.getDefault())
                        )
                    orderDetail.totalMoney?.let {
                        activity.tv_order_complete_total_price.text = formatPrice(it)
                    }
                    activity.tv_order_complete_amount_coin.text =
                        StringBuilder().apply {
                            append(activity.getString(R.string.c2c_amount))
                            append("(")
                            append(orderDetail.coinId)
                            append(")")
                        }.toString()
                    activity.tv_order_complete_unit_price_currency.text = activity.getString(
                        R.string.c2c_unit_price_currency,
                        orderDetail.priceUnit?.toUpperCase(Locale.getDefault())
                    )
                    orderDetail.amount?.let {
                        activity.tv_order_complete_amount.text = formatQuantity(it)
                    }
                    orderDetail.price?.let {
                        activity.tv_order_complete_unit_price.text = formatPrice(it)
                    }
                    FormatUtils.setOrderNumAndTime(
                        activity.tv_order_complete_order_no,
                        orderDetail
                    )?.let {
                        FormatUtils.setFormattedDate(
                            it.toLong(),
                            activity.dateFormat,
                            activity.tv_order_complete_create_order_time
                        )
                    }
                    // A payType matching none of the three known values leaves the pay-way label's
                    // text, colour and background as they were.
                    if (orderDetail.payType == PayType.BANK.value) {
                        activity.tv_order_complete_pay_way.text =
                            activity.getString(R.string.c2c_pay_bank)
                        activity.tv_order_complete_pay_way.setTextColor(
                            ContextCompat.getColor(activity, R.color.colorPrimary)
                        )
                        activity.tv_order_complete_pay_way.background = activity.getDrawable(R.drawable.bg_c2c_bank)
                    } else if (orderDetail.payType == PayType.ALIPAY.value) {
                        activity.tv_order_complete_pay_way.text =
                            activity.getString(R.string.c2c_pay_ali)
                        activity.tv_order_complete_pay_way.setTextColor(
                            ContextCompat.getColor(activity, R.color.textColorAlipay)
                        )
                        activity.tv_order_complete_pay_way.background = activity.getDrawable(R.drawable.bg_c2c_alipay)
                    } else if (orderDetail.payType == PayType.WECHATPAY.value) {
                        activity.tv_order_complete_pay_way.text =
                            activity.getString(R.string.c2c_pay_wechat)
                        activity.tv_order_complete_pay_way.setTextColor(
                            ContextCompat.getColor(activity, R.color.textColorWechat)
                        )
                        activity.tv_order_complete_pay_way.background = activity.getDrawable(R.drawable.bg_c2c_wechat)
                    }
                    activity.tv_order_complete_payment_account_nick_name.text = orderDetail.name
                    // The attachment views are nested: the second image is shown only when the
                    // first URL is present, and the third only when the second is. A gap in the
                    // sequence therefore hides every image after it.
                    if (!orderDetail.enclosure1url.isNullOrEmpty()) {
                        activity.iv_order_complete_file1.visibility = View.VISIBLE
                        Glide.with(activity)
                            .load(orderDetail.enclosure1url)
                        .into(activity.iv_order_complete_file1)
                        if (!orderDetail.enclosure2url.isNullOrEmpty()) {
                            activity.iv_order_complete_file2.visibility = View.VISIBLE
                            Glide.with(activity)
                                .load(orderDetail.enclosure2url)
                            .into(activity.iv_order_complete_file2)
                            if (!orderDetail.enclosure3url.isNullOrEmpty()) {
                                activity.iv_order_complete_file3.visibility = View.VISIBLE
                                Glide.with(activity)
                                    .load(orderDetail.enclosure3url)
                                .into(activity.iv_order_complete_file3)
                            }
                        }
                    }
                    // Takes the first snapshot whose type equals the order's payType; with no
                    // match or no list, the receiver fields are not touched.
                    orderDetail.orderPaytypeSnapshot?.find {
                        orderDetail.payType == it.type
                    }?.let {
                        if (it.type == PayType.BANK.value) {
                            activity.tv_order_complete_received_user_name.text =
                                it.name
                            activity.tv_order_complete_pay_way_name.text =
                                it.branchOrNickname
                            val account = it.account
                            // Bank accounts keep only the last four characters behind a fixed
                            // mask, so "6222021234567890" shows as "**** **** **** 7890". An
                            // account shorter than four characters is shown whole after the mask.
                            if (account != null) {
                                    activity.tv_order_complete_received_account_no.text =
                                        StringBuilder().apply {
                                            if (account.length >= 4) {
                                                append("**** **** **** ")
                                                append(account.substring(account.length - 4))
                                            } else {
                                                append("**** **** **** ")
                                                append(account)
                                            }
                                        }.toString()
                            }
                        } else if (it.type == PayType.WECHATPAY.value) {
                            activity.tv_order_complete_received_user_name.text =
                                it.branchOrNickname
                            activity.tv_order_complete_pay_way_name.text =
                                activity.getString(R.string.title_wechat)
                            val account = it.account
                            // Keeps the first three characters and appends six stars, so "abcdef"
                            // becomes "abc******"; a shorter account is shown whole before the
                            // stars.
                            if (account != null) {
                                    activity.tv_order_complete_received_account_no.text =
                                        StringBuilder().apply {
                                            if (account.length >= 3) {
                                                append(account.substring(0, 3))
                                            } else {
                                                append(account)
                                            }
                                            append("******")
                                        }.toString()
                            }
                        } else {
                            activity.tv_order_complete_received_user_name.text =
                                it.branchOrNickname
                            activity.tv_order_complete_pay_way_name.text =
                                activity.getString(R.string.title_alipay)
                            val account = it.account
                            if (account != null) {
                                    activity.tv_order_complete_received_account_no.text =
                                        StringBuilder().apply {
                                            if (account.length >= 3) {
                                                append(account.substring(0, 3))
                                            } else {
                                                append(account)
                                            }
                                            append("******")
                                        }.toString()
                            }
                        }
                    }
                    activity.btn_action1.gone()
                    activity.btn_action2.gone()
                }
                // under review
                6 -> {
                    // Under review there is no countdown and no action buttons, and it reuses the
                    // wait-confirm layout with a review title and subtitle.
                    activity.tv_countdown_pre.gone()
                    activity.countdownView.gone()
                    activity.tv_order_status.text =
                        activity.getString(R.string.c2c_order_check_processing)
                    activity.tv_count_down.text =
                        activity.getString(R.string.c2c_order_check_processing_subtitle)
                    activity.btn_action1.gone()
                    activity.btn_action2.gone()
                    activity.showWaitConfirmState(orderDetail)
                }
            }
        }
    }

    // Prices are shown with two fraction digits
    private fun formatPrice(price: BigDecimal, roundingMode: RoundingMode = RoundingMode.FLOOR): String =
        formatDecimal(price, 2, roundingMode)

    // Coin quantities are shown with six fraction digits
    private fun formatQuantity(quantity: BigDecimal, roundingMode: RoundingMode = RoundingMode.FLOOR): String =
        formatDecimal(quantity, 6, roundingMode)

    /**
     * Builds a fresh DecimalFormat on each call with grouping and a fixed number of fraction
     * digits. English symbols keep ',' for grouping and '.' for decimals whatever the device
     * locale. With the FLOOR default, a price of 1234.5678 becomes "1,234.56", and 0.1234567 as a
     * quantity becomes "0.123456".
     */
    private fun formatDecimal(value: BigDecimal, fractionDigits: Int, roundingMode: RoundingMode): String {
        val decimalFormat = DecimalFormat()
        // FLOOR rounds toward negative infinity, so negative values move away from zero: -1.235 at
        // two digits gives "-1.24".
        decimalFormat.roundingMode = roundingMode
        decimalFormat.isGroupingUsed = true
        decimalFormat.decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        // Setting the minimum and maximum to the same value pads short values, so a price of 5
        // prints as "5.00".
        decimalFormat.minimumFractionDigits = fractionDigits
        decimalFormat.maximumFractionDigits = fractionDigits
        return decimalFormat.format(value)
    }
}
