/*
 * Shows a full-screen dialog that lists trading markets as pager tabs: a leading favorites tab,
 * then one tab per market type loaded through a view model shared with the host activity. onResume
 * starts a fetch when that resource still needs loading, and onViewCreated observes it, switching
 * the stateful container and calling populateMarkets on success. populateMarkets builds the tabs,
 * wires the search field and cancel button, then chooses the opening tab from the "select_type"
 * argument and a symbol held by one of the injected stores. newInstance is how callers supply
 * those arguments.
 */
package app.favorite.markets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewpager.widget.ViewPager
import app.base.BaseObserver
import app.base.loadmore.BaseDialogFragment
import app.core.shared.ui.text.SpanTextBuilder
import app.common.viewmodel.MarketTypeViewModel
import app.web.navigation.trading.SymbolConfigStore
import app.web.navigation.trading.SymbolPicker
import app.web.navigation.trading.SymbolSearchStore
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.widget.ScaleTabLayout
import io.bithumb.android.model.remote.MarketType
import io.bithumb.android.trading.R
import org.koin.android.ext.android.get
import app.util.getDrawable
import app.util.getErrorMessage
import app.util.setOnThrottledClickListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.util.addDebouncedTextWatcher
import app.ui.resource.ResourceLoads

class MarketsDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to the host activity, so the loaded market types are shared with that activity's
     * other screens and outlive this dialog.
     */
    val viewModel: MarketTypeViewModel by sharedViewModel<MarketTypeViewModel>(from = { activity as ViewModelStoreOwner })
    /**
     * These stores are resolved from Koin only on first access, which happens inside
     * populateMarkets.
     */
    val marketFilter: SymbolConfigStore by lazy { get<SymbolConfigStore>() }
    private val marketSettings: SymbolSearchStore by lazy { get<SymbolSearchStore>() }
    private val pairSettings: SymbolPicker by lazy { get<SymbolPicker>() }

    private var searchEdit: EditText? = null

    companion object {

        /**
         * selectType 0 opens on the first market tab; 1 reads the symbol from marketFilter or
         * pairSettings and 2 reads it from marketSettings. isSmart is read only when selectType is
         * 1 and marketFilter is not loaded.
         */
        fun newInstance(
            selectType: Int = 0,
            isSmart: Boolean = false,
        ): MarketsDialogFragment {
            return MarketsDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("select_type", selectType)
                    putBoolean("is_smart", isSmart)
                }
            }
        }
    }

    override fun onDestroyHook() {
    }

    override fun isFullScreen() = true

    override fun applyLayoutParams(params: WindowManager.LayoutParams) {
        super.applyLayoutParams(params)
        // With MATCH_PARENT height and ADJUST_PAN, the keyboard pans the window rather than
        // shrinking the pager.
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_markets_stateful, container, false)
    }

    override fun onResume() {
        super.onResume()
        // This check runs on every resume, so coming back to the dialog after a failed or missing
        // load fetches again.
        if (ResourceLoads.needsLoad(viewModel.marketTypes)) {
            viewModel.fetchMarketTypes(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stateful = view.findViewById<StatefulView>(R.id.stateful)
        stateful.onRetryListener = {
            viewModel.fetchMarketTypes(true)
        }
        view.findViewById<View>(R.id.spacer).setOnClickListener {
            dismiss()
        }
        viewModel.marketTypes.observe(viewLifecycleOwner, object : BaseObserver<List<MarketType>>() {
            override fun onSuccess(t: List<MarketType>) {
                stateful.b(false)
                // populateMarkets needs getString and childFragmentManager, so when the fragment
                // is not attached the build is posted to the view's queue instead.
                if (isAdded) {
                    populateMarkets(stateful, t)
                } else {
                    stateful.post {
                        populateMarkets(stateful, t)
                    }
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                stateful.d(getErrorMessage(e, requireContext(), null, 2))
            }

            override fun onStart(action: (() -> Unit)?) {
                stateful.f()
            }
        })
    }

    fun populateMarkets(view: View, marketTypes: List<MarketType>) {
        // If there are no arguments, this falls back to 0, the default tab behaviour.
        val selectType = arguments?.getInt("select_type") ?: 0
        var marketList = marketTypes
        // With selectType 1 and a loaded marketFilter, SMART markets are dropped, e.g. [KRW,
        // SMART, BTC] becomes [KRW, BTC].
        if (selectType == 1 && marketFilter.isLoaded) {
            val marketList1 = ArrayList<MarketType>()
            for (market in marketTypes) {
                if (market.marketType != "SMART") {
                    marketList1.add(market)
                }
            }
            marketList = marketList1
        }
        searchEdit = view.findViewById<EditText>(R.id.et_search)
        // Search text changes reach FavoritesReloadCallback only after 500 ms without further
        // typing.
        searchEdit!!.addDebouncedTextWatcher(500, FavoritesReloadCallback(this))
        searchEdit!!.setHint(
            SpanTextBuilder().appendImage(
                getDrawable(requireContext(), R.drawable.ic_search_hint_18dp)!!,
                2
            ).append("  ").append(getString(R.string.hint_search_market_pair)).setFontSize(13, true)
                .create()
        )
        view.findViewById<View>(R.id.tv_cancel)!!.setOnThrottledClickListener(ViewClickCallback(this))
        val titleList = ArrayList<String>()
        val fragmentList = ArrayList<Fragment>()

        // Favorites always sits at pager position 0, so marketList index i is pager position i +
        // 1.
        titleList.add(getString(R.string.title_favorite))
        val favFragment = FavoriteMarketsFragment()
        favFragment.arguments = Bundle().apply {
            putInt("select_type", selectType)
        }
        fragmentList.add(favFragment)

        for (marketType in marketList) {
            titleList.add(marketType.marketType)
            fragmentList.add(
                ChildMarketsFragment.newInstance(
                    marketType.marketType,
                    marketType.list?.let { ArrayList(it) },
                    selectType
                ))
        }

        val pagerAdapter = s0.h.c.b.a.a(childFragmentManager)
        pagerAdapter.p(titleList)
        pagerAdapter.n(fragmentList)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager).apply {
            adapter = pagerAdapter
        }
        val tablayout = view.findViewById<ScaleTabLayout>(R.id.tab_market)
        tablayout.setViewPager(viewPager)
        if (selectType == 0) {
            // With no market tabs, the pager stays on favorites.
            if (fragmentList.size > 1) {
                viewPager.setCurrentItem(1, false)
            }
        } else {
            val symbol: String? = when (selectType) {
                1 -> {
                    // When the filter is loaded, the first element of symbolPair is used as the
                    // symbol.
                    if (marketFilter.isLoaded) marketFilter.symbolPair.first as String? else pairSettings.symbol
                }

                2 -> marketSettings.symbol
                else -> null
            }
            if (symbol != null) {
                // The part after "-" names the market whose tab gets selected
                val index = marketList.indexOfFirst {
                    // Only the second piece is compared. For example, "ETH-KRW" matches a market
                    // named "KRW" or one whose list contains "KRW", while a symbol with no "-"
                    // matches nothing.
                    val args = symbol.split("-")
                    val marketType = if (args.size > 1) {
                        val value = args[1]
                        val contains = (value == it.marketType || (it.list?.indexOfFirst { type -> value == type } ?: -1) != -1)
                        contains
                    } else {
                        false
                    }
                    marketType
                }
                if (index >= 0) {
                    // The + 1 skips the favorites tab.
                    viewPager.setCurrentItem(index + 1, false)
                }
            } else if (fragmentList.size > 1) {
                viewPager.setCurrentItem(1, false)
            }
            // This runs after the symbol-based choice and overrides it. Because titleList includes
            // favorites, indexOf already gives the pager position, e.g. [Favorites, KRW, SMART]
            // gives 2.
            if (selectType == 1 && !marketFilter.isLoaded) {
                if (arguments?.getBoolean("is_smart") == true) {
                    val index = titleList.indexOf("SMART")
                    if (index != -1) {
                        viewPager.setCurrentItem(index, false)
                    }
                }
            }
        }
    }

    /**
     * This is null until populateMarkets has run.
     */
    val searchInput: EditText?
        get() = searchEdit

    /** DialogFragment's private dismissInternal, which callers name (also as R8's `u`). */
    fun dismissInternal(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
        // Maps the flag onto the two public dismiss calls: true dismisses even after state is
        // saved.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    /**
     * Forwards its arguments unchanged to dismissInternal.
     */
    fun u(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismissInternal(allowStateLoss, fromOnDismiss)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
