/*
 * Shows one order's details: a header built from the OrderBean passed in the arguments, above a
 * paged list of that order's trades loaded by SingleTradedOrderPager. newInstance puts the order
 * into the arguments, and argumentLazy reads it back; both the header and the view model's
 * parameters depend on it. onViewCreated fills in the symbol, the side and the fill progress,
 * connects the recycler to the lazily built adapter, and observes the paging state. The header's
 * fee and total rows start at zero. They are recomputed from the loaded trades when refreshing
 * ends or content is shown. The row fields are only assigned when headerView is first built, which
 * happens the first time the adapter is accessed.
 */
package app.trade.lever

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
import app.leverage.borrow.SingleTradedOrderPager
import app.util.argumentLazy
import app.util.detachFromParent
import app.util.getDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.widget.SettingRowLayout
import io.bithumb.android.model.OrderType
import io.bithumb.android.model.TradeDelegateType
import io.bithumb.android.model.remote.OrderBean
import io.bithumb.android.model.remote.TradedOrder
import io.bithumb.android.trading.R
import io.bithumb.android.trading.views.TradedOrderAdapter2
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * 交易详情
 */
class OrderDetailFragment : StatefulSwipeFragment<TradedOrder>() {
    /**
     * Read lazily from the arguments under KEY_ORDER_BEAN, so the fragment must be created through
     * newInstance or given an equivalent Bundle before any of its members that use the order are
     * touched.
     */
    private val orderBean: OrderBean by argumentLazy(KEY_ORDER_BEAN)

    /**
     * Inflated against recyclerView without attaching it. The apply block assigns every lateinit
     * row field below, so code that touches those rows must run after this lazy value is first
     * read.
     */
    private val headerView by lazy {
        LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_header_order_detail_external, recyclerView, false).apply {
                    typeRow = findViewById(R.id.row_order_detail_type)!!
                    filledAmountRow = findViewById(R.id.row_order_detail_filled_amount)!!
                    avgPriceRow = findViewById(R.id.row_order_detail_avg_price)!!
                    feeRow = findViewById(R.id.row_order_detail_fee)!!
                    totalRow = findViewById(R.id.row_order_detail_total)!!
                    placedTimeRow = findViewById(R.id.row_order_detail_placed_time)!!
                    statusRow = findViewById(R.id.row_order_detail_status)!!
                    findViewById<TextView>(R.id.tv_title_trade_detail)
                    // A null type leaves the type row with whatever the layout sets.
                    orderBean.type?.let { typeRow.setSubtitle(getString(it.stringRes)) }
                    // createTime is treated as epoch milliseconds by Date and printed with the
                    // fixed pattern under the device locale.
                    val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                    placedTimeRow.setSubtitle(df.format(Date(orderBean.createTime)))
                    statusRow.setSubtitle(orderBean.getStatusStringRes(requireContext()))
                    // A market buy shows "--" as the target for both the amount and the price. A
                    // market sell keeps quantity as its amount target but shows "--" for price.
                    // Other types, and orders with no type, show filled/quantity and average/limit
                    // price.
                    orderBean.type?.let {
                        if (it == TradeDelegateType.MARKET) {
                            if (orderBean.side == OrderType.BUY) {
                                filledAmountRow.setSubtitle("${orderBean.tradedNum} / --")
                                avgPriceRow.setSubtitle("${orderBean.avgPrice} / --")
                            } else {
                                avgPriceRow.setSubtitle("${orderBean.avgPrice} / --")
                                filledAmountRow.setSubtitle("${orderBean.tradedNum} / ${orderBean.quantity}")
                            }
                        } else {
                            filledAmountRow.setSubtitle("${orderBean.tradedNum} / ${orderBean.quantity}")
                            avgPriceRow.setSubtitle("${orderBean.avgPrice} / ${orderBean.price}")
                        }
                    } ?: run {
                        filledAmountRow.setSubtitle("${orderBean.tradedNum} / ${orderBean.quantity}")
                        avgPriceRow.setSubtitle("${orderBean.avgPrice} / ${orderBean.price}")
                    }
                    // Takes the part after the first "-", so "BTC-USDT" gives "USDT". A symbol
                    // without "-" throws IndexOutOfBoundsException.
                    val totalUnit = orderBean.symbol.split("-")[1]
                    // Placeholders until updateFeeAndTotal replaces them with sums over the loaded
                    // trades.
                    feeRow.setSubtitle("0")
                    totalRow.setSubtitle("0 $totalUnit")

                }
    }

    /**
     * Assigned only inside the headerView lazy block; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var typeRow: SettingRowLayout
    private lateinit var filledAmountRow: SettingRowLayout
    private lateinit var avgPriceRow: SettingRowLayout
    private lateinit var feeRow: SettingRowLayout
    private lateinit var totalRow: SettingRowLayout
    private lateinit var placedTimeRow: SettingRowLayout
    private lateinit var statusRow: SettingRowLayout

    /**
     * Cast to StatefulView; exposed as statefulView and set as the adapter's empty view.
     */
    private val emptyView by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.view_empty_stateful_wrap, recyclerView, false) as StatefulView
    }
    /**
     * Building the adapter forces headerView, and with it the row fields, into existence.
     * detachFromParent lets the header be added even if it already has a parent.
     * headerWithEmptyEnable keeps the header on screen while the trade list is empty.
     */
    private val adapter by lazy {
        TradedOrderAdapter2(R.layout.list_item_order_detail_trade_external).apply {
            headerView.detachFromParent()
            addHeaderView(headerView)
            setEmptyView(statefulView)
            headerWithEmptyEnable = true
        }
    }

    // 当前单笔委托下的成交列表数据
    private val viewModel: SingleTradedOrderPager by viewModel { parametersOf(orderBean.symbol, orderBean.orderId) }
    /**
     * Assigned in onViewCreated from the dialog layout.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var symbolText: TextView
    private lateinit var buyOrSellText: TextView
    private lateinit var closeIcon:ImageView

    companion object {

        private const val KEY_ORDER_BEAN = "orderBean"

        @JvmStatic
        fun newInstance(orderBean: OrderBean): OrderDetailFragment {
            return OrderDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ORDER_BEAN, orderBean)
                }
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_order_detail_external, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress_order_opened)!!
        symbolText = view.findViewById(R.id.tv_symbol)!!
        buyOrSellText = view.findViewById(R.id.tv_buy_or_sell)!!
        closeIcon = view.findViewById(R.id.iv_close)!!
        // Pull-to-refresh is switched off for this screen.
        refreshLayout.isEnabled = false
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // First access of pagingAdapter, which builds the adapter and the header.
        recyclerView.adapter = pagingAdapter
        recyclerView.addItemDecoration(com.zyyoona7.itemdecoration.provider.LinearItemDecoration(requireContext().createDividerSpec().apply {
            hideDividerForItemType(268435729)
        }))
        val symbol = orderBean.symbol
        val symbolName = symbol.split("-")[0]
        symbolText.text = symbolName
        // With max 100 the bar value is a whole percentage.
        progressBar.max = 100
        // A market buy measures tradeTotal against quantity; other orders measure tradedNum
        // against quantity. Example: quantity "2" and tradedNum "0.5" gives (0.5 * 100 /
        // 2).toInt() = 25, shown as "Buy/25%". If either value fails to parse, only the side is
        // shown and the bar is set full. A quantity of 0 makes the division infinite, so toInt
        // gives Int.MAX_VALUE, or 0 when the numerator is also 0, since NaN converts to 0.
        val quantity = orderBean.quantity.toDoubleOrNull()
        val tradedNum = orderBean.tradedNum?.toDoubleOrNull()
        val tradeTotal = orderBean.tradeTotal?.toDoubleOrNull()
        if (orderBean.side == OrderType.BUY) {
            progressBar.progressDrawable = getDrawable(requireContext(), R.drawable.progress_horizontal_order_opened_buy)
            if (orderBean.type == TradeDelegateType.MARKET) {
                if (quantity == null || tradeTotal == null) {
                    buyOrSellText.text = requireContext().getString(R.string.buy)
                    progressBar.progress = 100
                } else {
                    val progress = (tradeTotal * 100 / quantity).toInt()
                    buyOrSellText.text = "${requireContext().getString(R.string.buy)}/$progress%"
                    progressBar.progress = progress
                }
            } else {
                if (quantity == null || tradedNum == null) {
                    buyOrSellText.text = requireContext().getString(R.string.buy)
                    progressBar.progress = 100
                } else {
                    val progress = (tradedNum * 100 / quantity).toInt()
                    buyOrSellText.text = "${requireContext().getString(R.string.buy)}/$progress%"
                    progressBar.progress = progress
                }
            }
        } else {
            progressBar.progressDrawable = getDrawable(requireContext(), R.drawable.progress_horizontal_order_opened_sell)
            if (quantity == null || tradedNum == null) {
                buyOrSellText.setText(R.string.sell)
                progressBar.progress = 100
            } else {
                val progress = (tradedNum * 100 / quantity).toInt()
                buyOrSellText.text = "${getString(R.string.sell)}/$progress%"
                progressBar.progress = progress
            }
        }
        closeIcon.setOnClickListener(ActionClickListener(this))
        // Begins observing the view model's paging state through the base class.
        observePagingState(viewModel.state)
    }

    override fun onViewDestroyed() {}

    /**
     * Hands the base class the lazily built adapter.
     */
    override val pagingAdapter: BaseQuickAdapter<TradedOrder, *> get() = adapter

    override val statefulView: StatefulView get() = emptyView

    /**
     * Sums fee and total over every loaded trade with BigDecimal; strings that don't parse are
     * skipped. feeUnit ends up as the last trade's unit, even if that unit is null. Example: fees
     * "0.10" and "0.05" give 0.15, printed as "0.15" by stripTrailingZeros and toPlainString. An
     * empty list prints "0", and the total uses the unit after the symbol's "-".
     */
    private fun updateFeeAndTotal() {
        val data = pagingAdapter.data
        var fee = BigDecimal.ZERO
        var total = BigDecimal.ZERO
        var feeUnit: String? = null
        data.forEach {
            feeUnit = it.feeUnit
            it.fee.toBigDecimalOrNull()?.run {
                fee += this
            }
            it.total.toBigDecimalOrNull()?.run {
                total += this
            }
        }
        val dealSymbol = orderBean.symbol.split("-")
        if (feeUnit != null) {
            feeRow.setSubtitle("${fee.stripTrailingZeros().toPlainString()} $feeUnit")
        } else {
            feeRow.setSubtitle("${fee.stripTrailingZeros().toPlainString()}")
        }
        totalRow.setSubtitle("${total.stripTrailingZeros().toPlainString()} ${dealSymbol[1]}")
    }

    /**
     * Recomputes after the base behaviour so the sums match the trades loaded so far.
     */
    override fun hideRefreshing() {
        super.hideRefreshing()
        updateFeeAndTotal()
    }

    /**
     * Replaces the base behaviour without calling super, then recomputes fee and total from the
     * current data.
     */
    override fun showContent() {
        statefulView.b(false)
        updateFeeAndTotal()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The close button: closes the dialog. */
    fun onEmptyViewClick() {
        dismiss()
    }
}
