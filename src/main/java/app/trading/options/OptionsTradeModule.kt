package app.trading.options

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** The options trade page's Koin objects: its model (OptionTradeViewModel, written for the page). */
object OptionsTradeModule {
    @JvmField
    val module = module {
        viewModel { OptionTradeViewModel(get(), get(), get(), get(), get(), get(), get()) }
    }
}
