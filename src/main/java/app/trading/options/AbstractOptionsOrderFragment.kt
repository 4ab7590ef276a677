/*
 * Shows an options open-orders list in a RecyclerView with a subclass-built header and a stateful
 * empty view, and refreshes it every 15 seconds while a user is logged in. onViewCreated wires the
 * list, pull-to-refresh, toolbar and two LiveData observers, then calls loadData, where subclasses
 * set stateLiveData. A refresh runs the current LoadState's primary action, or its fallback when
 * there is none. Load-complete, message, error and retry callbacks re-arm one delayed runnable on
 * the fragment's Handler, and pausing, detaching, view destruction, logout and symbol changes
 * clear that Handler.
 */
package app.trading.options

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import core.state.view.model.LoadState
import app.base2.StatefulLayoutFragment
import app.kline2.OptionMarketDataRepository
import app.session.SessionManager
import app.common.viewmodel.UserOptionsOrderSource
import app.web.navigation.alert.ConfirmDialog
import app.web.navigation.external.ActionGate
import app.web.navigation.starter.WebActivityStarter
import app.web.navigation.trading.NameStore
import com.github.talriren.stateful.StatefulView
import app.util.ThemeUtils
import io.bithumb.android.common.widget.RecyclerViewNoBugLinearLayoutManager
import io.bithumb.android.model.option.OptionsOrderBean
import io.bithumb.android.trading.R
import io.bithumb.android.trading.views.OptionsOrderOpenedAdapter
import lib.divider.HorizontalDividerItemDecoration
import lib.ktx.setupStyle
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

abstract class AbstractOptionsOrderFragment : StatefulLayoutFragment<OptionsOrderBean>() {

    private lateinit var toolbar: Toolbar
    internal lateinit var adapter: OptionsOrderOpenedAdapter
    override lateinit var statefulView: StatefulView
    /**
     * Each Koin lookup below runs at most once, on the first read of value, and not while the
     * fragment is being constructed.
     */
    @JvmField
    protected val settingsLazy =
        lazy { get<ActionGate>() }
    protected val favoritesLazy =
        lazy { get<ConfirmDialog>() }
    protected val preferencesLazy =
        lazy { get<SessionManager>() }
    protected val orderRepositoryLazy =
        lazy { get<NameStore>() }
    @JvmField
    protected val orderOptionsLazy =
        lazy { get<OptionMarketDataRepository>() }
    @JvmField
    protected val exchangeLazy =
        lazy { get<WebActivityStarter>() }
    protected val viewModelLazy =
        lazy { getViewModel(UserOptionsOrderSource::class) }

    /**
     * Handler() binds to the looper of the thread that constructs the fragment, so the refresh
     * runnable runs on that thread.
     */
    private val handler: Handler = Handler()

    private val refreshIntervalMs: Long = 15000
    /**
     * Login is checked again when the tick fires, because the session can end during the 15 s
     * wait; the runnable never re-posts itself, and the next tick is armed only by the load
     * callbacks below.
     */
    private val refreshRunnable = Runnable {
        if (preferences.isLoggedIn()) {
            onRefresh()
        }
    }

    override fun onRefresh() {
        invokeRefreshCallback()
    }

    @SuppressLint("MissingSuperCall")
    override fun onVisibilityChanged() {
        if (preferences.isLoggedIn()) {
            onRefresh()

            // With a fallback action set, completion and the next tick are left to the callbacks
            // that the refresh triggers.
            if (stateLiveData?.value?.fallbackAction == null) {
                super.onLoadComplete()
                scheduleAutoRefresh()
            }
        } else {
            super.onLoadComplete()
            scheduleAutoRefresh()
            // When logged out, scheduleAutoRefresh posts nothing, and this cancel leaves the
            // Handler empty.
            cancelAutoRefresh()
        }
    }

    open fun setTradeSymbol(symbol: String) {
        // A pending tick is dropped so that it cannot fire while the view model switches to the
        // new name.
        cancelAutoRefresh()

        viewModelLazy.value.setOptionName(symbol)
        toolbar.title = getString(R.string.title_format_options_trade_symbol, symbol)
    }

    /**
     * Only one action runs: if primary is non-null, the fallback is ignored; if both are null, as
     * before loadData sets stateLiveData, nothing happens.
     */
    private fun invokeRefreshCallback() {
        val action = stateLiveData?.value?.primaryAction
        val fallbackAction = stateLiveData?.value?.fallbackAction

        if (action != null) {
            action.invoke()
        } else if (fallbackAction != null) {
            fallbackAction.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar =
            view.findViewById(R.id.toolbar)
        recyclerView.layoutManager =
            RecyclerViewNoBugLinearLayoutManager(requireContext())
        // With no item animator, rows are not animated when the periodic refresh rebinds them.
        recyclerView.itemAnimator = null

        // The !! throws if the theme resolves no listDivider drawable.
        val drawable = ThemeUtils.resolveDrawable(requireContext(), android.R.attr.listDivider)!!
        val decoration = HorizontalDividerItemDecoration.Builder().run {
            this.drawable = drawable
            // The divider is as tall as the drawable's intrinsic height.
            size = drawable.intrinsicHeight
            // No dividers for the adapter's header and empty view types
            excludeViewType(268435729)
            excludeViewType(268436821)
            HorizontalDividerItemDecoration(this)
        }
        recyclerView.addItemDecoration(decoration)

        refreshLayout.isEnabled = true
        refreshLayout.setupStyle()
        refreshLayout.setOnRefreshListener(refreshCallback)

        val parent = recyclerView
        // adapter must be assigned before any getAdapter() call below; reading the lateinit field
        // earlier throws.
        adapter =
            OptionsOrderOpenedAdapter(get<OptionMarketDataRepository>(), get<NameStore>())
        getAdapter().setHasStableIds(true)
        getAdapter().headerWithEmptyEnable = true

        val inflater = LayoutInflater.from(requireContext())
        // The view is inflated against the RecyclerView for its layout params but is not attached,
        // because the adapter places it as the empty view; statefulView must be set before
        // getStatefulView() is read.
        statefulView = inflater.inflate(R.layout.view_stateful_open_orders, parent, false) as StatefulView
        getStatefulView().setOnRetryListener { onRefresh() }
        getStatefulView().b(false)
        getAdapter().setEmptyView(getStatefulView())

        // The header is built, added and then passed to onHeaderCreated, and only after that is
        // the adapter attached to the list.
        val header = createHeaderView(inflater, parent, savedInstanceState)
        getAdapter().addHeaderView(header)
        onHeaderCreated(header, savedInstanceState)
        recyclerView.adapter = getAdapter()

        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener(this))

        preferences.sessionLiveData.observe(viewLifecycleOwner, Observer { onVisibilityChanged() })
        orderRepository.nameLiveData.observe(viewLifecycleOwner, SelectedNameObserver<String>(this))
        // loadData runs before setData, so subclasses can set stateLiveData before the view
        // model's current data is shown.
        loadData()
        setData(viewModelLazy.value.getData())
    }

    override fun getAdapter(): OptionsOrderOpenedAdapter {
        return adapter
    }

    protected val symbol: String?
        get() = orderRepository.name

    val orderRepository: NameStore
        get() = orderRepositoryLazy.value

    val preferences: SessionManager
        get() = preferencesLazy.value

    abstract fun onHeaderCreated(view: View, savedInstanceState: Bundle?)

    abstract fun createHeaderView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): View

    abstract fun loadData()

    /**
     * Removing first keeps at most one refresh pending, so repeated calls only push the tick to 15
     * s after the latest call.
     */
    fun scheduleAutoRefresh() {
        if (preferences.isLoggedIn()) {
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, refreshIntervalMs)
        }
    }

    fun cancelAutoRefresh() {
        // The null token removes every callback and message on this Handler, not only
        // refreshRunnable.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onLoadStart() {
    }

    override fun onLoadComplete() {
        super.onLoadComplete()
        scheduleAutoRefresh()
    }

    override fun onRetry() {
        // The retry re-arms the timer, so another attempt follows after 15 s if nothing else
        // reloads the list.
        getStatefulView().b(false)
        scheduleAutoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This clears any pending tick so that none runs after the list's views are gone.
        cancelAutoRefresh()
        onContentDestroyed()
    }

    override fun onDetach() {
        super.onDetach()
        cancelAutoRefresh()
    }

    override fun onContentDestroyed() {
    }

    override fun onPause() {
        super.onPause()
        // The timer stops while the page is paused; onResume refreshes at once instead of waiting
        // for a tick.
        cancelAutoRefresh()
    }

    override fun onResume() {
        super.onResume()

        if (preferences.isLoggedIn()) {
            onRefresh()
        }
    }

    override fun onMessage(message: String?) {
        super.onMessage(message)

        scheduleAutoRefresh()
    }

    override fun showError(message: String?) {
        // Scheduling after an error means a failed load is tried again 15 s later while the user
        // stays logged in.
        getStatefulView().d(message)
        scheduleAutoRefresh()
    }

    override fun showLoading() {
        getStatefulView().f()
    }

    override fun getLayoutResId(): Int? {
        return R.layout.fragment_trading_options
    }

    override fun onPauseCancel() {
        cancelAutoRefresh()
    }

    /** The transfer starter (bound under ConfirmDialog), under the name the toolbar menu reads it by. */
    @JvmField
    protected val transferLazy = favoritesLazy

    /**
     * The state of the orders list the page observes (set with it in [loadData]): its refresh is
     * the primary action, its retry (after a failed first load) the fallback.
     */
    @JvmField
    var stateLiveData: LiveData<LoadState>? = null

    /** Pull-to-refresh asks for the same refresh as the periodic one. */
    protected val refreshCallback = RefreshListener { onRefresh() }

    /** The session ended: the orders of the last session are cleared and no refresh is scheduled. */
    open fun onLoggedOut() {
        // The timer is cleared before the list is emptied, so no tick can reload orders for the
        // ended session.
        cancelAutoRefresh()
        getAdapter().setList(null)
    }
}

/** The page's stateful view under the getter name its members call it by. */
internal fun AbstractOptionsOrderFragment.getStatefulView(): StatefulView = statefulView
