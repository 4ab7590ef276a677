package app.trade.lever

import androidx.lifecycle.LifecycleOwner
import app.common.viewmodel.FavoritesViewModel
import b1.b.c.m.a
import w0.b0.t.b.w0.m.o1.c

/**
 * Supplies a FavoritesViewModel scoped to viewModelOwner; the constructor's qualifier and
 * parameters are accepted but ignored.
 */
internal class ExchangeViewModelProvider(
    private val viewModelOwner: LifecycleOwner,
    qualifier: a? = null,
    parameters: (() -> Any?)? = null
) : Function0<FavoritesViewModel> {

    // The view model is always resolved without qualifier or parameters
    private val qualifier: a? = null
    /**
     * These fields shadow the constructor arguments, so callers cannot change resolution.
     */
    private val parameters: (() -> Any?)? = null

    override fun invoke() =
        c.Y(
            viewModelOwner,
            FavoritesViewModel::class,
            qualifier,
            parameters
        )
}
