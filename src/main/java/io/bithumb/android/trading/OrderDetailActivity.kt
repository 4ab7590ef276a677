/*
 * Shows one order in detail: a header built from the OrderBean passed in the intent, and under it
 * a list of that order's trade fills from a paging source keyed by the order's symbol and id.
 * onCreate sets up the RecyclerView and starts observing the listing. The adapter is created
 * lazily with the header attached, and the header's own lazy init finds its views, fills them and
 * wires up cancelling. Fee and total start at "0", and updateSummary recomputes them from the
 * loaded fills each time hideRefreshing or showContent runs.
 */
package io.bithumb.android.trading

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import com.google.android.material.button.MaterialButton
import io.bithumb.android.model.OrderType
import io.bithumb.android.model.TradeDelegateType
import io.bithumb.android.model.remote.OrderBean
import io.bithumb.android.model.remote.TradedOrderBean
import io.bithumb.android.trading.views.TradedOrderAdapter
import app.base.loadmore.createDividerDecoration
import app.core.shared.ui.text.SpanTextBuilder
import app.base2.BaseListingView.StopRefreshRunnable
import app.base2.StatefulListActivity
import app.common.OrderDetailClickHandler
import app.common.WithdrawalSuccessObserver
import app.common.viewmodel.OrderViewModel
import app.common.viewmodel.TradedOrderPagingSource
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.intentExtra
import app.util.detachFromParent
import app.util.resolveColorAttr
import app.util.setOnThrottledClickListener
import app.util.setVisible
import app.util.setupToolbar
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderDetailActivity : StatefulListActivity<TradedOrderBean>() {
    companion object {
        const val ZERO = 0
    }

    /**
     * Read from the intent extra "orderBean". It drives the paging source parameters, every header
     * field and the quote unit in the summary.
     */
    val orderBean: OrderBean by intentExtra("orderBean")

    /**
     * Koin builds the paging source with the order's symbol and orderId, so the list holds only
     * this order's fills.
     */
    private val orderViewModel: TradedOrderPagingSource by viewModel {
        parametersOf(orderBean.symbol, orderBean.orderId)
    }
    /**
     * Its cancelOrderLiveData is observed in the header init to react to a cancel result.
     */
    val tradedOrderViewModel: OrderViewModel by viewModel()

    /**
     * The adapter sets its own empty view with the header kept visible, so the base class's empty
     * view is turned off.
     */
    override fun emptyViewEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(this, getString(R.string.title_order_detail), false, null, 6)
        recyclerView.layoutManager = LinearLayoutManager(this@OrderDetailActivity, RecyclerView.VERTICAL, false)
        recyclerView.addItemDecoration(createDividerDecoration(this@OrderDetailActivity))
        // Observing starts after the layout manager and divider are set, so the first results
        // render with them in place.
        observeListing(orderViewModel.listData())
    }

    /**
     * Inflated with recyclerView as the parent for layout params but not attached. The lazy block
     * runs once, so the views are found, the fields filled and the observer registered only once
     * per activity.
     */
    private val headerView: View by lazy {
        LayoutInflater.from(this).inflate(R.layout.layout_header_order_detail, recyclerView, false).apply {
            tvMarketSymbol = findViewById(R.id.tv_market_symbol)!!
            labelBuyOrSell = findViewById(R.id.label_buy_or_sell)!!
            btnCancel = findViewById(R.id.btn_cancel)!!
            tvOrderDetailType = findViewById(R.id.tv_order_detail_type)!!
            tvOrderDetailFilledAmount = findViewById(R.id.tv_order_detail_filled_amount)!!
            tvOrderDetailAvgPrice = findViewById(R.id.tv_order_detail_avg_price)!!
            tvOrderDetailFee = findViewById(R.id.tv_order_detail_fee)!!
            tvOrderDetailTotal = findViewById(R.id.tv_order_detail_total)!!
            tvOrderDetailPlacedTime = findViewById(R.id.tv_order_detail_placed_time)!!
            tvOrderDetailStatus = findViewById(R.id.tv_order_detail_status)!!
            // "BTC-USDT" gives base "BTC" and quote "USDT" as a styled pair. "BTC" alone gives
            // quote "" and the raw symbol. "A-B-C" has three parts and also falls back to the raw
            // symbol.
            val split = orderBean.symbol.split("-")
            val baseSymbol = split[0]
            val quoteSymbol = split.getOrElse(1) { "" }
            if (split.size == 2) {
                val textColor = resolveColorAttr(this@OrderDetailActivity, android.R.attr.textColorPrimary)
                val spanTextBuilder = SpanTextBuilder()
                spanTextBuilder
                    .append(baseSymbol)
                    .textSize(16)
                    .bold(true)
                    .typeface(Typeface.DEFAULT_BOLD)
                    .color(textColor)
                    .append(" / $quoteSymbol")
                    .textSize(16)
                    .bold(true)
                    .typeface(Typeface.SANS_SERIF)
                    .color(textColor)
                    .build()
                tvMarketSymbol.text = spanTextBuilder.result
            } else {
                tvMarketSymbol.text = orderBean.symbol
            }
            if (orderBean.side == OrderType.BUY) {
                labelBuyOrSell.backgroundTintList = ColorStateList.valueOf(resolveColorAttr(this@OrderDetailActivity, R.attr.colorBuy))
                labelBuyOrSell.setText(R.string.buy)
            } else {
                labelBuyOrSell.backgroundTintList = ColorStateList.valueOf(resolveColorAttr(this@OrderDetailActivity, R.attr.colorSell))
                labelBuyOrSell.setText(R.string.sell)
            }
            orderBean.type?.let {
                tvOrderDetailType.setText(it.stringRes)
            }
            // createTime is taken as epoch milliseconds and formatted in the device's default
            // locale and time zone.
            tvOrderDetailPlacedTime.text = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(orderBean.createTime))
            tvOrderDetailStatus.setText(orderBean.getStatusStringRes(this@OrderDetailActivity))
            // Market orders have no fixed quantity (buy) or price, so "--" is shown instead
            if (orderBean.type == TradeDelegateType.MARKET) {
                // A market buy shows "--" for the target quantity, while a market sell still shows
                // its quantity.
                if (orderBean.side == OrderType.BUY) {
                    tvOrderDetailFilledAmount.text = "${orderBean.tradedNum} / --"
                    tvOrderDetailAvgPrice.text = "${orderBean.avgPrice} / --"
                } else {
                    tvOrderDetailAvgPrice.text = "${orderBean.avgPrice} / --"
                    tvOrderDetailFilledAmount.text = "${orderBean.tradedNum} / ${orderBean.quantity}"
                }
            } else {
                tvOrderDetailFilledAmount.text = "${orderBean.tradedNum} / ${orderBean.quantity}"
                tvOrderDetailAvgPrice.text = "${orderBean.avgPrice} / ${orderBean.price}"
            }
            // These are placeholders until updateSummary overwrites them with sums over the fills.
            tvOrderDetailFee.text = "0"
            tvOrderDetailTotal.text = "0 $quoteSymbol"
            // The match is exact and case-sensitive, so only the status string "pending" shows the
            // cancel button.
            if (orderBean.status == "pending") {
                btnCancel.visibility = View.VISIBLE
            } else {
                btnCancel.visibility = View.GONE
            }
            btnCancel.setOnThrottledClickListener(OrderDetailClickHandler(this@OrderDetailActivity))
            tradedOrderViewModel.cancelOrderLiveData.observe(
                this@OrderDetailActivity,
                WithdrawalSuccessObserver(
                    supportFragmentManager,
                    this@OrderDetailActivity,
                    supportFragmentManager,
                    this@OrderDetailActivity,
                    this@OrderDetailActivity
                )
            )

        }
    }

    private lateinit var tvMarketSymbol: TextView
    private lateinit var labelBuyOrSell: MaterialButton
    private lateinit var btnCancel: Button
    private lateinit var tvOrderDetailType: TextView
    private lateinit var tvOrderDetailFilledAmount: TextView
    private lateinit var tvOrderDetailAvgPrice: TextView
    private lateinit var tvOrderDetailFee: TextView
    private lateinit var tvOrderDetailTotal: TextView
    private lateinit var tvOrderDetailPlacedTime: TextView
    private lateinit var tvOrderDetailStatus: TextView

    // Sums fee and total over the traded orders loaded so far
    fun updateSummary() {
        // The unit ends up as the last fill's feeUnit. With no fills it stays null and the fee is
        // shown without a unit.
        var feeUnit: String? = null
        var totalFee: BigDecimal = BigDecimal.ZERO
        var totalAmount: BigDecimal = BigDecimal.ZERO
        adapter.data.forEach { order ->
            feeUnit = order.feeUnit
            // Values that don't parse as numbers are skipped, not treated as errors. Fees "0.10",
            // "x" and "0.05" sum to 0.15, shown as "0.15".
            order.fee.toBigDecimalOrNull()?.let { totalFee = totalFee + it }
            order.total.toBigDecimalOrNull()?.let { totalAmount = totalAmount + it }
        }

        val split = orderBean.symbol.split("-")
        val quoteSymbol = split.getOrElse(1) { "" }
        // stripTrailingZeros can produce scientific form, for example 100 becomes 1E+2, so
        // toPlainString turns it back into "100".
        val feeStr = totalFee.stripTrailingZeros().toPlainString()
        val feeUnitStr = feeUnit
        if (feeUnitStr != null) {
            tvOrderDetailFee.text = "$feeStr $feeUnitStr"
        } else {
            tvOrderDetailFee.text = feeStr
        }

        tvOrderDetailTotal.text = "${totalAmount.stripTrailingZeros().toPlainString()} $quoteSymbol"
        // The trade-detail title is shown only when at least one fill is loaded. The safe call
        // covers the id not being found in the header.
        this.titleView?.setVisible(adapter.data.isNotEmpty())
    }

    override fun hideRefreshing() {
        if (refreshLayout.isRefreshing)
            // Stopping the spinner is posted to the layout rather than done inline. The summary is
            // then refreshed for whatever data arrived.
            refreshLayout.post(StopRefreshRunnable(this))
        updateSummary()
    }

    override fun showContent() {
        super.showContent()
        updateSummary()
    }

    /**
     * Looking this up forces headerView to inflate if it hasn't already.
     */
    private val titleView by lazy { headerView.findViewById<View>(R.id.tv_title_trade_detail) }
    private val adapter: TradedOrderAdapter by lazy {
        TradedOrderAdapter().apply {
            // A view can have only one parent, so the header is detached before it is added as the
            // adapter's header.
            headerView.detachFromParent()
            addHeaderView(headerView)
            setEmptyView(this@OrderDetailActivity.recyclerView.getItemView(R.layout.view_empty_common_wrap))
            // This keeps the order header on screen above the empty view when the order has no
            // fills.
            headerWithEmptyEnable = true
        }
    }

    /**
     * The base list class drives the RecyclerView through this property, which returns the lazily
     * built adapter.
     */
    override val listAdapter: BaseQuickAdapter<TradedOrderBean, *> get() = adapter
    /**
     * Load-more is off, so the list shows only what the listing delivers, with no further pages
     * requested on scroll.
     */
    override fun loadMoreEnabled(): Boolean = false
}
