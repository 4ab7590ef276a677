/*
 * Connects the trade screen to shared state and to dependencies held in Koin. TradeStateObserver
 * is an androidx Observer whose integer op decides what a change does: with op 0 the value is the
 * signed-in user and updates the order button and input helpers, and with op 1 it is an OrderType
 * and moves the buy/sell toggle. Every other class is a no-argument function that looks up one
 * dependency on each invoke, through ComponentCallbacks.getKoin().get or, for the two view models,
 * through LifecycleOwner.getViewModel. None of these classes stores what it returns.
 */
package app.trading.trade

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.kline2.TradeTickerRepository
import app.agreement.AssetBalanceRepository
import app.agreement.CoinConfigCache
import app.agreement.CoinUnitRepository
import app.agreement.RateMapRepository
import app.agreement.SymbolConfigRepository
import app.common.viewmodel.AssetsLoadViewModel
import app.common.viewmodel.OrderViewModel
import app.torvotro.notice.TradeFragment
import app.trading.watcher.TradingWatcher
import app.web.navigation.alert.ConfirmDialog
import app.web.navigation.trading.OrderTypeSource
import io.bithumb.android.model.OrderType
import io.bithumb.android.trading.R
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * 로그인 상태(0)와 주문 유형(1)의 변경을 화면에 반영한다.
 */
class TradeStateObserver<T>(private val op: Int, private val receiver: Any) : Observer<T> {
    /**
     * The receiver is cast to TradeFragment inside each branch, so passing any other object fails
     * with ClassCastException on the first change, not at construction. An op other than 0 or 1
     * throws NullPointerException on every change.
     */
    override fun onChanged(value: T) {
        when (op) {
            0 -> {
                // A null value means no signed-in user. The order button then offers sign-in, and
                // both input helpers lose the balance and are cleared.
                if (value == null) {
                    (receiver as TradeFragment).apply {
                        // Both the limit and the market helper are cleared, whichever mode is
                        // currently showing.
                        btnPlaceOrder.setText(R.string.action_sign_in)
                        limitInputHelper.setBalance(null)
                        marketInputHelper.setBalance(null)
                        limitInputHelper.reset()
                        marketInputHelper.reset()
                    }
                } else {
                    (receiver as TradeFragment).apply {
                        // For a signed-in user the label does not come from the value itself: it
                        // follows isLimitMode, giving buy when true and sell when false.
                        val textId = if (isLimitMode) R.string.buy else R.string.sell
                        btnPlaceOrder.setText(textId)
                    }
                }
            }
            1 -> {
                // A null order type is ignored, so the toggle keeps its current side.
                if (value == null) return

                // Only BUY selects the buy side; every other OrderType value falls into the sell
                // branch.
                when (value as OrderType?) {
                    OrderType.BUY -> {
                        (receiver as TradeFragment).apply {
                            // The toggle is checked before the handler runs, so onBuySelected sees
                            // the buy button already checked.
                            buySellToggle.check(R.id.btn_toggle_buy)
                            onBuySelected()
                        }
                    }
                    else -> {
                        (receiver as TradeFragment).apply {
                            // Same order as the buy branch: check the sell button first, then run
                            // onSellSelected.
                            buySellToggle.check(R.id.btn_toggle_sell)
                            onSellSelected()
                        }
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}

// 아래 주입기들은 전달받은 qualifier/parameters를 쓰지 않고 항상 null로 조회한다.
class SymbolConfigRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> SymbolConfigRepository {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    /**
     * Each call resolves afresh from the Koin instance reachable through callbacks; nothing is
     * cached here, so whether two calls return the same object depends on how the type is defined
     * in Koin.
     */
    override fun invoke(): SymbolConfigRepository
    = callbacks.getKoin().get<SymbolConfigRepository>(qualifier, parameters)
}

class OrderTypeSourceInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> OrderTypeSource {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): OrderTypeSource
    = callbacks.getKoin().get<OrderTypeSource>(qualifier, parameters)
}

/**
 * CoinConfigCache is looked up on every invoke; a caller that keeps the returned object avoids
 * repeated container lookups.
 */
class CoinConfigCacheInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> CoinConfigCache {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): CoinConfigCache
            = callbacks.getKoin().get<CoinConfigCache>(qualifier, parameters)
}

class ConfirmDialogInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> ConfirmDialog {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): ConfirmDialog
            = callbacks.getKoin().get<ConfirmDialog>(
                qualifier, parameters
        )
}



class TradingWatcherInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> TradingWatcher {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): TradingWatcher
            = callbacks.getKoin().get<TradingWatcher>(
                qualifier, parameters
        )
}

/**
 * Resolves TradeTickerRepository with the same Koin get call as the other repository injectors.
 */
class TradeTickerRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> TradeTickerRepository {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): TradeTickerRepository
            = callbacks.getKoin().get<TradeTickerRepository>(qualifier, parameters)
}

/**
 * Unlike the repository injectors, this needs a LifecycleOwner, and getViewModel ties the
 * AssetsLoadViewModel to that owner's view-model store, so repeated invokes on the same owner
 * return the instance already held there.
 */
class AssetsLoadViewModelInjector(
    private val owner: LifecycleOwner,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> AssetsLoadViewModel {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): AssetsLoadViewModel
            = owner.getViewModel(AssetsLoadViewModel::class,
                qualifier, parameters
            )
}

/**
 * Resolved the same way as AssetsLoadViewModelInjector, through the owner's view-model store
 * rather than a plain Koin get.
 */
class OrderViewModelInjector(
    private val owner: LifecycleOwner,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> OrderViewModel {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): OrderViewModel
            = owner.getViewModel(OrderViewModel::class,
        qualifier, parameters
            )
}



class RateMapRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> RateMapRepository {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): RateMapRepository
            = callbacks.getKoin().get<RateMapRepository>(qualifier, parameters)
}

class AssetBalanceRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> AssetBalanceRepository {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): AssetBalanceRepository
            = callbacks.getKoin().get<AssetBalanceRepository>(qualifier, parameters)
}

class CoinUnitRepositoryInjector(
    private val callbacks: ComponentCallbacks,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?
) : () -> CoinUnitRepository {
    private val qualifier: Qualifier? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): CoinUnitRepository
            = callbacks.getKoin().get<CoinUnitRepository>(qualifier, parameters)
}
