/*
 * Drives a RecyclerView list from a LiveData of MarketsSnapshot pages, with pull-to-refresh, an
 * auto load-more footer, an empty view and a StatefulView for loading and error screens.
 * observePagingState subscribes a PagingObserver, which turns each snapshot into the PagingView
 * callbacks implemented here. onInitialData binds the list on first delivery, and later callbacks
 * append pages and update the footer and refresh spinner. Refresh, retry and load-more all read
 * pagingState.value when they fire, so they act on the latest snapshot rather than one captured at
 * setup.
 */
package app.base2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.loadmore.AppLoadMoreView
import app.core.fragment.CoreFragment
import app.util.toErrorInfo
import app.log.Logger
import app.ui.paging.MarketsSnapshot
import app.ui.paging.PagingObserver
import app.ui.paging.PagingView
import app.util.getAttrColor
import app.util.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.R

abstract class ListingFragment<T> : CoreFragment(), PagingView<T> {

    protected abstract val pagingAdapter: BaseQuickAdapter<T, *>
    protected abstract val recyclerView: RecyclerView
    protected abstract val statefulView: StatefulView
    protected abstract val refreshLayout: SwipeRefreshLayout

    /** The list's adapter under the name some pages give it (app.trade.lever.OpenOrdersFragment). */
    protected open val baseQuickAdapter: BaseQuickAdapter<T, *>? get() = null

    /**
     * Set only by observePagingState. While it is null, refresh and retry do nothing, and
     * load-more just ends the footer.
     */
    protected var pagingState: LiveData<MarketsSnapshot<T>>? = null

    /**
     * 加载更多功能是否开启 默认开启。如果不开启也可以复写方法onLoadMoreEnd 方法设置只显示当前的数量。
     */
    protected open val loadMoreEnabled: Boolean = true

    /**
     * 刷新功能是否开启 默认开启
     */
    protected open val refreshEnabled: Boolean = true

    /**
     * 当[refreshEnabled]=true,可以通过该Action执行刷新操作
     */
    protected open val retryAction: () -> Unit = { pagingState?.value?.refresh?.invoke() }

    /**
     * 是否显示空页面
     */
    protected open val showEmptyView = true

    /**
     * Calls the snapshot's retry, unlike retryAction, which calls refresh. It is wired to the
     * error screen in showError.
     */
    private val retryClickListener: (View) -> Unit = {
        pagingState?.value?.retry?.invoke()
    }

    /**
     * Error mapping runs only when an error arrives, and it uses requireContext, which throws if
     * the fragment is no longer attached.
     */
    private val pagingHelper =
        PagingObserver(this) { it.toErrorInfo(requireContext()) }

    /**
     * Detaches the observer from the previous LiveData first, so only the newest source drives the
     * list. Observing with the fragment as lifecycle owner stops delivery once the fragment is
     * destroyed.
     */
    protected fun observePagingState(listing: LiveData<MarketsSnapshot<T>>) {
        pagingState?.removeObserver(pagingHelper)
        listing.observe(this, pagingHelper)
        pagingState = listing
    }

    override fun onMoreData(moreData: List<T>) {
        pagingAdapter.addData(moreData)
    }

    /**
     * Pull-to-refresh is switched off while the loading screen shows. Only the first-binding
     * branch of onInitialData turns it back on.
     */
    override fun showLoading() {
        refreshLayout.isEnabled = false
        refreshLayout.setOnRefreshListener(null)
        statefulView.f()
    }

    override fun onInitialData(initialData: List<T>) {
        pagingAdapter.setNewInstance(initialData.toMutableList())
        // A vertical LinearLayoutManager is the default, used only when the subclass has set none.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // Setup runs once per adapter binding. Later initial data, for example after a refresh,
        // only replaces the items, so the module, empty view and refresh listener are not created
        // again.
        if (recyclerView.adapter != pagingAdapter) {
            if (loadMoreEnabled) {
                BaseLoadMoreModule(pagingAdapter).apply {
                    isAutoLoadMore = true
                    loadMoreView = AppLoadMoreView()
                    // If there is no snapshot or no loadMore action, the chain yields null and the
                    // footer is ended, so it does not keep spinning.
                    setOnLoadMoreListener {
                        pagingState?.value?.loadMore?.invoke()
                            ?: pagingAdapter.loadMoreModule?.loadMoreEnd(false)
                    }
                    // Later footer callbacks fetch this module through LoadMoreModules.of.
                    LoadMoreModules.attach(pagingAdapter, this)
                }
            }
            if (showEmptyView) {
                pagingAdapter.setEmptyView(recyclerView.getItemView(R.layout.view_empty_common))
            }
            if (refreshEnabled) {
                refreshLayout.isEnabled = true
                refreshLayout.setOnRefreshListener(retryAction)
            } else {
                refreshLayout.isEnabled = false
                refreshLayout.setOnRefreshListener(null)
            }
            recyclerView.adapter = pagingAdapter
        }
    }

    override fun onAllData(allData: List<T>) {
    }

    override fun onLoadMoreEnd() {
        LoadMoreModules.of(pagingAdapter)?.loadMoreEnd(false)
    }

    override fun onLoadMoreError(errorMsg: String?) {
        errorMsg?.let {
            requireContext().toast(it)
        }
        LoadMoreModules.of(pagingAdapter)?.loadMoreFail()
    }

    override fun onLoadMoreComplete() {
        LoadMoreModules.of(pagingAdapter)?.loadMoreComplete()
        // Stops any fling still running after the new page lands.
        recyclerView.stopScroll()
    }

    override fun onLoadingMore() {
    }

    override fun showContent() {
        statefulView.c()
        // The spinner colour follows the current theme's colorSecondary.
        refreshLayout.setColorSchemeColors(requireContext().getAttrColor(R.attr.colorSecondary))
    }

    override fun showRefreshing() {
        // The state is checked at call time and the change is posted to the view's message queue
        // rather than applied immediately.
        if (refreshLayout.isRefreshing.not()) {
            refreshLayout.post {
                refreshLayout.isRefreshing = true
            }
        }
    }

    override fun hideRefreshing() {
        if (refreshLayout.isRefreshing) {
            refreshLayout.post {
                refreshLayout.isRefreshing = false
            }
        }
    }

    override fun onRefreshError(errorMsg: String?) {
        // The spinner is stopped first, and a toast is shown only when a message is given.
        hideRefreshing()
        errorMsg?.let {
            requireContext().toast(it)
        }
    }

    /**
     * Logs the message when present, then arms the error screen's retry button before showing the
     * screen with the error.
     */
    override fun showError(error: String?) {
        error?.let { Logger.error(it) }
        statefulView.setOnRetryListener(retryClickListener)
        statefulView.d(error)
    }

    open fun onViewDestroyed() {
    }

    /**
     * The hook runs after the framework teardown, so subclasses can release view references there.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }
}
