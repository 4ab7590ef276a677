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

/** The price keyboard's action moves on to the amount. */
class TradePriceEditorActionListener(private val fragment: TradeFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        fragment.etTradeAmount.requestFocus()
    }
}
