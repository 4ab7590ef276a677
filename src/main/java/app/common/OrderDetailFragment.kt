/*
 * Shows the details of one order taken from the fragment arguments, with its fills loaded page by
 * page into a list below a summary header. newInstance stores the order in the arguments, and
 * orderBean reads it back. From there it feeds the title, the progress bar, the header rows and
 * the view model parameters. onViewCreated binds the top views, installs the adapter (which builds
 * the header and empty view on first use) and starts observing the view model's paging state. Each
 * time loading ends or content is shown, updateTotals sums the loaded fills into the fee and total
 * rows.
 */
package app.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.loadmore.createDividerSpec
import app.base2.StatefulSwipeFragment
import app.common.viewmodel.TradedOrderPagingSource
import app.util.argument
import app.util.disallowInterceptTouchEvent
import app.util.getDrawableCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.base.CommonViewHolder
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.widget.SettingRowLayout
import io.bithumb.android.model.OrderType
import io.bithumb.android.model.TradeDelegateType
import io.bithumb.android.model.remote.OrderBean
import io.bithumb.android.model.remote.TradedOrderBean
import io.bithumb.android.trading.R
import io.bithumb.android.trading.views.TradedOrderAdapter
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.zyyoona7.itemdecoration.provider.LinearItemDecoration

class OrderDetailFragment : StatefulSwipeFragment<TradedOrderBean>() {

    /**
     * Reads the order stored under the "orderBean" key, the same key newInstance writes; the
     * orderBean getter returns its value.
     */
    private val orderBeanLazy = argument<OrderDetailFragment, OrderBean>("orderBean")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_order_detail_external, container, false)
    }

    lateinit var progressOrderOpened: ProgressBar
    lateinit var tvSymbol: TextView
    lateinit var tvBuyOrSell: TextView
    lateinit var ivClose: ImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressOrderOpened = view.findViewById(R.id.progress_order_opened)!!
        tvSymbol = view.findViewById(R.id.tv_symbol)!!
        tvBuyOrSell = view.findViewById(R.id.tv_buy_or_sell)!!
        ivClose = view.findViewById(R.id.iv_close)!!
        // Pull-to-refresh is switched off, so rows arrive only through the paging state observed
        // at the end of this method.
        refreshLayout.isEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The first access to pagingAdapter creates the adapter, which inflates the header and
        // assigns the row_order_detail_* fields. updateTotals needs those fields, so this must
        // happen before any load finishes.
        recyclerView.adapter = pagingAdapter
        val dividerSpec = requireContext().createDividerSpec()
        dividerSpec.hideDividerForItemType(268435729)
        recyclerView.addItemDecoration(LinearItemDecoration(dividerSpec))

        // The symbol must contain a dash. The part before it is the title here, and the part after
        // it (index 1) is the unit in the header and in updateTotals, which throw if that part is
        // missing.
        val symbol = orderBean.symbol.split("-")
        tvSymbol.text = symbol[0]
        progressOrderOpened.max = 100
        val quantity = orderBean.quantity.toDoubleOrNull()
        val tradedNum = orderBean.tradedNum?.toDoubleOrNull()
        val tradeTotal = orderBean.tradeTotal?.toDoubleOrNull()
        // Progress is the filled share of quantity in percent, truncated by toInt. Market buys use
        // tradeTotal and every other order uses tradedNum. If either operand does not parse, the
        // bar is full and the label is just the side. Example: tradedNum 3 and quantity 8 give 37,
        // so the label is the buy text followed by "/37%". A quantity of 0 makes the division
        // infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
        if (orderBean.side == OrderType.BUY) {
            progressOrderOpened.progressDrawable =
                requireContext().getDrawableCompat(R.drawable.progress_horizontal_order_opened_buy)
            if (orderBean.type == TradeDelegateType.MARKET) {
                if (quantity == null || tradeTotal == null) {
                    tvBuyOrSell.text = requireContext().getString(R.string.buy)
                    progressOrderOpened.progress = 100
                } else {
                    val progress = (tradeTotal * 100 / quantity).toInt()
                    val innerString = requireContext().getString(R.string.buy) + "/$progress"
                    tvBuyOrSell.text = "$innerString%"
                    progressOrderOpened.progress = progress
                }
            } else {
                if (quantity == null || tradedNum == null) {
                    tvBuyOrSell.text = requireContext().getString(R.string.buy)
                    progressOrderOpened.progress = 100
                } else {
                    val progress = (tradedNum * 100 / quantity).toInt()
                    val innerString = requireContext().getString(R.string.buy) + "/$progress"
                    tvBuyOrSell.text = "$innerString%"
                    progressOrderOpened.progress = progress
                }
            }
        } else {
            progressOrderOpened.progressDrawable =
                requireContext().getDrawableCompat(R.drawable.progress_horizontal_order_opened_sell)
            if (quantity == null || tradedNum == null) {
                tvBuyOrSell.setText(R.string.sell)
                progressOrderOpened.progress = 100
            } else {
                val progress = (tradedNum * 100 / quantity).toInt()
                val innerString = getString(R.string.sell) + "/$progress"
                tvBuyOrSell.text = "$innerString%"
                progressOrderOpened.progress = progress
            }
        }
        ivClose.setOnClickListener(ClickDelegate(this))
        // The first access to viewModel happens here, creating it with the order's symbol and id.
        observePagingState(viewModel.state)
    }

    override fun onViewDestroyed() {
    }

    /**
     * Created lazily through Koin from the order's symbol and orderId, so the arguments must
     * already hold the order when this is first read.
     */
    private val viewModel by viewModel<TradedOrderPagingSource> {
        parametersOf(orderBean.symbol, orderBean.orderId)
    }

    override val pagingAdapter get() = adapter

    override val statefulView: StatefulView get() = emptyView

    val orderBean: OrderBean
        get() = orderBeanLazy.value

    companion object {
        @JvmStatic
        fun newInstance(orderBean: OrderBean): OrderDetailFragment =
            OrderDetailFragment().apply {
                // This key must match the one orderBeanLazy reads.
                arguments = Bundle().apply {
                    putParcelable("orderBean", orderBean)
                }
            }
    }

    /**
     * Built once, on first access from the adapter's initializer. Besides the view, it assigns the
     * row fields declared below, so those stay unset until then.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_header_order_detail_external, recyclerView, false).apply {
                row_order_detail_type = findViewById(R.id.row_order_detail_type)!!
                row_order_detail_filled_amount = findViewById(R.id.row_order_detail_filled_amount)!!
                row_order_detail_avg_price = findViewById(R.id.row_order_detail_avg_price)!!
                row_order_detail_fee = findViewById(R.id.row_order_detail_fee)!!
                row_order_detail_total = findViewById(R.id.row_order_detail_total)!!
                row_order_detail_placed_time = findViewById(R.id.row_order_detail_placed_time)!!
                row_order_detail_status = findViewById(R.id.row_order_detail_status)!!
                val tvTitle = findViewById<TextView>(R.id.tv_title_trade_detail)

                // A null type leaves the row's subtitle as the layout defines it.
                orderBean.type?.let { row_order_detail_type.setSubtitle(getString(it.stringRes)) }
                // createTime is taken as epoch milliseconds and formatted in the device's default
                // locale and time zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                row_order_detail_placed_time.setSubtitle(sdf.format(Date(orderBean.createTime)))
                row_order_detail_status.setSubtitle(orderBean.getStatusStringRes(requireContext()))

                // Each row shows done / target. Market buys show -- for both targets, market sells
                // show -- only for the price, and all other types show quantity and price. Null
                // fields print as the text null.
                when (orderBean.type) {
                    TradeDelegateType.MARKET -> {
                        if (orderBean.side == OrderType.BUY) {
                            row_order_detail_filled_amount.setSubtitle("${orderBean.tradedNum} / --")
                            row_order_detail_avg_price.setSubtitle("${orderBean.avgPrice} / --")
                        } else {
                            row_order_detail_avg_price.setSubtitle("${orderBean.avgPrice} / --")
                            row_order_detail_filled_amount.setSubtitle("${orderBean.tradedNum} / ${orderBean.quantity}")
                        }
                    }
                    else -> {
                        row_order_detail_filled_amount.setSubtitle("${orderBean.tradedNum} / ${orderBean.quantity}")
                        row_order_detail_avg_price.setSubtitle("${orderBean.avgPrice} / ${orderBean.price}")
                    }
                }
                // Same dash rule as in onViewCreated: the part after the dash is the unit.
                val feeUnit = orderBean.symbol.split("-")[1]
                // Placeholders that updateTotals overwrites once loading ends.
                row_order_detail_fee.setSubtitle("0")
                row_order_detail_total.setSubtitle("0 $feeUnit")
            }
    }

    lateinit var row_order_detail_type: SettingRowLayout
    lateinit var row_order_detail_filled_amount: SettingRowLayout
    lateinit var row_order_detail_avg_price: SettingRowLayout
    lateinit var row_order_detail_fee: SettingRowLayout
    lateinit var row_order_detail_total: SettingRowLayout
    lateinit var row_order_detail_placed_time: SettingRowLayout
    lateinit var row_order_detail_status: SettingRowLayout

    /**
     * The inflated root is cast to StatefulView, so the layout's root must be one or the cast
     * throws.
     */
    private val emptyView: StatefulView by lazy {
        LayoutInflater.from(requireContext())
            .inflate(R.layout.view_empty_stateful_wrap, recyclerView, false) as StatefulView
    }

    /**
     * headerWithEmptyEnable shows the header together with the empty view, so the summary stays
     * visible when the order has no fills.
     */
    private val adapter: BaseQuickAdapter<TradedOrderBean, CommonViewHolder> by lazy {
        TradedOrderAdapter(R.layout.list_item_order_detail_trade_external).apply {
            headerView.disallowInterceptTouchEvent()
            addHeaderView(headerView)
            // statefulView resolves to emptyView through its getter.
            setEmptyView(statefulView)
            headerWithEmptyEnable = true
        }
    }

    /**
     * Sums fee and total over every loaded fill with BigDecimal, skipping values that do not
     * parse. The fee unit is that of the last item; with no items it stays null and the fee row
     * shows a bare 0. Example: fees 0.10 and 0.20 sum to 0.30, shown as 0.3 after
     * stripTrailingZeros. The total always takes the symbol's part after the dash as its unit.
     */
    private fun updateTotals() {
        val items = pagingAdapter.data

        var totalAmount = BigDecimal.ZERO

        var fee: String? = null
        var feeAmount = BigDecimal.ZERO

        items.forEach {
            fee = it.feeUnit
            it.fee.toBigDecimalOrNull()?.let { value -> feeAmount = feeAmount.add(value) }
            it.total.toBigDecimalOrNull()?.let { value -> totalAmount = totalAmount.add(value) }
        }

        val symbol = orderBean.symbol.split("-")

        if (fee != null) {
            row_order_detail_fee.setSubtitle("${feeAmount.stripTrailingZeros().toPlainString()} $fee")
        } else {
            row_order_detail_fee.setSubtitle(feeAmount.stripTrailingZeros().toPlainString())
        }

        row_order_detail_total.setSubtitle("${totalAmount.stripTrailingZeros().toPlainString()} ${symbol[1]}")
    }

    /**
     * Refreshes the summary rows every time the base class ends refreshing, so they match the
     * fills loaded so far.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        updateTotals()
    }

    /**
     * Does not call super; it calls statefulView.b(false) and then refreshes the totals.
     */
    override fun showContent() {
        statefulView.b(false)
        updateTotals()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The close button: closes the dialog. */
    fun onEmptyViewClick() {
        dismiss()
    }
}
