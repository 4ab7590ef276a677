/*
 * Reacts to a cancel-order response for LeverTradeFragment: success shows a toast and refreshes
 * the fragment's view models and resume-time data, while errors and retries fall through to
 * ApiSubscriber.
 */
package app.trade.lever

import android.content.Context
import app.base.ApiSubscriber
import io.bithumb.android.trading.R
import androidx.fragment.app.FragmentManager as q
import app.util.showToast

class CancelOrderCallback(
    source: q,
    sourceContext: Context,
    host: q,
    hostContext: Context,
    private val fragment: LeverTradeFragment
) : ApiSubscriber<Unit>(host, hostContext) {
    /**
     * Calls super first, so the base handling comes before the toast and refreshes.
     */
    override fun onSuccess(data: Unit) {
        super.onSuccess(data)
        showToast(fragment.requireContext(),fragment.getString(R.string.message_cancel_order_successful))
        fragment.getCurrentPair()
        fragment.getBuyAvailableViewModel().refresh()
        fragment.getSellAvailableViewModel().refresh()
        fragment.getPairSwitchViewModel().refresh()
        fragment.refreshOnResume()
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
    }

    override fun onRetry(api: Function0<Unit>?) {
        super.onRetry(api)
    }
}
