package app.trading.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import app.ui.resource.ErrorResource
import app.ui.resource.Success
import app.util.getErrorMessage
import app.util.onClick
import app.util.showToast
import com.wk.chart.ChartView
import core.state.view.model.LoadState
import io.bithumb.android.model.option.OptionMarketDataDetails
import io.bithumb.android.model.option.OptionsOrderBean
import io.bithumb.android.model.option.enums.OptionDirection
import io.bithumb.android.trading.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.wk.chart.data.KLineDataSet
import java.math.BigDecimal

/**
 * The options page of the trade tab (app.common.TradeFragment builds it by this name): the selected
 * option's chart with its strike and reference, the available USDT, the long (bull) and short
 * (bear) amounts with their premiums and order buttons, the markets picker and the history button,
 * over the open orders of the option (AbstractOptionsOrderFragment). No file of the tree held it:
 * written from its callers in app/trading/options (the click actions, observers and the order
 * confirmation, which name its members).
 */
class OptionsTradingFragment : AbstractOptionsOrderFragment(), OptionOrderConfirmDialog.ConfirmListener {

    private val tradeViewModel: OptionTradeViewModel by viewModel()

    /** The sign-in gate the history button and the order buttons go through. */
    @JvmField
    val confirmDialog = settingsLazy

    /** The candles of the chart (the option's underlying). */
    @JvmField
    val klineAdapter = KLineDataSet()

    /** The smallest amount an order may have: one step of the underlying's quantity accuracy. */
    @JvmField
    var minOrderAmount: BigDecimal? = null

    /** The selected option's market details. */
    @JvmField
    var marketDataLiveData: LiveData<OptionMarketDataDetails>? = null

    lateinit var tvOptionsStrike: TextView
    lateinit var tvOptionsReference: TextView
    lateinit var tvOptionsAvailable: TextView
    lateinit var etTradeAmountLong: EditText
    lateinit var etTradeAmountShort: EditText
    private lateinit var tvOptionName: TextView
    private lateinit var tvPremiumLong: TextView
    private lateinit var tvPremiumShort: TextView

    private val strikeObserver = OptionsStrikeObserver(this)
    private var pricePrecision = 4

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // the bar's transfer and introduction items (AbstractOptionsOrderFragment's ToolbarMenuListener)
        view.findViewById<Toolbar>(R.id.toolbar).inflateMenu(R.menu.trading_options)
    }

    override fun createHeaderView(inflater: LayoutInflater, parent: ViewGroup, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_options_trade_header, parent, false)

    override fun onHeaderCreated(view: View, savedInstanceState: Bundle?) {
        tvOptionName = view.findViewById(R.id.tv_options_name)
        tvOptionsStrike = view.findViewById(R.id.tv_options_strike)
        tvOptionsReference = view.findViewById(R.id.tv_options_reference)
        tvOptionsAvailable = view.findViewById(R.id.tv_options_available)
        etTradeAmountLong = view.findViewById(R.id.et_trade_amount_long)
        etTradeAmountShort = view.findViewById(R.id.et_trade_amount_short)
        tvPremiumLong = view.findViewById(R.id.tv_premium_long)
        tvPremiumShort = view.findViewById(R.id.tv_premium_short)

        view.findViewById<ChartView>(R.id.options_chart).setDataSet(klineAdapter)
        klineAdapter.addObserver(strikeObserver)

        // The model's amounts follow the fields before the premium watchers (added after) read them.
        etTradeAmountLong.doOnTextChanged { text, _, _, _ -> tradeViewModel.longAmount = text.toString() }
        etTradeAmountLong.addTextChangedListener(OptionQuantityTextWatcher(tradeViewModel, etTradeAmountLong))
        etTradeAmountShort.doOnTextChanged { text, _, _, _ -> tradeViewModel.shortAmount = text.toString() }
        etTradeAmountShort.addTextChangedListener(OptionPriceTextWatcher(tradeViewModel, etTradeAmountShort))

        view.findViewById<View>(R.id.btn_options_call).onClick { OptionsCallOrderClickAction(this).invoke(it) }
        view.findViewById<View>(R.id.btn_options_put).onClick { OptionsPutOrderClickAction(this).invoke(it) }
        view.findViewById<View>(R.id.btn_options_history).onClick { OptionsHistoryClickAction(this).invoke(it) }
        view.findViewById<View>(R.id.btn_options_chart_reset).onClick(ResetClickHandler(tradeViewModel))
        tvOptionName.setOnClickListener(MarketsClickListener(this))

        tradeViewModel.longPremium.observe(viewLifecycleOwner, Observer { tvPremiumLong.text = premiumText(it) })
        tradeViewModel.shortPremium.observe(viewLifecycleOwner, Observer { tvPremiumShort.text = premiumText(it) })
        tradeViewModel.availableBalance().observe(viewLifecycleOwner, AvailableBalanceObserver<Any>(this))
        tradeViewModel.placeOrderResult.observe(viewLifecycleOwner, Observer { result ->
            if (result is Success) {
                showToast(getString(R.string.options_order_placed))
                tradeViewModel.availableBalance()
                onRefresh()
            } else if (result is ErrorResource) {
                showToast(result.error.getErrorMessage(requireContext()))
            }
        })
    }

    private fun premiumText(premium: String?): String =
        getString(R.string.options_premium_format, premium ?: getString(R.string.placeholder_text_loading))

    /** Each load of the open orders (a settled order leaves them): the balance follows its payout. */
    override fun onDataLoaded(allData: List<OptionsOrderBean>) {
        tradeViewModel.availableBalance()
    }

    /** The open orders of the option: the list follows the orders model's state. */
    override fun loadData() {
        val listing = viewModelLazy.value.state
        stateLiveData = Transformations.map(listing) { LoadState(it) }.also {
            // kept active, so the page can read the current actions at any time
            it.observe(viewLifecycleOwner, Observer { })
        }
        bindLiveData(listing)
    }

    override fun setTradeSymbol(symbol: String) {
        super.setTradeSymbol(symbol)
        tvOptionName.text = symbol
        marketDataLiveData?.removeObservers(viewLifecycleOwner)
        tradeViewModel.klineLiveData?.removeObservers(viewLifecycleOwner)
        tradeViewModel.underlyingConfig?.removeObservers(viewLifecycleOwner)

        tradeViewModel.setOption(symbol)
        marketDataLiveData = tradeViewModel.marketDataLiveData
        marketDataLiveData?.observe(viewLifecycleOwner, Observer { details ->
            tradeViewModel.updateLongPremium(details)
            tradeViewModel.updateShortPremium(details)
        })
        tradeViewModel.underlyingConfig?.observe(viewLifecycleOwner, Observer { config ->
            if (config != null) {
                pricePrecision = config.priceAccuracy
                minOrderAmount = BigDecimal.ONE.movePointLeft(config.quantityAccuracy)
            }
        })
        tradeViewModel.klineLiveData?.observe(viewLifecycleOwner, Observer { candles ->
            if (candles?.allData != null) {
                klineAdapter.setEntries(OptionsCandles.entries(candles.allData, pricePrecision))
            }
        })
    }

    /** Places the order (after the confirmation, or at once when the user chose not to be asked). */
    fun submitOrder(optionDirection: OptionDirection, optionName: String, amount: String) {
        tradeViewModel.placeOrder(optionDirection, optionName, amount)
    }

    override fun onConfirm(optionDirection: OptionDirection, optionName: String, amount: String) {
        submitOrder(optionDirection, optionName, amount)
    }

    override fun onDestroyView() {
        klineAdapter.deleteObserver(strikeObserver)
        super.onDestroyView()
    }

    companion object {
        /** An order button: for a signed-in user, checks the amount and confirms the order. */
        @JvmStatic
        fun confirmOrder(fragment: OptionsTradingFragment, symbol: String, direction: OptionDirection, amount: String) {
            fragment.confirmDialog.value.runIfLoggedIn(
                fragment.requireContext(), false, OptionsOrderActions.placeOrder(fragment, amount, direction, symbol)
            )
        }
    }
}
