/*
 * Hosts a trading screen that switches among spot, leverage and options child tabs, plus a smart
 * entry that reuses the spot tab. Every switch, whether from a tap or from code, goes through
 * onClick. It marks one button selected, restores the symbol stored for spot or smart, tells the
 * settings store whether leverage is active, and swaps the child fragment by tag. The symbol pairs
 * stored in AppPreferences under "symbol_pair_common" and "symbol_pair_smart" are state shared
 * between the click path, applySymbolPairSelection and the ticker observer. The coin config of the
 * current symbol and the settings store's loading flag decide which tab is picked automatically.
 */
package app.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.exchange.android.common.ext.switchMapLive as switchMap
import app.base.config.AppPreferences
import app.base2.BaseFragment
import app.trade.lever.LeverTradeFragment
import app.favorite.markets.SmartMarketTickerSource
import app.trading.options.OptionsTradingFragment
import app.torvotro.notice.TradeFragment as SpotTradeFragment
import app.agreement.CoinConfigCache
import app.web.navigation.trading.SymbolConfigStore
import app.web.navigation.trading.SymbolPicker
import app.ui.paging.MarketsSnapshot
import io.bithumb.android.model.remote.CoinConfig
import io.bithumb.android.model.remote.isETF
import io.bithumb.android.model.stream.TradeTicker
import io.bithumb.android.trade.stream.model.SymbolPair
import io.bithumb.android.trading.R
import com.google.android.material.button.MaterialButtonToggleGroup
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import support.ui.fragment.tab.ext.showTabFragment

class TradeFragment : BaseFragment(), View.OnClickListener {

    // The layout's views (fragment_trade_group), looked up in the fragment's view.
    private val trade_navigation_toggle_group: MaterialButtonToggleGroup get() = requireView().findViewById(R.id.trade_navigation_toggle_group)
    private val trade_navigation_spot: View get() = requireView().findViewById(R.id.trade_navigation_spot)
    private val trade_navigation_lever: View get() = requireView().findViewById(R.id.trade_navigation_lever)
    private val trade_smart: View get() = requireView().findViewById(R.id.trade_smart)
    private val trade_options: View get() = requireView().findViewById(R.id.trade_options)

    /**
     * Picks smart or spot from the coin config. isStandardPairInput is true only for a non-null
     * ETF config, and in that case the current symbol is saved as the smart pair. Any other config
     * saves it as the common pair. A null config selects spot without saving anything.
     */
    private fun applySymbolPairSelection(config: CoinConfig?) {
        // ETF 交易对切换到 Smart，其余切换到普通交易
        val isStandardPairInput = config != null && config.isETF()
        val childView = if (isStandardPairInput) {
            // 保存 Smart 交易对
            val symbol = symbolPairManager.symbol
            AppPreferences.preferences
                .edit()
                .putString("symbol_pair_smart", symbol)
                .apply()
            trade_smart
        } else {
            // 保存普通交易对
            config?.let {
                val symbol = symbolPairManager.symbol
                AppPreferences.preferences
                    .edit()
                    .putString("symbol_pair_common", symbol)
                    .apply()
            }
            trade_navigation_spot
        }
        // Calls onClick directly, so an automatic choice takes the same path as a user tap,
        // including the loading flag and the child swap.
        onClick(childView)
    }

    private val tradeViewModel: SmartMarketTickerSource by sharedViewModel()
    private val settingsViewModel: SymbolConfigStore by inject()

    // 标签与 Fragment 需要对应
    private val navigationTagIds = arrayOf(
        R.id.trade_navigation_spot.toString(),
        R.id.trade_navigation_lever.toString(),
        R.id.trade_options.toString()
    )
    /**
     * Holds the tag of the child now shown. It stays null until the first click unless it is
     * restored from saved state. Smart maps to the spot tag, so moving between spot and smart
     * keeps the same child.
     */
    private var selectedTag: String? = null

    // 用于每个标签的内容实例化
    private val tabFragmentFactory: (String) -> Fragment = { tag ->
        when (tag.toInt()) {
            // Tags are view ids turned into strings, so tag.toInt() gets the id back. Any id other
            // than these three throws through error().
            R.id.trade_navigation_spot -> SpotTradeFragment()
            R.id.trade_navigation_lever -> LeverTradeFragment()
            R.id.trade_options -> OptionsTradingFragment()
            else -> error("没有给 fragment tag：$tag 返回对应的 Fragment 实例。")
        }
    }

    private val symbolPairManager: SymbolPicker by inject()
    private val coinConfigRepository: CoinConfigCache by inject()
    /**
     * switchMap moves to a new source each time the symbol changes. Only the first part of the
     * SymbolPair is passed to observeCoinConfig, and a null symbol makes the lambda return null.
     */
    private val coinConfigLiveData: LiveData<CoinConfig> =
            symbolPairManager.symbolLiveData.switchMap { symbol ->
                if (symbol != null) {
                    val symbolPair = SymbolPair(symbol)
                    val baseCurrency = symbolPair.first
                    coinConfigRepository.observeCoinConfig(baseCurrency)
                } else {
                    null
                }
            }

    override fun getLayoutResId(): Int? = R.layout.fragment_trade_group

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onViewCreated restore the tag, so tapping the tab already shown after recreation
        // skips showTabFragment.
        outState.putString(KEY_SELECTED_TAG, selectedTag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedTag = savedInstanceState?.getString(KEY_SELECTED_TAG)

        trade_navigation_spot.setOnClickListener(this)
        trade_navigation_lever.setOnClickListener(this)
        trade_smart.setOnClickListener(this)
        trade_options.setOnClickListener(this)

        // Seeds the common pair with the current symbol only when none is stored yet, so a later
        // spot click has a symbol to restore.
        if (AppPreferences.preferences
                        .getString("symbol_pair_common", null) == null) {
            val symbol = symbolPairManager.symbol
            AppPreferences.preferences
                .edit()
                .putString("symbol_pair_common", symbol)
                .apply()
        }
        // TickerResultObserver is a companion singleton, so it holds no reference to this
        // fragment. It is bound to the view owner.
        tradeViewModel.tickers().observe(viewLifecycleOwner, TickerResultObserver)

        // While loading is true, leverage is forced whenever it is not already selected. When
        // loading turns false, the pair selection runs only if leverage was selected or nothing
        // was. Clicking leverage sets loading back to true, and applySymbolPairSelection ends in a
        // spot or smart click that sets it to false.
        settingsViewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                val isTradeNotSelected = !trade_navigation_lever.isSelected
                        && !trade_navigation_spot.isSelected
                        && !trade_smart.isSelected
                        && !trade_options.isSelected
                if (!trade_navigation_lever.isSelected || isTradeNotSelected) {
                    onClick(trade_navigation_lever)
                }
            } else {
                val isTradeNotSelected = !trade_navigation_lever.isSelected
                        && !trade_navigation_spot.isSelected
                        && !trade_smart.isSelected
                        && !trade_options.isSelected
                if (trade_navigation_lever.isSelected || isTradeNotSelected) {
                    applySymbolPairSelection(coinConfigLiveData.value)
                }
            }
        })
        // Observed with the view owner rather than the fragment, so the observer does not outlive
        // view recreation; it acts only before the settings store reports loaded.
        coinConfigLiveData.observe(viewLifecycleOwner, Observer { config ->
            if (!settingsViewModel.isLoaded) {
                applySymbolPairSelection(config)
            }
        })
    }

    /**
     * Exactly one of the four buttons ends up selected, and only when v is one of them.
     */
    override fun onClick(v: View) {
        trade_navigation_lever.isSelected = v == trade_navigation_lever
        trade_navigation_spot.isSelected = v == trade_navigation_spot
        trade_smart.isSelected = v == trade_smart
        trade_options.isSelected = v == trade_options

        // The labelled block lets leverage and options return early, so their clicks skip the
        // symbol restore.
        run l1@{
            val symbol = if (v == trade_navigation_spot) {
                val localSymbol = AppPreferences.preferences
                    .getString("symbol_pair_common", null)
                localSymbol
            } else if (v == trade_smart) {
                AppPreferences.symbolPairSmart
            } else {
                return@l1
            }
            // Calls selectSymbol only when a stored pair exists and differs from the current one,
            // which avoids reselecting the same symbol.
            if (symbol != null && symbolPairManager.symbol != symbol) {
                symbolPairManager.selectSymbol(requireContext(), symbol, null)
            }
        }

        trade_navigation_toggle_group.check(v.id)

        // 处理 SMART 入口判断
        val tagViewId = when {
            (v.id == trade_smart.id) -> trade_navigation_spot.id
            else -> v.id
        }
        val tag = tagViewId.toString()
        // Loading is true only while leverage is the clicked view. The loading observer above
        // reacts to this value.
        settingsViewModel.setLoading(v == trade_navigation_lever)
        // Repeated clicks on the shown tab, or a switch between spot and smart, do not replace the
        // child.
        if (selectedTag != tag) {
            selectedTag = tag
            childFragmentManager.showTabFragment(
                R.id.container,
                tag,
                navigationTagIds,
                tabFragmentFactory
            )
        }
    }

    companion object {
        object TickerResultObserver : Observer<MarketsSnapshot<TradeTicker>> {
            /**
             * Acts only on a SUCCESS snapshot with data, and only while no smart pair is stored.
             * An empty list gives firstOrNull() a null symbol, which is what gets written.
             */
            override fun onChanged(tickers: MarketsSnapshot<TradeTicker>) {
                if (tickers.status === MarketsSnapshot.Status.SUCCESS) {
                    val data = tickers.data
                    // 尚未保存 Smart 交易对时，取第一个行情的交易对
                    if (data != null && AppPreferences.symbolPairSmart == null) {
                        val symbol = data.firstOrNull()?.symbol
                        AppPreferences.preferences
                            .edit()
                            .putString("symbol_pair_smart", symbol)
                            .apply()
                    }
                }
            }
        }

        /**
         * Bundle key used by onSaveInstanceState and onViewCreated for selectedTag.
         */
        private const val KEY_SELECTED_TAG = "selectedTag"
    }
}
