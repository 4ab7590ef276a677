/*
 * Runs a spot trading screen: a buy/sell order form that switches between a limit and a market
 * input helper, two order-book lists, the latest-price header and the open-order shortcuts. Each
 * symbol change in onSymbolChanged tears down and rebuilds the LiveData subscriptions for
 * balances, order book and ticker. The form's input helper is swapped through
 * switchInputController whenever the side or delegate type changes. Placing an order runs an
 * injected checker, then local amount and price checks, then an optional warning dialog, and
 * finally OrderViewModel, whose results come back to the callbacks registered in
 * onControlViewCreated. Views are bound in onViewCreated and onControlViewCreated, and most
 * methods read those lateinit fields, so nothing that touches the form may run before them.
 */
package app.torvotro.notice

import android.graphics.drawable.ColorDrawable
import unnamed.LatestPriceClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import app.ui.resource.PendingResult
import app.ui.resource.Resource
import app.ui.resource.Success
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lifecycle.binding.Subscription
import app.log.Logger
import com.recycler.divider.DividerDecoration
import io.bithumb.android.common.widget.NoScrollLinearLayoutManager
import io.bithumb.android.common.widget.SelectTextLayout
import io.bithumb.android.model.AssetType
import io.bithumb.android.model.OrderType
import io.bithumb.android.model.TradeDelegateType
import io.bithumb.android.model.remote.AssetBalance
import io.bithumb.android.model.remote.AssetTransferCoinType
import io.bithumb.android.model.remote.CoinConfig
import io.bithumb.android.model.remote.CoinUnit
import io.bithumb.android.model.remote.OrderBean
import io.bithumb.android.model.remote.SymbolConfig
import io.bithumb.android.model.remote.isETF
import io.bithumb.android.model.stream.TradeTicker
import io.bithumb.android.trade.stream.model.OrderBook
import io.bithumb.android.trade.stream.model.SymbolPair
import io.bithumb.android.trading.R
import io.bithumb.android.trading.views.OrderBookAdapter
import io.bithumb.android.trading.widget.BuySellToggle
import io.bithumb.android.trading.widget.CoinUnitPriceTextView
import io.bithumb.android.trading.widget.MainPlateMarkView
import io.bithumb.android.trading.widget.TradeSelectDelegateTypePopup
import io.exchange.android.common.NetworkMonitor
import io.exchange.android.common.ResourceObserver
import io.exchange.android.common.ext.adjustAlpha
import app.util.applySchedulers
import io.exchange.android.common.ext.bindLifecycle
import io.exchange.android.common.ext.colorOf
import io.exchange.android.common.ext.colorStateList
import io.exchange.android.common.ext.distinctChanges
import app.util.dp2px
import app.util.errorMessage
import io.exchange.android.common.ext.isNetworkConnected
import io.exchange.android.common.ext.onEditorAction
import io.exchange.android.common.ext.onSingleClick
import app.util.resolveColorAttr
import io.exchange.android.common.ext.setHintText
import io.exchange.android.common.ext.setVisibleOrGone
import app.util.showToast
import io.exchange.android.common.ext.switchMapLive
import io.exchange.android.common.ext.toastMessage
import app.base.loadmore.BuySellSelectView
import app.base.loadmore.DecimalInputWatcher
import app.base.config.AppPreferences
import app.kline2.TradeTickerRepository
import app.agreement.AssetBalanceRepository
import app.agreement.CoinConfigCache
import app.agreement.CoinUnitRepository
import app.agreement.RateMapRepository
import app.agreement.SymbolConfigRepository
import io.exchange.android.router.account.startLogin
import app.web.navigation.trading.OrderTypeSource
import app.web.navigation.alert.ConfirmDialog
import io.exchange.android.router.transfer.openTransfer
import app.trading.watcher.TradingWatcher
import app.trading.view.BuySellSelectDialog
import app.trading.view.DepthSelector
import app.trading.view.OrderFragment
import app.trading.view.OrderWarningDialog
import app.trading.view.PlateProtocolDialog
import app.trading.view.TuneAgreementDialog
import app.common.viewmodel.AssetsLoadViewModel
import app.common.viewmodel.CancelOnDisposeAction
import app.common.viewmodel.OrderViewModel
import app.common.viewmodel.LiveDataErrorConsumer
import app.common.viewmodel.LiveDataValueConsumer
import app.user.model.UserSession
import io.reactivex.rxjava3.kotlin.subscribeBy
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.abs
import unnamed.BalanceObserver
import unnamed.ConfigObserver
import unnamed.DeselectRunnable
import app.trading.trade.TradeStateObserver
import unnamed.ProgressClickListener

/**
 * The three dialog callbacks onAgree, onConfirm and onWarnedOrderRetry all re-enter placeOrder
 * with the warning enabled, while onWarnedOrderConfirm re-enters it with the warning skipped.
 */
class TradeFragment : TradingFragment(), OrderWarningDialog.Callback, PlateProtocolDialog.Callback,
    OrderFragment.Callback, TuneAgreementDialog.Callback {

    /**
     * toolbar and tvTradeChg are assigned in onViewCreated; every other view below is assigned in
     * onControlViewCreated. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar
    lateinit var tvTradeChg: TextView
    lateinit var layoutTradeControlOperating: LinearLayout
    lateinit var buySellToggle: BuySellToggle
    lateinit var llAvailSell: View
    lateinit var llAvailBuy: View
    lateinit var tvAvailBuy: TextView
    lateinit var tvAvailBuyUnit: TextView
    lateinit var tvAvailSell: TextView
    lateinit var tvAvailSellUnit: TextView
    lateinit var selectDelegateType: SelectTextLayout
    lateinit var textInputLimit: TextInputLayout
    lateinit var textInputTradePrice: TextInputLayout
    lateinit var textInputTradeAmount: TextInputLayout
    lateinit var textInputTradeTotal: TextInputLayout
    lateinit var etTradePrice: TextInputEditText
    lateinit var etTradeAmount: TextInputEditText
    lateinit var etTradeTotal: TextInputEditText
    lateinit var tvTradePrice: CoinUnitPriceTextView
    lateinit var btnPlaceOrder: MaterialButton
    lateinit var spaceFilling: Space
    lateinit var tvMarketDelegatePlaceholder: TextView
    lateinit var btnPercentage25: MaterialButton
    lateinit var btnPercentage50: MaterialButton
    lateinit var btnPercentage75: MaterialButton
    lateinit var btnPercentage100: MaterialButton
    lateinit var priceDecimalsTextWatcher: DecimalInputWatcher
    lateinit var amountDecimalsTextWatcher: DecimalInputWatcher
    lateinit var totalDecimalsTextWatcher: DecimalInputWatcher
    lateinit var rvSell: RecyclerView
    lateinit var rvBuy: RecyclerView
    lateinit var layoutTradeControlOrders: LinearLayout
    lateinit var dividerCenterTop: View
    lateinit var tvLatestTransactionPrice: TextView
    lateinit var tvLatestTransactionPriceCurrency: CoinUnitPriceTextView
    lateinit var dividerCenterBottom: View
    lateinit var cardBuySellLookSelect: View
    lateinit var llBuySellLookSelect: ViewGroup
    lateinit var tvBuySellDepth: TextView
    lateinit var cardBuySellDepth: View
    lateinit var latestTransaction: View
    lateinit var actionOpenHistoryOrder: View
    lateinit var llQuickOperation: View

    /**
     * Kept so that observeUserAssets can dispose the previous user-session observer before adding
     * one for the new coin pair, which leaves only one such observer live at a time.
     */
    var userSubscription: Subscription<UserSession>? = null

    /**
     * Replaced on every symbol change, with the old observer disposed first, so balance updates
     * for the previous base coin stop arriving.
     */
    var baseAssetSubscription: Subscription<AssetBalance>? = null

    /**
     * Same life cycle as baseAssetSubscription, but for the quote coin of the pair.
     */
    var quoteAssetSubscription: Subscription<AssetBalance>? = null

    /**
     * Spot balance of the pair's first coin, set in onSymbolChanged. The show*Inputs methods use
     * it for the sell side; while it is still null they create no balance subscription at all.
     */
    var baseBalance: LiveData<AssetBalance>? = null

    /**
     * Spot balance of the pair's second coin, used by the show*Inputs methods when the buy side is
     * checked.
     */
    var quoteBalance: LiveData<AssetBalance>? = null

    /**
     * Last book passed to updateOrderBook, null included, so that setPricePrecision can re-render
     * it with a new precision without waiting for the next push.
     */
    var orderBook: OrderBook? = null

    /** The input helper the form drives (limit or market), as the listeners read it. */
    @JvmField
    var activeStream: TradeInputController? = null

    /**
     * Alias over activeStream. Writes happen only in switchInputController, which also drives the
     * onDetach/onAttach calls.
     */
    var inputController: TradeInputController?
        get() = activeStream
        set(value) {
            activeStream = value
        }

    /**
     * Explicit precision chosen through the depth selector. Null means updateOrderBook falls back
     * to the symbol config's pricePrec. onSymbolChanged resets it to null.
     */
    var pricePrecision: Int? = null

    /**
     * Held so that onPause, onResume and onSymbolChanged can remove and re-add orderBookObserver
     * on the same source.
     */
    var orderBookLiveData: LiveData<OrderBook>? = null

    /**
     * Held for the same pause, resume and symbol-change bookkeeping as orderBookLiveData, but with
     * tradeTickerObserver.
     */
    var tradeTickerLiveData: LiveData<TradeTicker>? = null

    /**
     * Both show*Inputs methods dispose this and marketBalanceSubscription before creating their
     * own, so at most one of the two feeds a helper at a time.
     */
    var limitBalanceSubscription: Subscription<AssetBalance>? = null

    var marketBalanceSubscription: Subscription<AssetBalance>? = null

    /**
     * The sell side of the book. Its rows and max amount come from orderBookRenderer.result, and
     * onOrdersChanged marks the user's own order prices in it.
     */
    val sellingOrder = OrderBookAdapter(
        R.attr.colorSell,
        R.layout.list_item_order_book_sell
    )

    /**
     * The buy side of the book, fed the same way as sellingOrder but from the renderer's buy items
     * and maxBuy.
     */
    val buyingOrder = OrderBookAdapter(
        R.attr.colorBuy,
        R.layout.list_item_order_book_buy
    )

    val assetRepository: AssetBalanceRepository by inject()

    val rateMapRepo: RateMapRepository by inject()

    val tradingWatcher: TradingWatcher by inject()

    private val orderViewModel: OrderViewModel by viewModel()

    val tickerRepository: TradeTickerRepository by inject()

    val symbolConfigRepository: SymbolConfigRepository by inject()

    val coinConfigRepository: CoinConfigCache by inject()

    val orderTypeSource: OrderTypeSource by inject()

    val coinUnitRepository: CoinUnitRepository by inject()

    val confirmDialog: ConfirmDialog by inject()

    /**
     * Re-queries the repository whenever the selected symbol changes. The lambda returns null for
     * a null symbol.
     */
    val symbolConfigLiveData: LiveData<SymbolConfig> =
        symbolStore.symbolLiveData().switchMapLive { symbol ->
            if (symbol != null) symbolConfigRepository.symbolConfig(symbol) else null
        }

    /**
     * Loads the config of the pair's first (base) coin, which placeOrder and updateAmountHint use
     * for tickSize.
     */
    val coinConfigLiveData: LiveData<CoinConfig> =
        symbolStore.symbolLiveData().switchMapLive { symbol ->
            if (symbol != null) coinConfigRepository.loadCoinConfig(SymbolPair(symbol).first) else null
        }

    /**
     * Follows the user's currency-unit preference rather than the symbol. updateLatestTicker hands
     * it to bindPrice.
     */
    val coinUnitLiveData: LiveData<CoinUnit> =
        AppPreferences.currencyUnit().switchMapLive { unit ->
            if (unit != null) coinUnitRepository.coinUnit(unit) else null
        }

    /**
     * updateOrderBook submits books to it, its result LiveData is observed in
     * onControlViewCreated, and onDestroy quits its handlerThread.
     */
    val orderBookRenderer = OrderBookTransformation()

    /**
     * Read by updateInputLayouts, updateAmountHint, placeOrder and submitOrder. Within this file
     * it is changed only by setDelegateType, which also rebuilds the inputs.
     */
    @JvmField var delegateType: TradeDelegateType = TradeDelegateType.LIMIT

    /**
     * Captures the three edit texts, so the first access must come after onControlViewCreated has
     * bound them. setDelegateType(LIMIT) there is what first touches it.
     */
    val limitInputHelper by lazy {
        AmountInputHelper(etTradePrice, etTradeAmount, etTradeTotal)
    }

    /**
     * Works on the amount field alone; the market form hides the price and total inputs.
     */
    val marketInputHelper by lazy { PercentageInputHelper(etTradeAmount) }

    /**
     * Created on first use because it needs a context. Its selection handler is
     * TradeTabToggleAction bound to this fragment.
     */
    val buySellDialog by lazy {
        BuySellSelectDialog(requireContext()).apply {
            onSelected = TradeTabToggleAction(this@TradeFragment)
        }
    }

    /**
     * Lazily built for the same context reason as buySellDialog. Its selection handler is
     * PriceTextUpdater bound to this fragment.
     */
    val depthSelector by lazy {
        DepthSelector(requireContext()).apply {
            onSelected = PriceTextUpdater(this@TradeFragment)
        }
    }

    val assetsLoadViewModel: AssetsLoadViewModel by viewModel()

    /**
     * Stored as a field rather than a lambda at the call site, so removeObserver in onPause and
     * onSymbolChanged gets the same instance that was added.
     */
    val orderBookObserver = Observer<OrderBook> {
        updateOrderBook(it)
    }

    /**
     * Stored as a field for the same reason as orderBookObserver.
     */
    val tradeTickerObserver = Observer<TradeTicker> {
        updateLatestTicker(it)
    }

    /**
     * Resolved once from the theme on first read; updateLatestTicker uses it when the change is
     * exactly zero.
     */
    val tertiaryTextColor: Int by lazy { resolveColorAttr(requireContext(), android.R.attr.textColorTertiary) }

    val buyColor: Int by lazy { resolveColorAttr(requireContext(), R.attr.colorBuy) }

    val sellColor: Int by lazy { resolveColorAttr(requireContext(), R.attr.colorSell) }

    /**
     * Null until the symbol config has loaded. Callers then fall back to null precision and
     * decimals.
     */
    val symbolConfig: SymbolConfig?
        get() = symbolConfigLiveData.value

    /**
     * True while the buy side of the toggle is checked.
     */
    val isLimitMode: Boolean
        get() = buySellToggle.isBuyChecked()

    /**
     * Builds the cancel-all request for the current symbol and maps its response to Unit. It
     * publishes a pending state before subscribing so that observers of cancelAllResult see
     * loading first. Both success and error go into that same LiveData.
     */
    fun cancelAllOrders() {
        val viewModel = orderViewModel
        val symbol = symbolPair.symbol
        val request = viewModel.orderRepository.transactionService
            .cancelAllOrders(mapOf("symbol" to symbol))
            .map { }
        val scheduled = request.applySchedulers(viewModel.schedulerProvider)
        val result = viewModel.cancelAllResult
        val loading = PendingResult<Unit>(null, 1)
        result.value = loading
        val disposable = scheduled.subscribe(LiveDataValueConsumer<Unit>(result), LiveDataErrorConsumer<Throwable>(result))
        // The cancel action needs the disposable, so it can only be attached after subscribe.
        loading.cancelAction = CancelOnDisposeAction(disposable, result)
        // Handing the disposable to the view model ties it to the view model's disposables rather
        // than to this fragment.
        viewModel.addDisposable(disposable)
    }

    /**
     * Applies a price only while the price field is visible, which is limit mode, and only if the
     * text parses as a number. For example, "12.5" is written into the field and the caret moves
     * to its end, while a "--" placeholder is ignored. Any exception is logged, not thrown.
     */
    fun setTradePrice(price: CharSequence) {
        if (etTradePrice.visibility == View.VISIBLE && price.toString().toDoubleOrNull() != null) {
            try {
                val transition = Fade()
                transition.duration = 150L
                transition.mode = Fade.OUT
                // The 150 ms fade is scoped to the price input layout, so only that field
                // animates.
                TransitionManager.beginDelayedTransition(textInputTradePrice, transition)
                etTradePrice.setText(price)
                etTradePrice.setSelection(etTradePrice.length())
            } catch (e: Exception) {
                Logger.error(e, "setTradePrice")
            }
        }
    }

    /**
     * Reconfigures the form for buying. The transfer menu item is shown only when the quote coin
     * is in the loaded transferable list; if that list is not loaded yet, the item's visibility is
     * left as it is.
     */
    fun onBuySelected() {
        @Suppress("UNCHECKED_CAST")
        val coins = (assetsLoadViewModel.transferCoins.value as? Success<*>)?.data as List<AssetTransferCoinType>?
        if (coins != null) {
            val index = coins.indexOfFirst { it.coinType == symbolPair.second }
            toolbar.menu.getItem(1).isVisible = index != -1
        }
        // Each input box outline uses the buy colour at 58% alpha.
        val strokeColor = adjustAlpha(resolveColorAttr(requireContext(), R.attr.colorBuy), 0.58f)
        textInputTradeAmount.boxStrokeColor = strokeColor
        textInputTradePrice.boxStrokeColor = strokeColor
        textInputTradeTotal.boxStrokeColor = strokeColor
        tvMarketDelegatePlaceholder.setText(R.string.message_trade_market_delegate_placeholder_buy)
        updateInputLayouts(symbolPair)
        // Buying spends the quote coin, so only its spot balance is refreshed.
        assetRepository.refresh(AssetType.SPOT, symbolPair.second)
        llAvailBuy.visibility = View.VISIBLE
        llAvailSell.visibility = View.GONE
        // A logged-out user sees a sign-in label instead of "buy".
        btnPlaceOrder.setText(if (accountManager.isLoggedIn()) R.string.buy else R.string.action_sign_in)
        btnPlaceOrder.backgroundTintList =
            colorStateList(requireContext(), R.color.bthm_btn_buy_bg_color_selector)
        // The current helper is reset before the inputs are rebuilt, so values typed for the other
        // side are cleared.
        inputController?.reset()
        // Rebuilding the inputs resubscribes to the balance picked by isLimitMode, which is the
        // quote balance while buy is checked.
        if (delegateType == TradeDelegateType.MARKET) {
            showMarketInputs()
        } else {
            showLimitInputs()
        }
        btnPercentage25.setStrokeColorResource(R.color.precentage_btn_buy_stroke_color)
        btnPercentage25.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_buy_text_color))
        btnPercentage50.setStrokeColorResource(R.color.precentage_btn_buy_stroke_color)
        btnPercentage50.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_buy_text_color))
        btnPercentage75.setStrokeColorResource(R.color.precentage_btn_buy_stroke_color)
        btnPercentage75.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_buy_text_color))
        btnPercentage100.setStrokeColorResource(R.color.precentage_btn_buy_stroke_color)
        btnPercentage100.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_buy_text_color))
    }

    /**
     * The popup is 16dp wider than the delegate-type selector it is anchored to.
     * DelegateTypeHandler receives the chosen type.
     */
    fun showDelegateTypePopup() {
        val popup = TradeSelectDelegateTypePopup(requireContext(), delegateType)
        popup.popupConfig.backgroundDrawable = ColorDrawable(colorOf(requireContext(), R.color.black_A38))
        val measuredWidth = selectDelegateType.measuredWidth
        popup.setPopupWidth(dp2px(requireContext(), 16f) + measuredWidth)
        popup.showAtAnchor(selectDelegateType)
        popup.onDelegateTypeSelected = DelegateTypeHandler(this)
    }

    /**
     * Mirror of onBuySelected for selling. Visibility of the transfer item, the refreshed balance
     * and the available-amount row all follow the base coin instead of the quote coin.
     */
    fun onSellSelected() {
        @Suppress("UNCHECKED_CAST")
        val coins = (assetsLoadViewModel.transferCoins.value as? Success<*>)?.data as List<AssetTransferCoinType>?
        if (coins != null) {
            val index = coins.indexOfFirst { it.coinType == symbolPair.first }
            toolbar.menu.getItem(1).isVisible = index != -1
        }
        val strokeColor = adjustAlpha(resolveColorAttr(requireContext(), R.attr.colorSell), 0.58f)
        textInputTradeAmount.boxStrokeColor = strokeColor
        textInputTradePrice.boxStrokeColor = strokeColor
        textInputTradeTotal.boxStrokeColor = strokeColor
        tvMarketDelegatePlaceholder.setText(R.string.message_trade_market_delegate_placeholder_sell)
        updateInputLayouts(symbolPair)
        assetRepository.refresh(AssetType.SPOT, symbolPair.first)
        llAvailBuy.visibility = View.GONE
        llAvailSell.visibility = View.VISIBLE
        btnPlaceOrder.setText(if (accountManager.isLoggedIn()) R.string.sell else R.string.action_sign_in)
        btnPlaceOrder.backgroundTintList =
            colorStateList(requireContext(), R.color.bthm_btn_sell_bg_color_selector)
        inputController?.reset()
        if (delegateType == TradeDelegateType.MARKET) {
            showMarketInputs()
        } else {
            showLimitInputs()
        }
        btnPercentage25.setStrokeColorResource(R.color.precentage_btn_sell_stroke_color)
        btnPercentage25.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_sell_text_color))
        btnPercentage50.setStrokeColorResource(R.color.precentage_btn_sell_stroke_color)
        btnPercentage50.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_sell_text_color))
        btnPercentage75.setStrokeColorResource(R.color.precentage_btn_sell_stroke_color)
        btnPercentage75.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_sell_text_color))
        btnPercentage100.setStrokeColorResource(R.color.precentage_btn_sell_stroke_color)
        btnPercentage100.setTextColor(colorStateList(requireContext(), R.color.precentage_btn_sell_text_color))
    }

    /**
     * A null book clears both lists immediately. A non-null book goes through the renderer, and
     * the rows arrive later on orderBookRenderer.result.
     */
    fun updateOrderBook(orderBook: OrderBook?) {
        this.orderBook = orderBook
        if (orderBook == null) {
            sellingOrder.setNewData(OrderBookAdapter.EMPTY_ITEMS)
            buyingOrder.setNewData(OrderBookAdapter.EMPTY_ITEMS)
        } else {
            orderBookRenderer.submit(
                orderBook,
                pricePrecision ?: symbolConfig?.pricePrec,
                symbolConfig?.quantityPrec
            )
        }
    }

    /**
     * Order placement runs in stages: an injected PlaceOrderChecker first, then local amount and
     * price checks, then either the warning dialog or submitOrder. A failed check returns
     * silently, a failed local rule shows a toast, and a checker error shows its message. The
     * subscription is bound to this fragment's lifecycle.
     */
    fun placeOrder(isWarn: Boolean = true) {
        get<PlaceOrderChecker> { parametersOf(childFragmentManager, symbolPair) }
            .check()
            .subscribeBy(
                onError = {
                    toastMessage(requireContext(), it.errorMessage(requireContext()))
                },
                onSuccess = { passed ->
                    if (passed) {
                        // isLimitMode is true while buy is checked, so it selects BUY here.
                        val orderType = if (isLimitMode) OrderType.BUY else OrderType.SELL
                        // Text that cannot be parsed, including an empty field, becomes ZERO, so
                        // the later positive-amount checks reject it.
                        val amountBigDecimal =
                            etTradeAmount.text.toString().toBigDecimalOrNull()?.stripTrailingZeros() ?: BigDecimal.ZERO
                        val priceBigDecimal =
                            etTradePrice.text.toString().toBigDecimalOrNull()?.stripTrailingZeros() ?: BigDecimal.ZERO
                        // With no coin config loaded the tick size is 0, the minimum becomes 0,
                        // and only the positivity checks remain.
                        val tickSize = coinConfigRepository.coinConfig(symbolPair.first).value?.tickSize ?: 0f
                        if (delegateType == TradeDelegateType.LIMIT) {
                            if (amountBigDecimal <= BigDecimal.ZERO) return@subscribeBy
                            // Converting through the float's string keeps its short decimal form.
                            // For example, 0.001f becomes BigDecimal("0.001"), and an amount of
                            // "0.0005" fails the next check with a toast.
                            val minAmount = BigDecimal(tickSize.toString())
                            if (amountBigDecimal < minAmount) {
                                showToast(getString(R.string.wrong_trade_control_amount_less_tick_size, minAmount.stripTrailingZeros().toPlainString(), symbolPair.first))
                                return@subscribeBy
                            }
                            // Only limit orders require a price, and it is checked after the
                            // amount rules.
                            if (priceBigDecimal <= BigDecimal.ZERO) return@subscribeBy
                        } else {
                            if (amountBigDecimal <= BigDecimal.ZERO) return@subscribeBy
                            val minAmount = BigDecimal(tickSize.toString())
                            if (isLimitMode) {
                                // Market buy amounts are in the quote coin, so scale the tick size by the latest price
                                val latestPrice = tvLatestTransactionPrice.text.toString().toBigDecimalOrNull()
                                // Example: tick 0.001 and latest price "50000" give a minimum of
                                // 50, so 30 is rejected. If the latest-price text is still a
                                // loading placeholder, the tick size is multiplied by one.
                                if (amountBigDecimal < minAmount.multiply(latestPrice ?: BigDecimal.ONE)) {
                                    showToast(getString(R.string.wrong_trade_control_amount_less_tick_size, minAmount.stripTrailingZeros().toPlainString(), symbolPair.first))
                                    return@subscribeBy
                                }
                            } else if (amountBigDecimal < minAmount) {
                                showToast(getString(R.string.wrong_trade_control_amount_less_tick_size, minAmount.stripTrailingZeros().toPlainString(), symbolPair.first))
                                return@subscribeBy
                            }
                        }
                        // The warning appears unless the user opted out through the stored
                        // preference. Its confirm callback re-enters with isWarn false, which
                        // submits directly.
                        if (isWarn) {
                            if (!AppPreferences.preferences().getBoolean("no_ask_place_order_warn_1", false)) {
                                val childFragment = childFragmentManager
                                // An existing dialog found by tag is reused as it is; arguments
                                // are built only for a new instance.
                                var fragment = childFragment.findFragmentByTag("PlaceOrderWarningDialogFragment")
                                if (fragment == null) {
                                    val pair = symbolPair
                                    val type = delegateType
                                    val amount = amountBigDecimal.stripTrailingZeros().toPlainString()
                                    val price = priceBigDecimal.stripTrailingZeros().toPlainString()
                                    fragment = OrderWarningDialog()
                                    val bundle = Bundle()
                                    bundle.putParcelable("symbolPair", pair)
                                    bundle.putSerializable("orderType", orderType)
                                    bundle.putSerializable("delegateType", type)
                                    bundle.putString("amount", amount)
                                    bundle.putString("price", price)
                                    fragment.arguments = bundle
                                }
                                (fragment as OrderWarningDialog).show(childFragmentManager, "PlaceOrderWarningDialogFragment")
                            } else {
                                submitOrder(amountBigDecimal, priceBigDecimal, orderType)
                            }
                        } else {
                            submitOrder(amountBigDecimal, priceBigDecimal, orderType)
                        }
                    }
                }
            )
            .bindLifecycle(this)
    }

    /**
     * Subscribes the limit helper to the side's balance, showing the quote coin when buying and
     * the base coin when selling, and lays out the price, amount and total inputs. While logged
     * out, the helper gets a null balance and is reset on every balance change.
     */
    fun showLimitInputs() {
        limitInputHelper.isBuy = isLimitMode
        // Disposing both subscriptions keeps a market-mode observer from still writing into its
        // helper after the switch.
        limitBalanceSubscription?.dispose()
        marketBalanceSubscription?.dispose()
        val balanceData = if (isLimitMode) quoteBalance else baseBalance
        limitBalanceSubscription = if (balanceData != null) {
            val distinctData = balanceData.distinctChanges()
            val observer = Observer<AssetBalance> { balance ->
                if (accountManager.isLoggedIn()) {
                    limitInputHelper.setBalance(balance)
                } else {
                    limitInputHelper.setBalance(null)
                    limitInputHelper.reset()
                }
            }
            // The Subscription pairs the source with its observer so that a later dispose can
            // detach exactly this observer.
            val subscription = Subscription(distinctData, observer)
            distinctData.observe(this, observer)
            subscription
        } else {
            null
        }
        switchInputController(limitInputHelper)
        spaceFilling.visibility = View.GONE
        textInputTradeTotal.visibility = View.VISIBLE
        textInputTradePrice.visibility = View.VISIBLE
        textInputTradeAmount.visibility = View.VISIBLE
        tvTradePrice.visibility = View.VISIBLE
        tvMarketDelegatePlaceholder.visibility = View.GONE
        updateInputLayouts(symbolPair)
        // Precision may be stored as a negative number, so its absolute value sets the allowed
        // decimals. For example, -2 and 2 both allow 2 decimals; with no config, null is passed.
        priceDecimalsTextWatcher.setDecimals(symbolConfig?.let { abs(it.pricePrec) })
        amountDecimalsTextWatcher.setDecimals(symbolConfig?.let { abs(it.quantityPrec) })
        // The amount hint is updated only when the base coin's config is already cached; otherwise
        // the current hint stays.
        val coinConfig = coinConfigRepository.coinConfig(symbolPair.first).value
        if (coinConfig != null) {
            updateAmountHint(coinConfig)
        }
    }

    /**
     * Same balance wiring as showLimitInputs but for the percentage helper. Only the amount field
     * stays visible, with a filler space and a placeholder in place of price and total.
     */
    fun showMarketInputs() {
        limitBalanceSubscription?.dispose()
        marketBalanceSubscription?.dispose()
        val balanceData = if (isLimitMode) quoteBalance else baseBalance
        marketBalanceSubscription = if (balanceData != null) {
            val distinctData = balanceData.distinctChanges()
            val observer = Observer<AssetBalance> { balance ->
                if (accountManager.isLoggedIn()) {
                    marketInputHelper.setBalance(balance)
                } else {
                    marketInputHelper.setBalance(null)
                    marketInputHelper.reset()
                }
            }
            val subscription = Subscription(distinctData, observer)
            distinctData.observe(this, observer)
            subscription
        } else {
            null
        }
        switchInputController(marketInputHelper)
        spaceFilling.visibility = View.VISIBLE
        textInputTradeTotal.visibility = View.GONE
        tvTradePrice.visibility = View.GONE
        tvMarketDelegatePlaceholder.visibility = View.VISIBLE
        textInputTradeAmount.visibility = View.VISIBLE
        textInputTradePrice.visibility = View.GONE
        val coinConfig = coinConfigRepository.coinConfig(symbolPair.first).value
        if (coinConfig != null) {
            updateAmountHint(coinConfig)
        }
        updateInputLayouts(symbolPair)
        // In market mode the decimals do not follow the symbol config; both watchers allow a fixed
        // 8.
        priceDecimalsTextWatcher.setDecimals(8)
        amountDecimalsTextWatcher.setDecimals(8)
    }

    /**
     * Opens a transfer for the coin the current side spends, the quote coin when buying and the
     * base coin when selling. A logged-out user is sent to login instead.
     */
    override fun onTransferMenuClick() {
        if (accountManager.isLoggedIn()) {
            if (isLimitMode) {
                confirmDialog.openTransfer(requireContext(), AssetType.LEVER.value, symbolPair.second)
            } else {
                confirmDialog.openTransfer(requireContext(), AssetType.LEVER.value, symbolPair.first)
            }
        } else {
            intentLauncher.startLogin(requireContext())
        }
    }

    /**
     * Binds every control view. Each !! fails fast with an exception if a layout lacks the id. The
     * views are bound before the watchers and listeners that use them are created.
     */
    override fun onControlViewCreated(controlView: View) {
        layoutTradeControlOperating = controlView.findViewById<LinearLayout>(R.id.layout_trade_control_operating)!!
        buySellToggle = controlView.findViewById<BuySellToggle>(R.id.buy_sell_toggle)!!
        llAvailSell = controlView.findViewById<View>(R.id.ll_avail_sell)!!
        llAvailBuy = controlView.findViewById<View>(R.id.ll_avail_buy)!!
        tvAvailBuy = controlView.findViewById<TextView>(R.id.tv_avail_buy)!!
        tvAvailBuyUnit = controlView.findViewById<TextView>(R.id.tv_avail_buy_unit)!!
        tvAvailSell = controlView.findViewById<TextView>(R.id.tv_avail_sell)!!
        tvAvailSellUnit = controlView.findViewById<TextView>(R.id.tv_avail_sell_unit)!!
        selectDelegateType = controlView.findViewById<SelectTextLayout>(R.id.select_delegate_type)!!
        textInputLimit = controlView.findViewById<TextInputLayout>(R.id.text_input_limit)!!
        val etTradeLimit: TextInputEditText = controlView.findViewById(R.id.et_trade_limit)!!
        textInputTradePrice = controlView.findViewById<TextInputLayout>(R.id.text_input_trade_price)!!
        etTradePrice = controlView.findViewById<TextInputEditText>(R.id.et_trade_price)!!
        tvTradePrice = controlView.findViewById<CoinUnitPriceTextView>(R.id.tv_trade_price)!!
        textInputTradeAmount = controlView.findViewById<TextInputLayout>(R.id.text_input_trade_amount)!!
        etTradeAmount = controlView.findViewById<TextInputEditText>(R.id.et_trade_amount)!!
        textInputTradeTotal = controlView.findViewById<TextInputLayout>(R.id.text_input_trade_total)!!
        etTradeTotal = controlView.findViewById<TextInputEditText>(R.id.et_trade_total)!!
        btnPlaceOrder = controlView.findViewById<MaterialButton>(R.id.btn_place_order)!!
        spaceFilling = controlView.findViewById<Space>(R.id.space_filling)!!
        tvMarketDelegatePlaceholder = controlView.findViewById<TextView>(R.id.tv_market_delegate_placeholder)!!
        layoutTradeControlOrders = controlView.findViewById<LinearLayout>(R.id.layout_trade_control_orders)!!
        rvSell = controlView.findViewById<RecyclerView>(R.id.rv_sell)!!
        dividerCenterTop = controlView.findViewById<View>(R.id.divider_center_top)!!
        tvLatestTransactionPrice = controlView.findViewById<TextView>(R.id.tv_latest_transaction_price)!!
        tvLatestTransactionPriceCurrency = controlView.findViewById<CoinUnitPriceTextView>(R.id.tv_latest_transaction_price_currency)!!
        dividerCenterBottom = controlView.findViewById<View>(R.id.divider_center_bottom)!!
        rvBuy = controlView.findViewById<RecyclerView>(R.id.rv_buy)!!
        cardBuySellLookSelect = controlView.findViewById<View>(R.id.card_buy_sell_look_select)!!
        llBuySellLookSelect = controlView.findViewById<ViewGroup>(R.id.ll_buy_sell_look_select)!!
        tvBuySellDepth = controlView.findViewById<TextView>(R.id.tv_buy_sell_depth)!!
        cardBuySellDepth = controlView.findViewById<View>(R.id.card_buy_sell_depth)!!
        latestTransaction = controlView.findViewById<View>(R.id.latest_transaction)!!
        btnPercentage25 = controlView.findViewById<MaterialButton>(R.id.btn_percentage_25)!!
        btnPercentage50 = controlView.findViewById<MaterialButton>(R.id.btn_percentage_50)!!
        btnPercentage75 = controlView.findViewById<MaterialButton>(R.id.btn_percentage_75)!!
        btnPercentage100 = controlView.findViewById<MaterialButton>(R.id.btn_percentage_100)!!

        // The index 0–3 maps each button to 25, 50, 75 and 100 percent. Index 4 of
        // ProgressClickListener is cancel-all.
        btnPercentage25.tag = DeselectRunnable(0, this)
        btnPercentage50.tag = DeselectRunnable(1, this)
        btnPercentage75.tag = DeselectRunnable(2, this)
        btnPercentage100.tag = DeselectRunnable(3, this)
        btnPercentage25.setOnClickListener(ProgressClickListener(0, this))
        btnPercentage50.setOnClickListener(ProgressClickListener(1, this))
        btnPercentage75.setOnClickListener(ProgressClickListener(2, this))
        btnPercentage100.setOnClickListener(ProgressClickListener(3, this))
        controlView.findViewById<View>(R.id.tv_cancel_all)!!.setOnClickListener(ProgressClickListener(4, this))

        actionOpenHistoryOrder = controlView.findViewById<View>(R.id.action_open_history_order)!!
        llQuickOperation = controlView.findViewById<View>(R.id.ll_quick_operation)!!

        BuySellSelectView(requireContext())

        // One 1dp divider instance, edges included, is shared by both book lists.
        val decorationBuilder = DividerDecoration.Builder()
        decorationBuilder.size = dp2px(requireContext(), 1f)
        decorationBuilder.includeEdge = true
        val decoration = DividerDecoration(decorationBuilder)
        rvBuy.isNestedScrollingEnabled = false
        rvSell.isNestedScrollingEnabled = false
        rvBuy.addItemDecoration(decoration)
        rvSell.addItemDecoration(decoration)
        rvBuy.setHasFixedSize(true)
        rvSell.setHasFixedSize(true)
        // The sell list gets an extra true argument that the buy list does not, so the two sides
        // are laid out differently.
        rvSell.layoutManager = NoScrollLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        rvBuy.layoutManager = NoScrollLinearLayoutManager(requireContext())

        // The three decimal watchers must be assigned before setDelegateType below, because
        // showLimitInputs calls setDecimals on them.
        val priceWatcher = AmountTextWatcher(this, etTradePrice)
        priceDecimalsTextWatcher = priceWatcher
        amountDecimalsTextWatcher = AmountTextWatcher2(this, etTradeAmount)
        totalDecimalsTextWatcher = TotalTextWatcher(this, etTradeTotal)
        etTradePrice.addTextChangedListener(priceWatcher)
        etTradeAmount.addTextChangedListener(amountDecimalsTextWatcher)
        etTradeTotal.addTextChangedListener(totalDecimalsTextWatcher)

        layoutTradeControlOperating.post(LayoutSetupRunnable(this))
        buySellToggle.addOnCheckedListener(BooleanStateHandler(this))
        textInputLimit.setEndIconOnClickListener(LatestPriceClickListener(0, this))
        selectDelegateType.onSingleClick(ActionClickHandler(this))
        cardBuySellLookSelect.onSingleClick(ShowSheetOnClick(this))
        cardBuySellDepth.onSingleClick(PlaceOrderOnClick(this))
        btnPlaceOrder.onSingleClick(AccountActionOnClick(this))
        actionOpenHistoryOrder.onSingleClick(HistoryOrLoginOnClick(this))
        latestTransaction.setOnClickListener(LatestPriceClickListener(1, this))
        etTradePrice.onEditorAction(0, TradePriceEditorActionListener(this))

        val placeOrderFragmentManager = childFragmentManager
        val placeOrderContext = requireContext()
        // Each result LiveData has its own callback, which receives the child fragment manager and
        // context. They are registered before any order can be sent from this screen.
        orderViewModel.placeOrderResult.observe(
            this,
            PlaceOrderCallback(placeOrderFragmentManager, placeOrderContext, placeOrderFragmentManager, placeOrderContext, this) as Observer<Resource<Unit>>
        )
        val cancelOrderFragmentManager = childFragmentManager
        val cancelOrderContext = requireContext()
        orderViewModel.cancelOrderResult.observe(
            this,
            CancelOrderCallback(cancelOrderFragmentManager, cancelOrderContext, cancelOrderFragmentManager, cancelOrderContext, this) as Observer<Resource<Unit>>
        )
        val cancelAllFragmentManager = childFragmentManager
        val cancelAllContext = requireContext()
        orderViewModel.cancelAllResult.observe(
            this,
            CancelAllOrdersCallback(cancelAllFragmentManager, cancelAllContext, cancelAllFragmentManager, cancelAllContext, this) as Observer<Resource<Unit>>
        )

        symbolConfigLiveData.observe(this, ConfigObserver(0, this))
        coinConfigLiveData.observe(this, ConfigObserver(1, this))
        requireView().findViewById<MainPlateMarkView>(R.id.tv_mark_main)!!.setLiveCoinConfig(coinConfigLiveData)
        // Starting in limit mode builds the limit form and its balance subscription, if a balance
        // exists yet.
        setDelegateType(TradeDelegateType.LIMIT)
        rateMapRepo.refresh()
        accountManager.userLiveData().observe(this, TradeStateObserver(0, this))
        orderTypeSource.source().observe(this, TradeStateObserver(1, this))
        // A null result is ignored. Otherwise each side gets its own depth maximum before its rows
        // are replaced with mutable copies.
        orderBookRenderer.result.observe(this, Observer { depth ->
            if (depth != null) {
                sellingOrder.maxAmount = depth.depthMax.maxSell.toDouble()
                sellingOrder.setNewInstance(depth.sellItems.toMutableList())
                buyingOrder.maxAmount = depth.depthMax.maxBuy.toDouble()
                buyingOrder.setNewInstance(depth.buyItems.toMutableList())
            }
        })
        // Drives the transfer menu item (index 1): hidden while loading, toasted on error, and on
        // success shown only if the side's coin is in the transferable list.
        assetsLoadViewModel.transferCoins.observe(this, object : ResourceObserver<List<AssetTransferCoinType>>() {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                toastMessage(requireContext(), throwable.errorMessage(requireContext()))
            }

            override fun onSuccess(data: List<AssetTransferCoinType>) {
                // The transfer menu item is only shown for coins that can be transferred
                val index = if (isLimitMode) {
                    data.indexOfFirst { it.coinType == symbolPair.second }
                } else {
                    data.indexOfFirst { it.coinType == symbolPair.first }
                }
                toolbar.menu.getItem(1).isVisible = index != -1
            }

            override fun onLoading(cancel: (() -> Unit)?) {
                toolbar.menu.getItem(1).isVisible = false
            }
        })
    }

    // The base's header, control-view and transfer-item hooks, under this screen's names.
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View =
        createHeaderView(inflater, container)

    /**
     * Delegates the base class's control-view hook to onControlViewCreated.
     */
    override fun setupControlView(controlView: View) = onControlViewCreated(controlView)

    /**
     * Delegates the base class's content hook to onTransferMenuClick.
     */
    override fun bindContent() = onTransferMenuClick()

    /**
     * Passing false inflates without attaching; the container only supplies layout params.
     */
    override fun createHeaderView(inflater: LayoutInflater, container: ViewGroup): View {
        return inflater.inflate(R.layout.layout_trading_header, container, false)
    }

    /**
     * Rewires everything bound to a symbol, in this order: warnings, input balances, precision,
     * ticker price, asset balances, user session, order book and latest ticker. The old observer
     * is always removed before the new one is added, so updates for the previous pair stop
     * reaching this screen.
     */
    override fun onSymbolChanged(first: String, second: String) {
        super.onSymbolChanged(first, second)
        showSmartWarnDialog(coinConfigLiveData.value)
        limitBalanceSubscription?.dispose()
        marketBalanceSubscription?.dispose()
        // Resetting the precision re-renders the stored book only if it already belongs to the new
        // symbol; a book from the old pair is left alone.
        setPricePrecision(null)
        val pair = SymbolPair(first, second)
        // A pair whose uppercased symbol begins with "RMPL" gets its warning dialog, which is
        // reused by tag and shown only if not already added.
        if (pair.symbol.uppercase(Locale.US).startsWith("RMPL", false)) {
            val childFragment = childFragmentManager
            val dialog = childFragment.findFragmentByTag("RMPLWarnDialog") as? DialogFragment ?: RMPLWarnDialog()
            if (!dialog.isAdded) {
                dialog.show(childFragment, "RMPLWarnDialog")
            }
        }
        inputController?.reset()
        val ticker = tickerRepository.ticker(pair)
        ticker.observe(this, TradePriceObserver(this, ticker))
        updateInputLayouts(pair)
        // Clears the old pair's balance from the active helper until the new balances arrive.
        inputController?.setBalance(null)

        baseAssetSubscription?.dispose()
        val baseData = assetRepository.balance(AssetType.SPOT, first)
        baseBalance = baseData
        // The first argument tells the two BalanceObserver instances apart: 0 for the base coin, 1
        // for the quote coin.
        val baseObserver = BalanceObserver<AssetBalance>(0, this, first)
        val baseSubscription = Subscription(baseData, baseObserver)
        baseData.observe(this, baseObserver)
        baseAssetSubscription = baseSubscription

        quoteAssetSubscription?.dispose()
        val quoteData = assetRepository.balance(AssetType.SPOT, second)
        quoteBalance = quoteData
        val quoteObserver = BalanceObserver<AssetBalance>(1, this, second)
        val quoteSubscription = Subscription(quoteData, quoteObserver)
        quoteData.observe(this, quoteObserver)
        quoteAssetSubscription = quoteSubscription

        observeUserAssets(first, second)

        orderBookLiveData?.removeObserver(orderBookObserver)
        // Clearing the lists first keeps the previous pair's rows off screen while the new book
        // loads.
        updateOrderBook(null)
        val bookData = tradingWatcher.orderBook(pair)
        bookData.observe(this, orderBookObserver)
        orderBookLiveData = bookData

        // Shows the loading placeholder until the new pair's first ticker arrives.
        updateLatestTicker(null)
        tradeTickerLiveData?.removeObserver(tradeTickerObserver)
        val tickerData = tickerRepository.ticker(pair)
        tickerData.observe(this, tradeTickerObserver)
        tradeTickerLiveData = tickerData
        tickerRepository.refresh(pair)

        // Recomputes the transfer item for the new pair using the already loaded list, if any.
        @Suppress("UNCHECKED_CAST")
        val coins = (assetsLoadViewModel.transferCoins.value as? Success<*>)?.data as List<AssetTransferCoinType>?
        if (coins != null) {
            val index = if (isLimitMode) {
                coins.indexOfFirst { it.coinType == symbolPair.second }
            } else {
                coins.indexOfFirst { it.coinType == symbolPair.first }
            }
            toolbar.menu.getItem(1).isVisible = index != -1
        }
    }

    /**
     * Refreshes the ticker, the user's balances, and the symbol and coin configs for the current
     * pair.
     */
    override fun onRefresh() {
        super.onRefresh()
        tickerRepository.refresh(symbolPair)
        observeUserAssets(symbolPair.first, symbolPair.second)
        symbolConfigRepository.symbolConfig(symbolPair.toString())
        coinConfigRepository.loadCoinConfig(symbolPair.first)
    }

    /**
     * Asks the watcher to refresh the current pair's stream after a reconnect.
     */
    override fun onReconnect() {
        tradingWatcher.refresh(symbolPair)
    }

    /**
     * Every distinct price among the user's orders goes to both adapters, followed by a full
     * redraw. The quick-operation row is visible only while at least one order exists.
     */
    override fun onOrdersChanged(allData: List<OrderBean>) {
        super.onOrdersChanged(allData)
        val prices = allData.map { it.price }.distinct()
        buyingOrder.orderPrices = prices
        buyingOrder.notifyDataSetChanged()
        sellingOrder.orderPrices = prices
        sellingOrder.notifyDataSetChanged()
        llQuickOperation.setVisibleOrGone(allData.isNotEmpty())
    }

    /**
     * Retrying shows the warning again, since isWarn is true.
     */
    override fun onWarnedOrderRetry() {
        placeOrder(true)
    }

    override fun onAgree() {
        placeOrder(true)
    }

    override fun onConfirm() {
        placeOrder(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the renderer's background thread together with the fragment.
        orderBookRenderer.handlerThread.quit()
    }

    /**
     * toolbar and tvTradeChg are bound before super.onViewCreated, so anything the base class runs
     * during that call can already read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        toolbar = view.findViewById<Toolbar>(R.id.toolbar)!!
        tvTradeChg = view.findViewById<TextView>(R.id.tv_trade_chg)!!
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Shows the ETF warning once per tagged dialog, and only while resumed. It is skipped entirely
     * when the preference flag is set. showNow commits synchronously, so a second call finds the
     * dialog already added and does not show a duplicate.
     */
    fun showSmartWarnDialog(config: CoinConfig?) {
        if (AppPreferences.preferences().getBoolean("is_show_smart_dialog", false)) return
        if (config != null && config.isETF()) {
            if (isResumed) {
                val tag = "SmartWarnDialog"
                val dialog = childFragmentManager.findFragmentByTag(tag) as? DialogFragment ?: SmartWarnDialogFragment()
                if (dialog.isAdded.not()) {
                    dialog.showNow(childFragmentManager, tag)
                }
            }
        }
    }

    /**
     * Keeps exactly one user-session observer for the given pair. While a session exists, each
     * emission refreshes both coins' spot balances; a null session blanks both available-amount
     * texts.
     */
    fun observeUserAssets(first: String, second: String) {
        userSubscription?.dispose()
        val userData = accountManager.userLiveData()
        val observer = Observer<UserSession> { session ->
            if (session != null) {
                assetRepository.refresh(AssetType.SPOT, first)
                assetRepository.refresh(AssetType.SPOT, second)
            } else {
                tvAvailBuy.text = null
                tvAvailSell.text = null
            }
        }
        val subscription = Subscription(userData, observer)
        userData.observe(this, observer)
        userSubscription = subscription
    }

    /**
     * A null ticker puts the loading placeholder in both price views and leaves tvTradeChg as it
     * was. Otherwise the price, change and currency views share one colour chosen by the sign of
     * chg: buy colour above zero, sell colour below zero, tertiary colour at zero.
     */
    fun updateLatestTicker(tradeTicker: TradeTicker?) {
        if (tradeTicker == null) {
            tvLatestTransactionPriceCurrency.setText(R.string.placeholder_text_loading)
            tvLatestTransactionPrice.setText(R.string.placeholder_text_loading)
        } else {
            tvLatestTransactionPrice.text = tradeTicker.close
            tvTradeChg.text = tradeTicker.chgString
            val textColor = when {
                tradeTicker.chg > 0 -> buyColor
                tradeTicker.chg < 0 -> sellColor
                else -> tertiaryTextColor
            }
            tvLatestTransactionPriceCurrency.setTextColor(textColor)
            tvLatestTransactionPrice.setTextColor(textColor)
            tvTradeChg.setTextColor(textColor)
            // The converted price uses the preferred currency unit and the rate for the ticker's
            // market.
            tvLatestTransactionPriceCurrency.bindPrice(
                tradeTicker.close,
                tradeTicker.coin,
                AppPreferences.currencyUnit(), rateMapRepo.rate(tradeTicker.market),
                coinUnitLiveData
            )
        }
    }

    /**
     * Price and total are always labelled in the quote coin. The amount is labelled in the quote
     * coin only for a market buy, and in the base coin otherwise. For a pair A/B, a market buy
     * shows B on all three fields, while a limit order shows A on the amount.
     */
    fun updateInputLayouts(symbolPair: SymbolPair) {
        textInputTradePrice.setHintText(symbolPair.second)
        textInputTradeTotal.setHintText(symbolPair.second)
        if (delegateType == TradeDelegateType.MARKET) {
            if (isLimitMode) {
                textInputTradeAmount.setHintText(symbolPair.second)
            } else {
                textInputTradeAmount.setHintText(symbolPair.first)
            }
        } else {
            textInputTradeAmount.setHintText(symbolPair.first)
        }
    }

    /**
     * The hint shows the minimum amount as "≥" plus the tick size. A market buy instead waits for
     * the first ticker of the current symbol, removes its own observer, and shows the tick size
     * times the close. For example, tick 0.01 and close 200 give "≥2"; a close that cannot be
     * parsed counts as one.
     */
    fun updateAmountHint(coinConfig: CoinConfig?) {
        if (delegateType == TradeDelegateType.LIMIT) {
            if (coinConfig == null) {
                etTradeAmount.setHint(R.string.hint_trade_control_amount)
            } else {
                etTradeAmount.setHint(buildString {
                    append('≥').append(
                        BigDecimal(coinConfig.tickSize.toString()).stripTrailingZeros()
                            .toPlainString()
                    )
                })
            }
        } else {
            if (coinConfig == null) {
                etTradeAmount.setHint(R.string.hint_trade_control_amount)
            } else {
                if (isLimitMode) {
                    val livedata = tickerRepository.ticker(symbolPair)
                    livedata.observe(this, object : Observer<TradeTicker> {
                        override fun onChanged(ticker: TradeTicker?) {
                            if (ticker != null && ticker.symbol == symbolPair.symbol) {
                                livedata.removeObserver(this)
                                val price = ticker.close?.toBigDecimalOrNull() ?: BigDecimal.ONE
                                etTradeAmount.setHint(buildString {
                                    append('≥').append(
                                        BigDecimal(coinConfig.tickSize.toString())
                                            .multiply(price).stripTrailingZeros()
                                            .toPlainString()
                                    )
                                })
                            }
                        }
                    })
                } else {
                    etTradeAmount.setHint(buildString {
                        append('≥').append(
                            BigDecimal(coinConfig.tickSize.toString()).stripTrailingZeros()
                                .toPlainString()
                        )
                    })
                }
            }
        }
    }

    @JvmName("applyPricePrecision") // the pricePrecision property owns setPricePrecision on the JVM
    fun setPricePrecision(pricePrecision: Int?) {
        this.pricePrecision = pricePrecision
        val previousOrderBook = orderBook
        if (previousOrderBook != null && previousOrderBook.symbol == symbolPair.symbol) {
            updateOrderBook(previousOrderBook)
        }
    }

    /**
     * The only writer of delegateType in this file. It updates the selector text and rebuilds the
     * matching input form.
     */
    fun setDelegateType(type: TradeDelegateType) {
        delegateType = type
        selectDelegateType.setText(type.stringRes)
        if (type == TradeDelegateType.LIMIT) {
            showLimitInputs()
        } else {
            showMarketInputs()
        }
    }

    /**
     * A repeated controller is a no-op. Otherwise the old helper is detached before the new one is
     * stored and attached.
     */
    fun switchInputController(controller: TradeInputController?) {
        if (inputController != controller) {
            inputController?.onDetach()
            inputController = controller
            controller?.onAttach()
        }
    }

    /**
     * The warning was already confirmed, so this call skips it.
     */
    override fun onWarnedOrderConfirm() {
        placeOrder(false)
    }

    /**
     * Stops book and ticker updates while paused. onResume re-adds the same observer instances.
     */
    override fun onPause() {
        super.onPause()
        orderBookLiveData?.removeObserver(orderBookObserver)
        tradeTickerLiveData?.removeObserver(tradeTickerObserver)
    }

    /**
     * Re-shows the ETF warning if needed, re-attaches the book and ticker observers, and reloads
     * the transferable coins that drive the transfer menu item.
     */
    override fun onResume() {
        super.onResume()
        showSmartWarnDialog(coinConfigLiveData.value)
        orderBookLiveData?.observe(this, orderBookObserver)
        tradeTickerLiveData?.observe(this, tradeTickerObserver)
        assetsLoadViewModel.load()
    }

    /**
     * Records the current connectivity, treating a missing context as offline, before sending the
     * order. Limit orders carry the price; market orders send a null price. The outcome arrives on
     * placeOrderResult.
     */
    fun submitOrder(amount: BigDecimal, price: BigDecimal, orderType: OrderType) {
        NetworkMonitor.update(context?.isNetworkConnected() ?: false)
        if (delegateType == TradeDelegateType.LIMIT) {
            orderViewModel.placeOrder(symbolPair.toString(), delegateType, orderType, amount, price)
        } else {
            orderViewModel.placeOrder(symbolPair.toString(), delegateType, orderType, amount, null)
        }
    }
}
