package app.trade.lever

import app.base2.BaseFragment
import io.bithumb.android.trading.R

/**
 * The leverage tab of the trade screen (app.common.TradeFragment builds it for
 * R.id.trade_navigation_lever). No file of the tree held it: written from its callers, with the
 * members that callers in the build use. Its layout, fragment_lever_trade, holds the views that
 * the leverage form's listeners of this package look up (available to buy and sell, what is
 * borrowed, the account header and the history actions).
 */
class LeverTradeFragment : BaseFragment() {

    override fun getLayoutResId(): Int? = R.layout.fragment_lever_trade
}
