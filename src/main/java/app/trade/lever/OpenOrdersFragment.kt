/*
 * Shows the open orders for a symbol as a list whose header holds a cancel-all control, with a
 * stateful view as the empty view. onViewCreated builds the adapter and header first, then binds
 * OpenOrdersViewModel's data, so onDataLoaded can rely on the header existing. Each load pushes
 * the order prices to the parent LeverTradeFragment's buy and sell books. Row clicks and child
 * clicks hand off to the parent tab or cancel orders through the view model, and symbol changes
 * from SymbolConfigStore set the view model's symbol and force a refresh.
 */
package app.trade.lever

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import app.base2.StatefulLayoutFragment
import app.leverage.borrow.BorrowHistoryViewModel
import app.leverage.borrow.OpenOrdersViewModel
import app.util.ThemeUtils
import app.util.argument
import app.util.setVisible
import app.web.navigation.trading.SymbolConfigStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.widget.RecyclerViewNoBugLinearLayoutManager
import io.bithumb.android.model.remote.OrderBean
import io.bithumb.android.trading.R
import io.bithumb.android.trading.views.OpenOrdersAdapter
import lib.divider.DividerDecoration
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OpenOrdersFragment : StatefulLayoutFragment<OrderBean>() {
    private val symbolArgument: String by argument("symbol")
    private val openOrdersViewModel by viewModel<OpenOrdersViewModel>()

    override lateinit var statefulView: StatefulView

    private lateinit var layout_trade_cancel_all: View

    private val sharedViewModel: BorrowHistoryViewModel by sharedViewModel()

    private val accountViewModel by inject<SymbolConfigStore>()

    private lateinit var adapter: BaseQuickAdapter<OrderBean, *>

    override fun getLayoutResId(): Int? =
        R.layout.abc_layout_list

    override val baseQuickAdapter: BaseQuickAdapter<OrderBean, *>
        get() = adapter

    /**
     * Every loaded order's price goes to both book adapters, which then redraw fully; outside a
     * LeverTradeFragment parent the prices are not used.
     */
    override fun onDataLoaded(allData: List<OrderBean>) {
        super.onDataLoaded(allData)
        val list1 = allData.map { it.price }.toList()
        (parentFragment as? LeverTradeFragment)?.apply {
            sellBookAdapter.prices = list1
            sellBookAdapter.notifyDataSetChanged()

            buyBookAdapter.prices = list1
            buyBookAdapter.notifyDataSetChanged()

        }

        // The quick operation row appears only while at least one order is listed.
        layout_trade_cancel_all.findViewById<View>(R.id.ll_quick_operation).setVisible(allData.isNotEmpty())
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager =
            RecyclerViewNoBugLinearLayoutManager(requireContext())
        // 解决调用 notifyItemChanged 闪烁的问题
        recyclerView.itemAnimator = null
        // The `!!` makes a theme without a list divider throw; the drawable's own height sets the
        // divider thickness.
        val divider = ThemeUtils.resolveDrawable(requireContext(), android.R.attr.listDivider)!!
        val builder = DividerDecoration.Builder().apply {
            drawable = divider
            size = divider.intrinsicHeight
            // no divider on the header and empty views
            excludeViewType(268435729)
            excludeViewType(268436821)
        }
        val decoration = DividerDecoration(builder)
        recyclerView.addItemDecoration(decoration)
        // Inflated against recyclerView for layout params but not attached, since it becomes the
        // adapter's empty view.
        statefulView = LayoutInflater.from(requireContext())
            .inflate(R.layout.view_stateful_open_orders, recyclerView, false) as StatefulView
        layout_trade_cancel_all =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_trade_cancel_all, null, false)
        adapter = OpenOrdersAdapter()
        statefulView.showContent(false)
        adapter.apply {
            setEmptyView(statefulView)
            addHeaderView(layout_trade_cancel_all)

            // Acts only when the parent is a LeverTradeFragment: the pager moves to index 2 and
            // the clicked order goes to entrustOrdersFragment.
            setOnItemClickListener { _, _, position ->
                (parentFragment as? LeverTradeFragment)?.apply {
                    getItem(position).also {
                        view_pager2.currentItem = 2
                        entrustOrdersFragment.changeSymbol(it)
                    }
                }
            }

            // A click on any child view of a row cancels that row's order by orderId.
            setOnItemChildClickListener { _, _, position ->
                openOrdersViewModel.cancelOrder(getItem(position).orderId)
            }

            // Cancel-all passes the fragment's argument symbol.
            layout_trade_cancel_all.findViewById<View>(R.id.tv_cancel_all).setOnClickListener {
                openOrdersViewModel.closeAllOrders(symbolArgument)
            }

        }

        // Pull-to-refresh is off; reloads come from the symbol observer below.
        refreshLayout.isEnabled = false
        recyclerView.adapter = adapter

        // The argument symbol is set before binding, so the view model has a symbol before the
        // store reports one.
        openOrdersViewModel.symbol = symbolArgument
        bindLiveData(openOrdersViewModel.liveData())
        // On the leverage tab a cancel's result goes to the tab: the message, then what each side
        // may spend is read again.
        (parentFragment as? LeverTradeFragment)?.let {
            openOrdersViewModel.cancelResult.observe(viewLifecycleOwner,
                CancelOrderCallback(it.childFragmentManager, it.requireContext(), it.childFragmentManager, it.requireContext(), it))
        }

        // LiveData delivers a stored value on observe, so if the store already holds a pair, this
        // refresh runs at once with its first element as the symbol.
        accountViewModel.getSymbolPairLiveData().observe(viewLifecycleOwner, Observer {
            openOrdersViewModel.symbol = it.first
            openOrdersViewModel.refresh(true)
        })
    }

    override fun onRetry() {}

    override fun onRefreshStarted() {
        statefulView.showContent(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onLoadMore() {}
}
