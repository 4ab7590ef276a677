/*
 * Supplies an OrderDetailViewModel for the lifecycle owner on every invoke by passing the owner,
 * the class, and the null qualifier and parameters to c.Y. Its return type is inferred from that
 * call.
 */
package app.trade.lever

import androidx.lifecycle.LifecycleOwner
import app.leverage.borrow.OrderDetailViewModel
import b1.b.c.m.a
import w0.b0.t.b.w0.m.o1.c

internal class WalletViewModelProvider(
    private val viewModelOwner: LifecycleOwner,
    qualifier: a? = null,
    parameters: (() -> Any?)? = null
) : Function0<OrderDetailViewModel>{

    // The view model is always resolved without qualifier or parameters
    private val qualifier: a? = null
    private val parameters: (() -> Any?)? = null

    override fun invoke() = c.Y(
        viewModelOwner,
        OrderDetailViewModel::class,
        qualifier,
        parameters
    )
}
