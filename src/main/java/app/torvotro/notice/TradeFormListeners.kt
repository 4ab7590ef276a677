package app.torvotro.notice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.base.ApiSubscriber
import app.base.loadmore.DecimalInputWatcher
import io.bithumb.android.model.OrderType
import io.bithumb.android.model.TradeDelegateType
import io.bithumb.android.model.remote.AssetBalance
import io.bithumb.android.model.remote.CoinConfig
import io.bithumb.android.model.remote.SymbolConfig
import io.bithumb.android.model.stream.TradeTicker
import io.bithumb.android.trading.OrderHistoryActivity
import io.bithumb.android.trading.R
import io.exchange.android.router.account.startLogin
import java.math.BigDecimal
import kotlin.math.abs
import app.util.showToast

// The spot order form's listeners and observers (app/torvotro/notice/TradeFragment), each named
// and built the way the form creates it.

/** The book look picked in the sheet: 0 both sides, 1 bids only, 2 asks only. */
class BuySellSelectListener(private val fragment: TradeFragment) : (Int) -> Unit {
    override fun invoke(option: Int) {
        fragment.buySellDialog.selectOption(option)
        fragment.rvSell.visibility = if (option == 1) View.GONE else View.VISIBLE
        fragment.rvBuy.visibility = if (option == 2) View.GONE else View.VISIBLE
    }
}

/** A price depth picked in the sheet: the book is regrouped to that precision. */
class DepthSelectListener(private val fragment: TradeFragment) : (Int, String) -> Unit {
    override fun invoke(position: Int, value: String) {
        fragment.tvBuySellDepth.text = value
        // The depth is a power of ten: 0.01 groups prices to two decimals (precision -2), 100 to
        // hundreds (precision 2).
        val depth = BigDecimal(value)
        fragment.setPricePrecision(if (depth >= BigDecimal.ONE) depth.precision() - 1 else -depth.scale())
    }
}

/** Limit or market picked in the order-type popup. */
class DelegateTypePopupListener(private val fragment: TradeFragment) : (TradeDelegateType) -> Unit {
    override fun invoke(type: TradeDelegateType) = fragment.setDelegateType(type)
}

/** The percentage buttons' tag: which share of the balance (0..3 = 25..100 %) the button stands for. */
class PercentageTag(val index: Int, val fragment: TradeFragment) {
    val percentage: Float get() = (index + 1) * 25f
}

/** Buttons 0..3 fill the form with 25/50/75/100 % of the balance; 4 cancels all open orders. */
class ControlClickListener(private val index: Int, private val fragment: TradeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        if (index == 4) {
            fragment.cancelAllOrders()
        } else {
            fragment.inputController?.onPercentChanged((index + 1) * 25f)
        }
    }
}

/** The price field keeps the pair's price precision. */
class PriceDecimalsWatcher(fragment: TradeFragment, editText: EditText) :
    DecimalInputWatcher(editText, fragment.symbolConfig?.let { abs(it.pricePrec) })

/** The amount field keeps the pair's quantity precision. */
class AmountDecimalsWatcher(fragment: TradeFragment, editText: EditText) :
    DecimalInputWatcher(editText, fragment.symbolConfig?.let { abs(it.quantityPrec) })

/** The total (quote coin) field keeps eight decimals. */
class TotalDecimalsWatcher(fragment: TradeFragment, editText: EditText) : DecimalInputWatcher(editText, 8)

/**
 * Runs once the form is laid out: the book lists get their adapters, and a tapped book row puts
 * its price into the price field.
 */
class OperatingLayoutTask(private val fragment: TradeFragment) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        attach(fragment.rvSell, fragment.sellingOrder)
        attach(fragment.rvBuy, fragment.buyingOrder)
    }

    private fun attach(list: RecyclerView, adapter: io.bithumb.android.trading.views.OrderBookAdapter) {
        adapter.setOnItemClickListener { _, _, position ->
            val price = adapter.getItem(position).first
            if (price.toBigDecimalOrNull() != null) fragment.setTradePrice(price)
        }
        if (list.adapter != adapter) list.adapter = adapter
    }
}

/** The buy / sell toggle switched sides. */
class BuySellToggleListener(private val fragment: TradeFragment) : (Boolean) -> Unit {
    override fun invoke(isBuy: Boolean) {
        if (isBuy) fragment.onBuySelected() else fragment.onSellSelected()
    }
}

class DelegateTypeClickListener(private val fragment: TradeFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.showDelegateTypePopup()
}

class BuySellLookSelectClickListener(private val fragment: TradeFragment) : (View) -> Unit {
    override fun invoke(view: View) = fragment.buySellDialog.dialog.show()
}

/** Opens the depth sheet at the pair's price precision. */
class BuySellDepthClickListener(private val fragment: TradeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val precision = fragment.symbolConfig?.pricePrec ?: return
        fragment.depthSelector.show(precision, fragment.tvBuySellDepth.text.toString())
    }
}

/** Places the order when signed in; otherwise opens sign-in. */
class PlaceOrderClickListener(private val fragment: TradeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        if (fragment.accountManager.isLoggedIn()) {
            fragment.placeOrder(true)
        } else {
            fragment.intentLauncher.startLogin(fragment.requireContext())
        }
    }
}

/** Opens the order history when signed in; otherwise sign-in. */
class HistoryOrderClickListener(private val fragment: TradeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        if (fragment.accountManager.isLoggedIn()) {
            context.startActivity(Intent(context, OrderHistoryActivity::class.java))
        } else {
            fragment.intentLauncher.startLogin(context)
        }
    }
}

/** The price keyboard's action moves on to the amount. */
class TradePriceEditorActionListener(private val fragment: TradeFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        fragment.etTradeAmount.requestFocus()
    }
}

/** Placing succeeded: a toast, the form is cleared and the open orders and balances reload. */
class PlaceOrderResultObserver(
    fragmentManager: FragmentManager, context: Context,
    observerFragmentManager: FragmentManager, observerContext: Context,
    private val fragment: TradeFragment
) : ApiSubscriber<Unit>(fragmentManager, context) {
    override fun onSuccess(data: Unit?) {
        super.onSuccess(data)
        fragment.requireContext().showToast(R.string.message_place_order_successful)
        fragment.inputController?.onOrderPlaced()
        fragment.onRefresh()
    }
}

/** One order was cancelled: a toast and the open orders reload. */
class CancelOrderResultObserver(
    fragmentManager: FragmentManager, context: Context,
    observerFragmentManager: FragmentManager, observerContext: Context,
    private val fragment: TradeFragment
) : ApiSubscriber<Unit>(fragmentManager, context) {
    override fun onSuccess(data: Unit?) {
        super.onSuccess(data)
        fragment.requireContext().showToast(R.string.message_cancel_order_successful)
        fragment.refresh()
    }
}

/** All orders of the pair were cancelled: a toast and the open orders reload. */
class CancelAllResultObserver(
    fragmentManager: FragmentManager, context: Context,
    observerFragmentManager: FragmentManager, observerContext: Context,
    private val fragment: TradeFragment
) : ApiSubscriber<Unit>(fragmentManager, context) {
    override fun onSuccess(data: Unit?) {
        super.onSuccess(data)
        fragment.requireContext().showToast(R.string.message_cancel_all_orders_successful)
        fragment.refresh()
    }
}

/** 0: a pair config (the inputs' decimals and the book); 1: a coin config (the amount hint). */
class ConfigObserver(private val index: Int, private val fragment: TradeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (index == 0) {
            val config = value as? SymbolConfig ?: return
            if (fragment.tvBuySellDepth.text.isNullOrEmpty()) {
                fragment.tvBuySellDepth.text = BigDecimal.ONE.movePointLeft(abs(config.pricePrec)).toPlainString()
            }
            fragment.setPricePrecision(null)
        } else {
            fragment.updateAmountHint(value as? CoinConfig)
        }
    }
}

/** 0: the session changed (the button label follows it); 1: an order side was asked for (buy or sell). */
class TradeFragmentObserver(private val index: Int, private val fragment: TradeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (index == 0) {
            if (fragment.isLimitMode) fragment.onBuySelected() else fragment.onSellSelected()
        } else if (value is OrderType) {
            val toggle = fragment.buySellToggle
            val button = if (value == OrderType.BUY) toggle.buyButton else toggle.sellButton
            if (!button.isChecked) button.performClick()
        }
    }
}

/** The pair's first ticker fills the price field once, then this observer removes itself. */
class LatestTickerObserver(private val fragment: TradeFragment, private val liveData: LiveData<TradeTicker>) :
    Observer<TradeTicker> {
    override fun onChanged(value: TradeTicker) {
        if (value.symbol != fragment.symbolPair.symbol) return
        liveData.removeObserver(this)
        fragment.setTradePrice(value.close)
    }
}

/** A balance of the pair: 0 the base coin (what a sell may spend), 1 the quote coin (a buy). */
class BalanceObserver(private val index: Int, private val fragment: TradeFragment, private val coin: String) :
    Observer<AssetBalance?> {
    override fun onChanged(value: AssetBalance?) {
        val available = value?.let { it.count.subtract(it.frozen).stripTrailingZeros().toPlainString() }
        if (index == 0) {
            fragment.tvAvailSell.text = available
            fragment.tvAvailSellUnit.text = coin
        } else {
            fragment.tvAvailBuy.text = available
            fragment.tvAvailBuyUnit.text = coin
        }
    }
}
