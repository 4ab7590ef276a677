package app.torvotro.notice

import androidx.fragment.app.FragmentManager
import app.common.OrderTypeStore
import app.common.TradeSymbolPairSelector
import app.common.viewmodel.AssetsLoadViewModel
import app.common.viewmodel.FavoritesViewModel
import app.common.viewmodel.OrderViewModel
import app.common.viewmodel.UserOrderSource
import app.web.navigation.alert.ConfirmDialog
import app.web.navigation.trading.OrderTypeSource
import app.web.navigation.trading.SymbolNavigator
import app.web.navigation.trading.SymbolPicker
import io.bithumb.android.assets.activity.TransferActivity
import io.bithumb.android.trade.stream.model.SymbolPair
import io.bithumb.android.trading.kLine.KLineActivity
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The spot trade screen's Koin objects (TradeFragment / TradingFragment): the chosen pair and
 * order side, the K-line and transfer starters, the order, open-order, favourite and
 * transferable-coin view models, and the agreements asked before an order.
 */
object SpotTradeModule {
    @JvmField
    val module = module(override = true) {
        single<SymbolNavigator> { KLineActivity.COMPANION }
        single<SymbolPicker> { TradeSymbolPairSelector(androidContext(), get(), get(), get()) }
        single<OrderTypeSource> { OrderTypeStore() }
        single<ConfirmDialog> { TransferActivity.Companion }
        viewModel { OrderViewModel(get(), get()) }
        viewModel { UserOrderSource(get(), get(), get()) }
        viewModel { FavoritesViewModel(get(), get()) }
        viewModel { AssetsLoadViewModel(get(), get(), get()) }
        factory<PlaceOrderChecker> { (fragmentManager: FragmentManager, symbolPair: SymbolPair) ->
            AgreementsCheck(get(), get(), get(), get(), get(), get(), fragmentManager, symbolPair)
        }
    }
}
