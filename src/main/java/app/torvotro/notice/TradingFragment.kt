/*
 * Lists the signed-in user's open orders below a header supplied by a subclass, and polls them
 * again every 15 seconds. One Handler holds the pending refreshRunnable. Each caller of
 * scheduleRefresh except the runnable itself clears the handler first, and pause, view destruction
 * and detach clear it too. The chosen pair flows from symbolPicker's LiveData through
 * onSymbolChanged to setSymbolPair, which points marketPairViewModel at that pair and reloads it.
 * Session changes, cancel-order events and retries all lead to refresh, while favorite results and
 * the favorites list keep the star icon's selected state in step.
 */
package app.torvotro.notice

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.base.ApiSubscriber
import app.base2.StatefulLayoutFragment
import app.agreement.FabAgreementChecker
import app.agreement.FavoriteRepository
import app.agreement.InnovationAgreementChecker
import app.agreement.TuneAgreementChecker
import app.web.navigation.external.IntentLauncher
import app.web.navigation.trading.SymbolNavigator
import app.web.navigation.trading.SymbolPicker
import app.session.SessionManager
import app.trading.cancel.CancelOrderEvent
import app.trading.cancel.CancelOrderObserver
import app.trading.cancel.CancelOrderBus
import app.common.viewmodel.FavoritesViewModel
import app.common.viewmodel.OrderViewModel
import app.common.viewmodel.UserOrderSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.R
import io.bithumb.android.common.widget.RecyclerViewNoBugLinearLayoutManager
import io.bithumb.android.model.remote.FavoriteSymbol
import io.bithumb.android.model.remote.OrderBean
import io.bithumb.android.trade.stream.model.SymbolPair
import io.bithumb.android.trading.R as TradingR
import io.bithumb.android.trading.views.OpenOrdersAdapter
import androidx.appcompat.widget.Toolbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.resolveThemeColor
import app.util.resolveThemeDrawable
import app.util.setOnThrottledClickListener
import app.util.showToast

/**
 * Subclasses must implement createContentView, whose result becomes the list header, and
 * bindContent; the polling, favorite and toolbar wiring is done here.
 */
abstract class TradingFragment : PollingListFragment<OrderBean>() {
    companion object {
        const val ZERO_INDEX: Int = 0
    }

    // The views of the fragment_trading layout that this base reads.
    private val toolbar: Toolbar get() = requireView().findViewById<Toolbar>(TradingR.id.toolbar)!!
    /**
     * These getters run findViewById through requireView on every access, so reading them before
     * the view exists or after it is destroyed throws.
     */
    private val iv_market_pair_favorite: View get() = requireView().findViewById<View>(TradingR.id.iv_market_pair_favorite)!!
    private val tv_market_pair: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(TradingR.id.tv_market_pair)!!

    /** The order commands (cancel from a row) for the open-orders listeners. */
    val openOrdersViewModel: OrderViewModel get() = tradingViewModel

    /** The K-line navigator for the toolbar menu. */
    val symbolNavigator: SymbolNavigator get() = symbolCache

    /** The chosen pair's store, as the spot screen names it. */
    val symbolStore: SymbolPicker get() = symbolPicker

    /** The signed-in session, as the spot screen names it. */
    val accountManager: SessionManager get() = refreshTimer

    /** Called with the chosen pair (first / second coin) whenever it changes. */
    open fun onSymbolChanged(first: String, second: String) {
        setSymbolPair(first, second)
    }

    /** The header above the open orders (the order form); a subclass gives its own. */
    open fun createHeaderView(inflater: LayoutInflater, container: ViewGroup): View = View(inflater.context)

    /** Called once the header is inflated, to find and wire its views. */
    open fun onControlViewCreated(controlView: View) {}

    /** The toolbar's transfer item. */
    open fun onTransferMenuClick() {}

    /** Called when the market stream reconnects. */
    open fun onReconnect() {}

    /** Called on pull-to-refresh and retry. */
    open fun onRefresh() {
        refresh()
    }

    // Header view shown above the open orders list.
    private val controlView: View by lazy {
        val inflater = LayoutInflater.from(requireContext())
        createContentView(inflater, recyclerView)
    }

    val refreshTimer: SessionManager by inject()

    val intentLauncher: IntentLauncher by inject()

    /**
     * Exposed to other classes only through the openOrdersViewModel alias.
     */
    private val tradingViewModel: OrderViewModel by viewModel()
    val favoriteRepository: FavoriteRepository by inject()
    val chartViewModel: FavoritesViewModel by viewModel()
    open val symbolPicker: SymbolPicker by inject()

    private val orderTabsViewModel: InnovationAgreementChecker by inject()
    private val tradeViewModel: FabAgreementChecker by inject()
    private val positionViewModel: TuneAgreementChecker by inject()
    private val symbolCache: SymbolNavigator by inject()
    val marketPairViewModel: UserOrderSource by viewModel()

    override val statefulView: StatefulView by lazy {
        LayoutInflater.from(requireContext())
            .inflate(TradingR.layout.view_stateful_open_orders, recyclerView, false) as StatefulView
    }

    /**
     * Created on first access, when onViewCreated assigns the adapter. The header is removed from
     * any earlier parent before addHeaderView, because Android refuses to add a view that already
     * has a parent. headerWithEmptyEnable keeps the header shown while the empty view is
     * displayed.
     */
    override val listAdapter: BaseQuickAdapter<OrderBean, *> by lazy {
        val adapter = OpenOrdersAdapter()
        adapter.headerWithEmptyEnable = true
        (controlView.parent as? ViewGroup)?.removeView(controlView)
        adapter.addHeaderView(controlView)
        setupControlView(controlView)
        statefulView.b(false)
        adapter.setEmptyView(statefulView)
        adapter.setOnItemChildClickListener(OpenOrderChildClickListener(this@TradingFragment, adapter))
        adapter.setOnItemClickListener(OpenOrderClickListener(this@TradingFragment, adapter))
        adapter.setHasStableIds(true)
        adapter
    }

    /**
     * Serves as both the pull-to-refresh listener and the retry action: it polls through refresh,
     * then calls the onRefreshRequested hook for subclasses.
     */
    override val retryAction: (() -> Unit)? = {
        refresh()
        onRefreshRequested()
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; it holds the queued poll.
     */
    private val handler = Handler()

    /**
     * Each tick runs the pending callbacks and then queues the next tick. Polling therefore
     * continues until the handler is cleared or scheduleRefresh finds the user logged out.
     */
    private val refreshRunnable = Runnable {
        invokePendingCallbacks()
        scheduleRefresh()
    }

    open val symbolPair: SymbolPair
        get() = SymbolPair(symbolPicker.symbol)

    /**
     * Reads the pair from symbolPicker, not from the arguments of setSymbolPair. A favorites list
     * that has not loaded yet counts as not favorite. For first BTC and second KRW, it looks for
     * FavoriteSymbol(BTC, KRW).
     */
    val isFavorite: Boolean
        get() {
            val pair = symbolPair
            val favorites = favoriteRepository.favorites.value
            if (favorites != null) {
                return favorites.contains(FavoriteSymbol(pair.first, pair.second))
            }
            return false
        }

    open fun setupControlView(controlView: View) {}

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup): View
    abstract fun bindContent()

    open fun onRefreshRequested() {}

    @SuppressLint("SetTextI18n")
    open fun setSymbolPair(first: String, second: String) {
        // Drops any poll queued for the previous pair. Nothing in this method queues a new one, so
        // polling resumes only when refresh, onLoadFinished, onRetry or onResume schedules again.
        handler.removeCallbacksAndMessages(null)
        val symbolPair = SymbolPair(first, second)

        iv_market_pair_favorite.isSelected = isFavorite
        // The view model is keyed by the pair's string form and then reloaded with the true flag.
        marketPairViewModel.symbol = symbolPair.toString()
        marketPairViewModel.loadData(true)
        tv_market_pair.text = "$first / $second"
    }

    /**
     * Runs g if it is present, otherwise f; when both are null, nothing happens.
     */
    open fun invokePendingCallbacks() {
        val refreshCallback = listData?.value?.g
        val retryCallback = listData?.value?.f
        if (refreshCallback != null) {
            refreshCallback.invoke()
        } else if (retryCallback != null) {
            retryCallback.invoke()
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun refresh() {
        handler.removeCallbacksAndMessages(null)
        invokePendingCallbacks()
        // When f is null, the base class's onLoadFinished is called directly instead of this
        // class's override, and the reschedule is done here after clearing the queue again.
        if (listData?.value?.f == null) {
            super.onLoadFinished()
            handler.removeCallbacksAndMessages(null)
            scheduleRefresh()
        }
    }

    override fun onLoaded() {}

    /**
     * After a failed load, this re-enables pull-to-refresh with retryAction and restarts the
     * 15-second cycle.
     */
    override fun onRetry() {
        statefulView.b(false)
        refreshLayout.isEnabled = true
        refreshLayout.setOnRefreshListener(retryAction)
        handler.removeCallbacksAndMessages(null)
        scheduleRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.inflateMenu(TradingR.menu.trading)
        toolbar.setNavigationOnClickListener(MarketsDialogOpener(this))
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))
        iv_market_pair_favorite.setOnThrottledClickListener(TradeActionClickHandler(this))

        recyclerView.layoutManager = RecyclerViewNoBugLinearLayoutManager(requireContext())
        // With no item animator, rows replaced by a poll swap in without animating.
        recyclerView.itemAnimator = null

        val drawable = requireContext().resolveThemeDrawable(android.R.attr.listDivider)!!
        val dividerBuilder = com.zyyoona7.itemdecoration.provider.LinearItemDecoration.Builder()
        dividerBuilder.drawable(drawable)
        dividerBuilder.dividerSize(drawable.intrinsicHeight)
        // These two view types get no divider.
        dividerBuilder.hideDividerForItemType(268435729)
        dividerBuilder.hideDividerForItemType(268436821)
        val itemDecoration = com.zyyoona7.itemdecoration.provider.LinearItemDecoration(dividerBuilder)

        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.isFocusableInTouchMode = false
        recyclerView.isFocusable = false

        refreshLayout.isEnabled = true
        refreshLayout.setOnRefreshListener(retryAction)
        refreshLayout.setColorSchemeColors(requireContext().resolveThemeColor(R.attr.colorSecondary))
        // Assigning the adapter forces listAdapter's lazy setup. That setup inflates the header
        // through createContentView and calls setupControlView.
        recyclerView.adapter = listAdapter

        chartViewModel.addFavoriteResult.observe(
            viewLifecycleOwner, FavoriteAddObserver(this)
        )
        chartViewModel.removeFavoriteResult.observe(
            viewLifecycleOwner,
            FavoriteRemoveObserver(this)
        )

        // Any change to the favorites list re-evaluates the star's selected state.
        favoriteRepository.favorites
            .observe(viewLifecycleOwner, Observer<Any?> { updateFavoriteIcon() })

        favoriteRepository.loadFavorites()
        // Every session emission triggers a refresh, a null session included. The three agreement
        // checks run only when the session is not null.
        refreshTimer.session().observe(viewLifecycleOwner, Observer { session ->
            refresh()
            if (session != null) {
                orderTabsViewModel.check()
                tradeViewModel.check()
                positionViewModel.check()
            }
        })

        // Any cancel-order event refreshes the list, whatever the event carries.
        @Suppress("UNCHECKED_CAST") (CancelOrderBus.events.value as androidx.lifecycle.LiveData<CancelOrderEvent>)
            .observe(viewLifecycleOwner, CancelOrderObserver<CancelOrderEvent> { _: Any? -> refresh() })

        // The list shows what marketPairViewModel.orders() emits; setSymbolPair changes which pair
        // that view model loads.
        bindListData(marketPairViewModel.orders())

        // Each chosen pair (and the one chosen already) is handed to onSymbolChanged.
        symbolPicker.symbolLiveData.observe(viewLifecycleOwner, Observer { symbol ->
            if (symbol != null) {
                val pair = SymbolPair(symbol)
                onSymbolChanged(pair.first, pair.second)
            }
        })
    }

    /**
     * A poll queued before the view is destroyed, the fragment pauses or it detaches does not fire
     * afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDetach() {
        super.onDetach()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // A logged-out user gets no polling on resume. Otherwise the callbacks run at once and the
        // 15-second cycle restarts.
        if (refreshTimer.isLoggedIn) {
            invokePendingCallbacks()
            handler.removeCallbacksAndMessages(null)
            scheduleRefresh()
        }
    }

    override fun showLoading() {
        statefulView.f()
    }

    override fun cancelRefresh() {
        handler.removeCallbacksAndMessages(null)
    }

    override val layoutResId: Int?
        get() = TradingR.layout.fragment_trading

    override val isPagingEnabled: Boolean
        get() = false

    private fun updateFavoriteIcon() {
        iv_market_pair_favorite.isSelected = isFavorite
    }

    // Polls the open orders again after 15 seconds while the user is logged in.
    fun scheduleRefresh() {
        // The delay is 50 * 300 = 15,000 ms. Login is checked each time a tick is queued, so after
        // logout the tick already queued still runs once, and then the cycle stops.
        if (refreshTimer.isLoggedIn) {
            handler.postDelayed(refreshRunnable, 50 * 300L)
        }
    }

    /**
     * Each finished load clears the queue and restarts the countdown, so polls are timed from the
     * last load rather than from a fixed clock.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()

        handler.removeCallbacksAndMessages(null)
        scheduleRefresh()
    }

    /**
     * On a successful add, this shows a toast and re-reads the star state; start and error go to
     * ApiSubscriber unchanged.
     */
    private class FavoriteAddObserver(private val fragment: TradingFragment) :
            ApiSubscriber<Unit>(fragment.childFragmentManager, fragment.requireContext()) {
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onStart(cancel: (() -> Unit)?) {
            super.onStart(cancel)
        }

        override fun onSuccess(`object`: Unit?) {
            super.onSuccess(`object`)
            fragment.requireContext().showToast(fragment.getString(TradingR.string.add_favorite_success))
            fragment.updateFavoriteIcon()
        }
    }

    /**
     * Mirrors FavoriteAddObserver for removal, with the removal message.
     */
    private class FavoriteRemoveObserver(private val fragment: TradingFragment) :
            ApiSubscriber<Unit>(fragment.childFragmentManager, fragment.requireContext()) {
        override fun onError(e: Throwable) {
            super.onError(e)
        }

        override fun onStart(cancel: (() -> Unit)?) {
            super.onStart(cancel)
        }

        override fun onSuccess(`object`: Unit?) {
            super.onSuccess(`object`)
            fragment.requireContext().showToast(fragment.getString(TradingR.string.remove_favorite_success))
            fragment.updateFavoriteIcon()
        }
    }
}
