/*
 * Reacts to an order-cancel request. On success it passes the localized cancel-success string to
 * v.m1, reloads the lever fragment's data and its buy, sell and pair-switch view models, then
 * calls refreshOnResume. Errors get only the base ApiSubscriber handling.
 */
package app.trade.lever

import android.content.Context
import app.base.ApiSubscriber
import io.bithumb.android.trading.R
import p0.m.a.q
import p0.w.v

internal class CancelOrderObserver(
    host: q,
    context: Context,
    host1: q,
    context1: Context,
    private val fragment: LeverTradeFragment
) : ApiSubscriber<Unit>(host1, context1) {

    override fun onSuccess(item: Unit?) {
        super.onSuccess(item)
        v.m1(fragment.requireContext(), fragment.getString(R.string.message_cancel_order_successful))
        fragment.refreshData()

        fragment.marginBuyViewModel.refresh()
        fragment.marginSellViewModel.refresh()
        fragment.pairSwitchViewModel.refresh()

        LeverTradeFragment.refreshOnResume(fragment)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }
}
