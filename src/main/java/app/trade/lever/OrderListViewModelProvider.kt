/*
 * Resolves a BuyLeverOrderViewModel scoped to the given lifecycle owner through Koin's
 * getViewModel whenever it is invoked. As a Function0, it can be passed wherever a no-argument
 * supplier is expected.
 */
package app.trade.lever

import androidx.lifecycle.LifecycleOwner
import app.trade.lever.order.BuyLeverOrderViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class OrderListViewModelProvider(
    private val viewModelOwner: LifecycleOwner,
    qualifier: Qualifier? = null,
    parameters: (() -> Any?)? = null
) : Function0<BuyLeverOrderViewModel> {

    // The view model is always resolved without qualifier or parameters
    private val qualifier: Qualifier? = null
    private val parameters: (() -> Any?)? = null

    /**
     * The cast only adapts the null lambda to getViewModel's ParametersDefinition type, so the
     * definition receives no parameters.
     */
    override fun invoke() =
        viewModelOwner.getViewModel(
            BuyLeverOrderViewModel::class,
            qualifier,
            parameters as ParametersDefinition?
        )
}
