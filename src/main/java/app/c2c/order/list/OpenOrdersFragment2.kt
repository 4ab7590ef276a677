package app.c2c.order.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import app.base2.StatefulLayoutFragment
import app.c2c.order.C2COrderPager
import app.c2c.order.C2cOrderViewModel
import app.ui.resource.Success
import com.chad.library.adapter.base.BaseQuickAdapter
import io.bithumb.android.c2c.R
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity
import io.bithumb.android.c2c.orders.OpenOrdersAdapter
import io.bithumb.android.c2c.sell.AsksOrderDetailActivity
import io.bithumb.android.model.remote.C2COrder
import io.bithumb.android.model.remote.C2CTimeConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The open orders page of the order lists (missing; written from its callers: the first page of
 * [OrdersGroupFragment], whose host calls [reloadAll]). It lists the orders still in progress
 * (waiting for acceptance, for payment, for the seller's confirmation, or under review), each with
 * the server's time for its countdown ([C2COrderPager]), in [OpenOrdersAdapter] with the time
 * limits of [C2cOrderViewModel.fetchTimeConfig]. A row's detail link opens the buyer's or the
 * seller's order detail; an ended countdown reloads the page.
 */
class OpenOrdersFragment2 : StatefulLayoutFragment<Pair<C2COrder, Long>>() {
    private var hasResumed = false

    val pager: C2COrderPager by viewModel { parametersOf(false, OPEN_STATUSES) }
    val timeLimits: C2cOrderViewModel by viewModel()

    private val openAdapter by lazy {
        OpenOrdersAdapter().apply { orderClickListener = { reloadAll() } }
    }

    override fun getAdapter(): BaseQuickAdapter<*, *> = openAdapter

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        openAdapter.setOnItemChildClickListener { _, child, position ->
            if (child.id == R.id.rlyt_to_detail) {
                val order = (openAdapter.getItem(position) as Pair<*, *>).first as C2COrder
                when (order.tradeType) {
                    1 -> BidsOrderDetailActivity.launch(requireContext(), order.orderNum)
                    2 -> AsksOrderDetailActivity.start(requireContext(), order.orderNum)
                }
            }
        }
        timeLimits.orderTimeConfig.observe(viewLifecycleOwner) { state ->
            val limits = (state as? Success<C2CTimeConfig>)?.data ?: return@observe
            openAdapter.confirmLimitMinutes = limits.dealTime ?: 0
            openAdapter.payLimitMinutes = limits.paymentTime ?: 0
            openAdapter.notifyDataSetChanged()
        }
        timeLimits.fetchTimeConfig()
        @Suppress("UNCHECKED_CAST")
        bindListing(pager.listing as LiveData<app.ui.paging.MarketsSnapshot<Pair<C2COrder, Long>>>)
    }

    /** Reloads the open orders and their time limits. */
    fun reloadAll() {
        pager.refresh(true)
        timeLimits.fetchTimeConfig()
    }

    override fun onResume() {
        super.onResume()
        // reload only when coming back, not on the first resume
        if (hasResumed) {
            reloadAll()
        }
        hasResumed = true
    }

    companion object {
        /** The open states: waiting for acceptance (1), payment (2), confirmation (3), under review (6). */
        const val OPEN_STATUSES = "1,2,3,6"
    }
}
