/*
 * Resolves a FavoritesViewModel for the given lifecycle owner through Koin's getViewModel each
 * time it is invoked.
 */
package app.trade.lever

import androidx.lifecycle.LifecycleOwner
import app.common.viewmodel.FavoritesViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel

internal class ExchangeViewModelProvider(
    private val viewModelOwner: LifecycleOwner,
    qualifier: Qualifier? = null,
    parameters: (() -> Any?)? = null
) : Function0<FavoritesViewModel> {

    // The view model is always resolved without qualifier or parameters
    private val qualifier: Qualifier? = null
    private val parameters: (() -> Any?)? = null

    /**
     * The cast only makes the nullable lambda fit getViewModel's ParametersDefinition type;
     * because it is null, no parameters reach the Koin definition.
     */
    override fun invoke() =
        viewModelOwner.getViewModel(
            FavoritesViewModel::class,
            qualifier,
            parameters as ParametersDefinition?
        )
}
