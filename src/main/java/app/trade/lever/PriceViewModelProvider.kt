/*
 * Supplies a LeverInfoViewModel for the lifecycle owner on each invoke by handing the owner, the
 * class, and the null qualifier and parameters to c.Y. The explicit return type fixes what that
 * call must yield.
 */
package app.trade.lever

import androidx.lifecycle.LifecycleOwner
import app.leverage.borrow.LeverInfoViewModel
import b1.b.c.m.a
import w0.b0.t.b.w0.m.o1.c

internal class PriceViewModelProvider(
    private val viewModelOwner: LifecycleOwner,
    qualifier: a? = null,
    parameters: (() -> Any?)? = null
): Function0<LeverInfoViewModel> {

    // The view model is always resolved without qualifier or parameters
    private val qualifier: a? = null
    private val parameters: (() -> Any?)? = null

    override fun invoke(): LeverInfoViewModel = c.Y(
        viewModelOwner,
        LeverInfoViewModel::class,
        qualifier,
        parameters
    )

}
