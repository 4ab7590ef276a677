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

/** The price keyboard's action moves on to the amount. */
class TradePriceEditorActionListener(private val fragment: TradeFragment) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        fragment.etTradeAmount.requestFocus()
    }
}
