/*
 * Renders an order detail screen from each C2COrderDetail result delivered to this BaseObserver,
 * writing directly into the views of the AsksOrderDetailActivity it holds. onSuccess stops any
 * pull-to-refresh spinner and stores the detail on the activity. It then either shows the appeal
 * state or picks a layout by the order's numeric status, filling texts, action buttons, countdowns
 * and masked payment accounts. The countdowns take their limits from the activity's
 * viewModel.timeConfigResult, so no countdown is restarted unless that result is already a Success
 * when the detail arrives. onError and onRetry check whether the viewModel's orderDetailResult
 * already holds a detail, and only call stateful_list when it does not, so a failed refresh leaves
 * the shown detail in place.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.c2c.asksdetail

import android.view.View
import androidx.core.content.ContextCompat
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity
import io.bithumb.android.model.PayType
import io.bithumb.android.model.remote.C2COrderDetail
import io.bithumb.android.model.remote.C2CTimeConfig
import app.base.BaseObserver
import app.util.FormatUtils
import app.util.getErrorMessage
import app.util.showToast
import kotlinx.android.synthetic.main.activity_asks_order_detail.*
import com.bumptech.glide.Glide
import app.ui.resource.Success
import java.math.RoundingMode
import java.util.Date
import java.util.Locale

/**
 * Every handler works inside with(activity), so the bare view names, viewModel, orderDetail and
 * getString calls below all resolve against this activity.
 */
class AsksOrderDetailObserver(val activity: AsksOrderDetailActivity) :
    BaseObserver<C2COrderDetail>() {
    /**
     * Picks how to report a failure by checking whether a detail is already loaded, after the base
     * class has handled the error first.
     */
    override fun onError(e: Throwable) {
        super.onError(e)
        with(activity) {
            // The spinner is cleared through post, so setRefreshing(false) runs later from the
            // view's queue and not in the middle of this call; it is skipped entirely when no
            // refresh is running.
            if (swipe_refresh_layout.isRefreshing) {
                swipe_refresh_layout.post {
                    swipe_refresh_layout.setRefreshing(false)
                }
            }

            // current comes from b when the resource is a Success; otherwise a is cast with as?,
            // so current is null when there is no resource, when a is null, or when a is not a
            // C2COrderDetail.
            val resource = viewModel.orderDetailResult.value
            val current =
                if (resource is Success<*>) resource.b else resource?.a as? C2COrderDetail
            // With nothing loaded, the error message goes to stateful_list.d; with a detail on
            // screen, only a toast is shown and the existing content stays.
            if (current == null) {
                stateful_list.d(e.getErrorMessage())
            } else {
                showToast(e.getErrorMessage())
            }
        }
    }

    /**
     * Uses the same loaded-detail check as onError: when no detail is held, stateful_list.f is
     * called, and otherwise nothing happens here.
     */
    override fun onRetry(action: () -> Unit) {
        with(activity) {
            val resource = viewModel.orderDetailResult.value
            val current =
                if (resource is Success<*>) resource.b else resource?.a as? C2COrderDetail
            if (current == null) {
                stateful_list.f()
            }
        }
    }

    /**
     * Builds the whole screen for one detail; an appeal takes priority over the status code, and
     * status codes 1 to 6 each get their own branch.
     */
    override fun onSuccess(data: C2COrderDetail) {
        val orderDetailValue: C2COrderDetail =
            (data) as C2COrderDetail
        with(activity) {
            // Same deferred spinner stop as in onError, so that a finished pull-to-refresh ends
            // whichever layout is drawn next.
            if (swipe_refresh_layout.isRefreshing) {
                swipe_refresh_layout.post {
                    swipe_refresh_layout.setRefreshing(false)
                }
            }
            // These two steps run before any branching, so even a status with no matching branch
            // below still updates stateful_list and the activity's orderDetail.
            stateful_list.b(false)
            orderDetail = orderDetailValue

            // While isAppeal is true, the status switch is skipped entirely, whatever status the
            // order carries.
            if (orderDetailValue.isAppeal) {
                showAppealing(orderDetailValue)

                tv_order_status.text = getString(R.string.c2c_buy_order_status_appealing)
                // The phone text is filled only once appealPhoneResult is a Success; otherwise
                // tv_count_down keeps whatever it showed before.
                viewModel.appealPhoneResult.value?.run {
                    if (this is Success<*>) {
                        tv_count_down.text = getString(
                            R.string.c2c_appealing_phone_answer,
                            b
                        )
                    }
                }
                // Only the user who raised the appeal (userId equal to appealFrom) gets the single
                // cancel-appeal button; for the other party both buttons are hidden.
                if (orderDetailValue.userId == orderDetailValue.appealFrom)
                    with(btn_action1) {
                        visibility = View.VISIBLE
                        btn_action2.visibility = View.GONE
                        text = getString(R.string.c2c_cancel_appeal)
                    }
                else {
                    btn_action1.visibility = View.GONE
                    btn_action2.visibility = View.GONE
                }
            } else {
                // This when has no else, so a status outside 1 to 6 leaves the views as they were.
                when (orderDetailValue.status) {
                    1 -> {
                        with(activity) {
                            tv_countdown_pre.visibility = View.VISIBLE
                            countdownView.visibility = View.VISIBLE
                            // The viewer counts as the buyer whenever their userId differs from
                            // the advertisement owner's, so the advertiser gets the refuse and
                            // accept buttons.
                            val isBuyer =
                                orderDetailValue.userId != orderDetailValue.advertisementUserId

                            if (!isBuyer) {
                                //卖家视角
                                tv_countdown_pre.text =
                                    getString(R.string.c2c_sell_make_confirm_order_count_down_pre)
                                tv_order_status.text =
                                    getString(R.string.c2c_sell_order_status_wait_confirm)
                                tv_count_down.text =
                                    getString(R.string.c2c_sell_make_confirm_order_count_down)
                                btn_action1.visibility = View.VISIBLE
                                btn_action2.visibility = View.VISIBLE
                                btn_action1.text = getString(R.string.c2c_refuse)
                                btn_action2.text = getString(R.string.c2c_accept)
                            } else {
                                //买家视角
                                tv_countdown_pre.text =
                                    getString(R.string.c2c_make_confirm_order_count_down_pre)
                                tv_order_status.text =
                                    getString(R.string.c2c_buy_order_status_wait_confirm)
                                tv_count_down.run {
                                    text =
                                        getString(R.string.c2c_make_confirm_order_count_down)
                                }
                                btn_action1.visibility = View.GONE
                                btn_action2.visibility = View.GONE
                            }

                            // The countdown is stopped and restarted only when the time config is
                            // a Success and its dealTime is non-null; otherwise any running
                            // countdown is left untouched.
                            if (viewModel.timeConfigResult.value is Success<*>) {
                                (viewModel.timeConfigResult.value as Success<C2CTimeConfig>).b.dealTime?.run {
                                    val dealMinutes = toInt()
                                    with(countdownView) {
                                        stop()
                                        // The order's currentTime is preferred, and the device
                                        // clock is used only when it is null.
                                        var millisecond = orderDetailValue.currentTime
                                            ?: System.currentTimeMillis()
                                        // For example, a dealTime of 15 minutes, examineTime
                                        // 1,000,000 and currentTime 1,300,000 give 900,000 -
                                        // 1,300,000 + 1,000,000 = 600,000 ms, or 10 minutes left.
                                        if (orderDetailValue.examineTime != null) {
                                            //剩余毫秒 = 审核时间 + 时限分钟 - 当前时间
                                            millisecond =
                                                dealMinutes * 60 * 1000 - millisecond + orderDetailValue.examineTime!!

                                            // Without an examineTime the countdown stays stopped,
                                            // because start is only reached inside this check.
                                            start(millisecond)
                                        }
                                    }
                                }
                            }
                            // Called after the status texts and buttons have been set for both
                            // seller and buyer.
                            showWaitConfirm(orderDetailValue)
                        }
                    }
                    // Unlike the other statuses, this branch switches the cards itself, showing
                    // only cv_wait_pay.
                    2 -> {
                        //待支付
                        with(activity) {
                            cv_wait_confirm.visibility = View.GONE
                            cv_order_complete.visibility = View.GONE
                            cv_appealing.visibility = View.GONE
                            cv_order_cancelled.visibility = View.GONE
                            cv_wait_pay.visibility = View.VISIBLE


                            tv_countdown_pre.visibility = View.VISIBLE
                            countdownView.visibility = View.VISIBLE
                            tv_countdown_pre.text =
                                getString(R.string.c2c_sell_wait_pay_order_count_down_pre)
                            if (viewModel.timeConfigResult.value is Success<*>) {
                                (viewModel.timeConfigResult.value as Success<C2CTimeConfig>).b.run {
                                    // Both the configured paymentTime and the order's dealTime
                                    // must be present; if either is missing, the countdown is
                                    // neither stopped nor restarted.
                                    if (paymentTime != null && orderDetailValue.dealTime != null) {
                                        countdownView.run {
                                            stop()
                                            // For example, a paymentTime of 30 minutes, dealTime
                                            // 5,000,000 and currentTime 5,600,000 give 1,800,000 -
                                            // 5,600,000 + 5,000,000 = 1,200,000 ms, or 20 minutes
                                            // left.
                                            var millisecond = orderDetailValue.currentTime
                                                ?: System.currentTimeMillis()
                                            //剩余毫秒 = 成交时间 + 支付时限分钟 - 当前时间
                                            millisecond =
                                                paymentTime!!.toInt() * 60 * 1000 - millisecond + orderDetailValue.dealTime!!
                                            start(millisecond)
                                        }
                                    }
                                }
                            }

                            tv_order_status.text =
                                getString(R.string.c2c_sell_order_status_wait_pay)
                            // The prompt and the total price are formatted with
                            // RoundingMode.FLOOR; when totalMoney is null, both views keep their
                            // previous text.
                            orderDetailValue.totalMoney?.run {
                                tv_count_down.text = getString(
                                    R.string.c2c_sell_wait_pay_order_count_down,
                                    FormatUtils.formatPrice(this, RoundingMode.FLOOR),
                                    orderDetailValue.priceUnit?.toUpperCase(Locale.getDefault())
                                )
                            }

                            orderDetailValue.totalMoney?.let {
                                tv_wait_pay_total_price.text =
                                    FormatUtils.formatPrice(it, RoundingMode.FLOOR)
                            }

                            tv_wait_pay_price_unit.text =
                                orderDetailValue.priceUnit?.toUpperCase(Locale.getDefault())

                            // The buyer's name and the coin id fill the two format arguments of
                            // the action text.
                            tv_wait_pay_order_action.text = getString(
                                R.string.c2c_sell_wait_confirm_order_action,
                                orderDetailValue.name,
                                orderDetailValue.coinId
                            )



                            // The label is built as the localized amount word followed by the coin
                            // id in parentheses.
                            tv_wait_pay_amount_coin.run {
                                text =
                                    StringBuilder().append(getString(R.string.c2c_amount))
                                        .append('(')
                                        .append(orderDetailValue.coinId).append(')')
                                        .toString()
                            }

                            tv_wait_pay_unit_price_currency.text = getString(
                                R.string.c2c_unit_price_currency,
                                orderDetailValue.priceUnit?.toUpperCase(Locale.getDefault())
                            )
                            orderDetailValue.amount?.let {
                                tv_wait_pay_amount.text =
                                    FormatUtils.formatQuantity(it, RoundingMode.FLOOR)
                            }

                            orderDetailValue.price?.let {
                                tv_wait_pay_unit_price.text =
                                    FormatUtils.formatPrice(it, RoundingMode.FLOOR)
                            }

                            tv_wait_pay_order_no.text = orderDetailValue.orderId
                            // createTime is turned into a Long and handed to Date as epoch
                            // milliseconds, then formatted with the activity's dateFormat; a null
                            // createTime leaves the text unchanged.
                            orderDetailValue.createTime?.toLong()?.let {
                                tv_wait_pay_create_order_time.text = dateFormat.format(Date(it))
                            }

                            //支付方式账户信息
                            orderDetailValue.orderPaytypeSnapshot?.run {
                                // Only the first snapshot entry of each type is shown. If the
                                // snapshot itself is null, none of the three rows has its
                                // visibility changed.
                                val bankPayType =
                                    firstOrNull { payType -> PayType.BANK.value == payType.type }
                                val wechatPayType =
                                    firstOrNull { payType -> PayType.WECHATPAY.value == payType.type }
                                val aliPayType =
                                    firstOrNull { payType -> PayType.ALIPAY.value == payType.type }

                                //银行卡账户
                                if (bankPayType != null) {
                                    llyt_wait_pay_way_bank.visibility = View.VISIBLE
                                    // A bank entry with a null account makes the row visible but
                                    // leaves its info text unchanged.
                                    bankPayType.account?.run {
                                        // Only the last four characters are kept:
                                        // "6222001234567890" becomes "**** **** **** 7890", while
                                        // an account shorter than four, such as "123", is appended
                                        // whole as "**** **** **** 123".
                                        val account = when {
                                            length >= 4 -> StringBuilder(
                                                "**** **** **** "
                                            ).append(substring(length - 4))
                                                .toString()
                                            else -> StringBuilder("**** **** **** ")
                                                .append(this).toString()
                                        }
                                        // The parts are joined with the fullwidth comma U+FF0C:
                                        // masked account, then name, then branchOrNickname.
                                        tv_wait_pay_way_bank_info.text = with(StringBuilder()) {
                                            append(account)
                                                .append("\uff0c")
                                                .append(bankPayType.name)
                                                .append("\uff0c")
                                                .append(bankPayType.branchOrNickname)
                                                .toString()
                                        }
                                    }
                                } else {
                                    llyt_wait_pay_way_bank.visibility = View.GONE
                                }

                                //微信账户
                                if (wechatPayType != null) {
                                    llyt_wait_pay_way_wechat.visibility = View.VISIBLE
                                    wechatPayType.account?.run {
                                        // Here the first three characters are kept instead:
                                        // "wxid12345" becomes "wxi******", and "ab" becomes
                                        // "ab******".
                                        val account = when {
                                            length >= 3 -> StringBuilder()
                                                .append(substring(0, 3))
                                                .append("******")
                                                .toString()
                                            else -> StringBuilder().append(this)
                                                .append("******").toString()
                                        }
                                        tv_wait_pay_way_wechat_info.text = with(StringBuilder()) {
                                            append(account)
                                                .append("\uff0c")
                                                .append(wechatPayType.name)
                                                .toString()
                                        }
                                    }
                                } else {
                                    llyt_wait_pay_way_wechat.visibility = View.GONE
                                }

                                //阿里账户
                                if (aliPayType != null) {
                                    llyt_wait_pay_way_ali.visibility = View.VISIBLE
                                    aliPayType.account?.run {
                                        val account = when {
                                            // Same three-character rule as WeChat, built with
                                            // string concatenation instead of StringBuilder.
                                            length >= 3 -> substring(0, 3) + "******"
                                            else -> this + "******"
                                        }
                                        tv_wait_pay_way_ali_info.text = with(StringBuilder()) {
                                            append(account)
                                                .append("\uff0c")
                                                .append(aliPayType.name)
                                                .toString()
                                        }
                                    }
                                } else {
                                    llyt_wait_pay_way_ali.visibility = View.GONE
                                }
                            }

                            // No action buttons are offered while the order waits for payment.
                            btn_action1.visibility = View.GONE
                            btn_action2.visibility = View.GONE
                        }
                    }
                    // This branch calls showAppealing even though isAppeal is false here, and then
                    // sets its own status text and buttons.
                    3 -> {
                        //待确认收款
                        with(activity) {
                            showAppealing(orderDetailValue)


                            tv_order_status.text =
                                getString(R.string.c2c_sell_order_status_wait_confirm_received)
                            // The confirm-received prompt shows the floor-formatted total with the
                            // uppercased price unit; it is skipped when totalMoney is null.
                            orderDetailValue.totalMoney?.run {
                                tv_count_down.text = getString(
                                    R.string.c2c_sell_make_sure_paid,
                                    FormatUtils.formatPrice(this, RoundingMode.FLOOR),
                                    orderDetailValue.priceUnit?.toUpperCase(Locale.getDefault())
                                )
                            }
                            // The two buttons here lead to raising an appeal and to confirming
                            // receipt.
                            btn_action1.visibility = View.VISIBLE
                            btn_action2.visibility = View.VISIBLE
                            btn_action1.text = getString(R.string.c2c_need_appeal)
                            btn_action2.text = getString(R.string.c2c_make_sure_received)
                        }
                    }
                    // This branch shows only cv_order_complete and hides the countdown, since the
                    // order is finished.
                    4 -> {
                        //已完成
                        with(activity) {
                            cv_wait_confirm.visibility = View.GONE
                            cv_order_cancelled.visibility = View.GONE
                            cv_appealing.visibility = View.GONE
                            cv_wait_pay.visibility = View.GONE
                            cv_order_complete.visibility = View.VISIBLE

                            tv_countdown_pre.visibility = View.GONE
                            countdownView.visibility = View.GONE

                            tv_order_status.text =
                                getString(R.string.c2c_buy_order_status_complete)
                            // The completion message and the amount field both use the quantity
                            // formatter with FLOOR rounding, and are skipped when amount is null.
                            orderDetailValue.amount?.run {
                                tv_count_down.text = getString(
                                    R.string.c2c_amount_coin_post_other_wallet_account,
                                    FormatUtils.formatQuantity(this, RoundingMode.FLOOR),
                                    orderDetailValue.coinId
                                )
                            }

                            tv_order_complete_buy_coin.text =
                                getString(R.string.c2c_sell_coin, orderDetailValue.coinId)

                            tv_order_complete_total_price_currency.text = getString(
                                R.string.c2c_total_price_coin,
                                orderDetailValue.priceUnit?.toUpperCase(Locale.getDefault())
                            )

                            orderDetailValue.totalMoney?.run {
                                tv_order_complete_total_price.text =
                                    FormatUtils.formatPrice(this, RoundingMode.FLOOR)
                            }

                            tv_order_complete_amount_coin.run {
                                text =
                                    StringBuilder().append(getString(R.string.c2c_amount))
                                        .append('(')
                                        .append(orderDetailValue.coinId).append(')')
                                        .toString()
                            }

                            tv_order_complete_unit_price_currency.text = getString(
                                R.string.c2c_unit_price_currency,
                                orderDetailValue.priceUnit?.toUpperCase(Locale.getDefault())
                            )

                            orderDetailValue.amount?.run {
                                tv_order_complete_amount.text =
                                    FormatUtils.formatQuantity(this, RoundingMode.FLOOR)
                            }

                            orderDetailValue.price?.run {
                                tv_order_complete_unit_price.text =
                                    FormatUtils.formatPrice(this, RoundingMode.FLOOR)
                            }

                            tv_order_complete_order_no.text = orderDetailValue.orderId
                            orderDetailValue.createTime?.toLong()?.let {
                                tv_order_complete_create_order_time.text =
                                    dateFormat.format(Date(it))
                            }

                            //具体是什么支付方式
                            if (orderDetailValue.payType == PayType.BANK.value) {
                                tv_order_complete_pay_way.text =
                                    getString(R.string.c2c_pay_bank)
                                tv_order_complete_pay_way.setTextColor(
                                    ContextCompat.getColor(this, R.color.colorPrimary)
                                )
                                tv_order_complete_pay_way.background =
                                    getDrawable(R.drawable.bg_c2c_bank)
                            } else if (orderDetailValue.payType == PayType.ALIPAY.value) {
                                tv_order_complete_pay_way.text =
                                    getString(R.string.c2c_pay_ali)
                                tv_order_complete_pay_way.setTextColor(
                                    ContextCompat.getColor(this, R.color.textColorAlipay)
                                )
                                tv_order_complete_pay_way.background =
                                    getDrawable(R.drawable.bg_c2c_alipay)
                            } else if (orderDetailValue.payType == PayType.WECHATPAY.value) {
                                tv_order_complete_pay_way.text =
                                    getString(R.string.c2c_pay_wechat)
                                tv_order_complete_pay_way.setTextColor(
                                    ContextCompat.getColor(this, R.color.textColorWechat)
                                )
                                tv_order_complete_pay_way.background =
                                    getDrawable(R.drawable.bg_c2c_wechat)
                            }

                            tv_order_complete_payment_account_nick_name.text =
                                orderDetailValue.name
                            // The attachments are nested, so file2 is only considered when file1
                            // is non-empty, and file3 only when file2 is. This code only ever
                            // makes these image views visible and never hides them.
                            orderDetailValue.enclosure1url.run {
                                if (this != null && isNotEmpty()) {
                                    iv_order_complete_file1.visibility = View.VISIBLE
                                    Glide.with(this@AsksOrderDetailObserver.activity)
                                        .load(orderDetailValue.enclosure1url)
                                        .into(iv_order_complete_file1)
                                    orderDetailValue.enclosure2url.run {
                                        if (this != null && isNotEmpty()) {
                                            iv_order_complete_file2.visibility = View.VISIBLE
                                            Glide.with(this@AsksOrderDetailObserver.activity)
                                                .load(orderDetailValue.enclosure2url)
                                                .into(iv_order_complete_file2)
                                            orderDetailValue.enclosure3url.run {
                                                if (this != null && isNotEmpty()) {
                                                    iv_order_complete_file3.visibility = View.VISIBLE
                                                    Glide.with(this@AsksOrderDetailObserver.activity)
                                                        .load(orderDetailValue.enclosure3url)
                                                        .into(iv_order_complete_file3)
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Picks the snapshot entry whose type equals the order's payType. When
                            // there is none, the receiver fields are not touched.
                            with(orderDetailValue.orderPaytypeSnapshot?.firstOrNull { orderDetailValue.payType == it.type }) {
                                if (this != null) {
                                    // A bank entry shows name as the receiver and branchOrNickname
                                    // as the bank line, with the account masked to its last four
                                    // characters as in the wait-pay branch.
                                    if (type == PayType.BANK.value) {
                                        tv_order_complete_received_user_name.text = name
                                        tv_order_complete_pay_way_name.text = branchOrNickname
                                        account?.run {
                                            tv_order_complete_received_account_no.text = when {
                                                this.length >= 4 -> {
                                                    StringBuilder()
                                                        .append("**** **** **** ")
                                                        .append(this.substring(this.length - 4)).toString()
                                                }
                                                else -> StringBuilder().append("**** **** **** ")
                                                    .append(this).toString()
                                            }
                                        }
                                    } else {
                                        // Any non-bank entry shows branchOrNickname as the
                                        // receiver; every type other than WeChat Pay gets the
                                        // Alipay title.
                                        tv_order_complete_received_user_name.text = branchOrNickname
                                        tv_order_complete_pay_way_name.text =
                                            if (type == PayType.WECHATPAY.value)
                                                getString(R.string.title_wechat)
                                            else getString(R.string.title_alipay)

                                        account?.run {
                                            // Both cases share the trailing append, so "alice123"
                                            // gives "ali******" and "ab" gives "ab******".
                                            tv_order_complete_received_account_no.text = when {
                                                this.length >= 3 -> {
                                                    StringBuilder().append(
                                                        substring(0, 3)
                                                    )
                                                }
                                                else -> StringBuilder().append(this)
                                            }.append("******").toString()
                                        }
                                    }
                                }
                            }
                            // The finished order offers no actions.
                            btn_action1.visibility = View.GONE
                            btn_action2.visibility = View.GONE
                        }
                    }
                    // Cancelled orders are drawn entirely by the activity's showCancelled.
                    5 -> {
                        //已取消
                        showCancelled(orderDetailValue)
                    }
                    // Orders still being processed are drawn entirely by the activity's
                    // showProcessing.
                    6 -> {
                        //处理中
                        showProcessing(orderDetailValue)
                    }
                }
            }
        }
    }
}
