package app.trade.lever

import androidx.lifecycle.LifecycleOwner
import app.trade.lever.order.SellLeverOrderViewModel
import b1.b.c.m.a
import w0.b0.t.b.w0.m.o1.c

/**
 * Supplies a SellLeverOrderViewModel scoped to viewModelOwner; the constructor's qualifier and
 * parameters are ignored.
 */
internal class OrderSummaryViewModelProvider(
    private val viewModelOwner: LifecycleOwner,
    qualifier: a? = null,
    parameters: (() -> Any?)? = null
) : Function0<SellLeverOrderViewModel> {

    // The view model is always resolved without qualifier or parameters
    private val qualifier: a? = null
    /**
     * These fields shadow the constructor arguments, so resolution never varies.
     */
    private val parameters: (() -> Any?)? = null

    override fun invoke() =
        c.Y(
            viewModelOwner,
            SellLeverOrderViewModel::class,
            qualifier,
            parameters
        )
}
