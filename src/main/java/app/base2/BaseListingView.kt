/*
 * Activity base for a paged list fed by a LiveData of MarketsSnapshot, which PagingObserver turns
 * into calls on the PagingView methods here. Initial data replaces the adapter contents and sets
 * up the list once; further pages are appended. Load-more, refresh and error callbacks drive the
 * adapter's load-more module, the SwipeRefreshLayout and the StatefulView. Pull-to-refresh, the
 * retry button and scrolling to the end call refresh, retry and loadMore on the latest snapshot
 * value. Nothing is delivered until observeListing connects a source, and subclasses can turn off
 * load-more, refresh or the empty view by overriding the three enabled methods.
 */
package app.base2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.loadmore.AppLoadMoreView
import app.ui.paging.MarketsSnapshot
import app.ui.paging.PagingObserver
import app.ui.paging.PagingView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.R
import app.util.errorMessage
import app.util.resolveColorAttr
import app.util.showToast

abstract class BaseListingView<T> : BaseActivity(), PagingView<T> {

    /**
     * The source being observed, replaced by observeListing; its current value supplies the
     * refresh, retry and loadMore actions.
     */
    private var listing: LiveData<MarketsSnapshot<T>>? = null

    abstract val listAdapter: BaseQuickAdapter<T, *>

    abstract val recyclerView: RecyclerView

    abstract val refreshLayout: SwipeRefreshLayout

    abstract val statefulView: StatefulView

    val defaultLoadMoreEnabled = true

    val defaultRefreshEnabled = true

    val defaultEmptyViewEnabled = true

    /**
     * Kept as a field so the same listener object is reattached each time refresh is switched back
     * on.
     */
    private val retryAction = { onRetry() }

    private val retryListener: (View) -> Unit = { onRetryClick() }

    /**
     * One observer instance is shared by all sources so observeListing can detach it from the
     * previous one.
     */
    private val listingObserver = PagingObserver(this) { errorMessage(it, this, null, 2) }

    override fun onAllData(allData: List<T>) {
    }

    override fun onLoadMoreComplete() {
        // of returns null when no module was attached, for example with load-more disabled, and
        // the call is then skipped.
        with(LoadMoreModules.of(listAdapter)) {
            this?.loadMoreComplete()
        }
        recyclerView.stopScroll()
    }

    override fun onLoadMoreEnd() {
        with(LoadMoreModules.of(listAdapter)) {
            if (this != null) {
                // Passing false keeps the end-of-list footer visible instead of hiding it.
                loadMoreEnd(false)
            }
        }
    }

    override fun onLoadMoreError(errorMessage: String?) {
        if (null != errorMessage) {
            showToast(this, errorMessage)
        }
        with(LoadMoreModules.of(listAdapter)) {
            if (null != this) {
                loadMoreFail()
            }
        }
    }

    override fun onMoreData(moreData: List<T>) {
        listAdapter.addData(moreData)
    }

    override fun showRefreshing() {
        with(refreshLayout) {
            // The change is posted so it runs after pending layout, and the guard avoids queueing
            // it again while the indicator already shows.
            if (!refreshLayout.isRefreshing) {
                post {
                    refreshLayout.setRefreshing(true)
                }
            }
        }
    }

    override fun hideRefreshing() {
        if (refreshLayout.isRefreshing) {
            // Stopping is posted too, keeping it ordered after any pending post from
            // showRefreshing.
            refreshLayout.post(StopRefreshRunnable(this))
        }
    }

    override fun onLoadingMore() {
    }

    /**
     * The adapter data is replaced on every call. Setup of the load-more module, the empty view
     * and refresh happens while the RecyclerView is not yet showing listAdapter; on later calls
     * pull-to-refresh is switched back on when enabled.
     */
    override fun onInitialData(initialData: List<T>) {
        with(listAdapter) {
            setNewInstance(initialData.toMutableList())
        }
        with(recyclerView) {
            // A vertical LinearLayoutManager is only a default; a manager set by a subclass is
            // kept.
            if (null == layoutManager) {
                layoutManager = LinearLayoutManager(this@BaseListingView, RecyclerView.VERTICAL, false)
            }
            if (adapter != listAdapter) {
                with(listAdapter) {
                    if (loadMoreEnabled()) {
                        LoadMoreModules.attach(this, BaseLoadMoreModule(this).apply {
                            isAutoLoadMore = true
                            loadMoreView = AppLoadMoreView()
                            setOnLoadMoreListener(object : OnLoadMoreListener {
                                override fun onLoadMore() {
                                    // Read at scroll time from the latest snapshot; a null action
                                    // means no further page, so the footer is ended instead of
                                    // loading.
                                    val onLoadMoreAction = listing?.value?.loadMore
                                    if (null == onLoadMoreAction) {
                                        listAdapter.loadMoreModule?.loadMoreEnd(false)
                                    } else {
                                        onLoadMoreAction.invoke()
                                    }
                                }
                            })
                        })
                    }
                    if (emptyViewEnabled()) {
                        setEmptyView(this@BaseListingView.recyclerView.getItemView(R.layout.view_empty_common))
                    }
                }
                with(refreshLayout) {
                    if (refreshEnabled()) {
                        isEnabled = true
                        setOnRefreshListener(retryAction)
                    } else {
                        isEnabled = false
                        setOnRefreshListener((null))
                    }
                }
                // Assigned after setup, so later calls take the else branch and the module and
                // empty view are not attached again.
                adapter = listAdapter
            } else if (refreshEnabled()) {
                refreshLayout.isEnabled = true
                refreshLayout.setOnRefreshListener(retryAction)
            }
        }
    }

    override fun showLoading() {
        with(refreshLayout) {
            // Pull-to-refresh stays off while the loading state is shown and is switched on again
            // by onInitialData.
            isEnabled = false
            setOnRefreshListener((null))
        }
        statefulView.f()

    }

    override fun onRefreshError(errorMessage: String?) {
        with(refreshLayout) {
            if (refreshLayout.isRefreshing) {
                post {
                    refreshLayout.setRefreshing(false)
                }
            }
        }
        errorMessage?.let {
            showToast(this, it)
        }
    }

    override fun showError(errorMessage: String?) {
        // The retry listener is set before the error state is shown, so its retry button calls
        // onRetryClick.
        statefulView.setOnRetryListener(retryListener)
        statefulView.d(errorMessage)
    }

    override fun showContent() {
        statefulView.c()
        with(refreshLayout) {
            setColorSchemeColors(resolveColorAttr(this@BaseListingView, R.attr.colorSecondary))
        }
    }

    open fun loadMoreEnabled(): Boolean {
        return defaultLoadMoreEnabled
    }

    open fun refreshEnabled(): Boolean {
        return defaultRefreshEnabled
    }

    open fun emptyViewEnabled(): Boolean {
        return defaultEmptyViewEnabled
    }

    /**
     * Pull-to-refresh path; does nothing when there is no source, no value yet or no refresh
     * action.
     */
    open fun onRetry() {
        listing?.value?.let {
            it.refresh?.invoke()
        }
    }

    /**
     * Error-screen retry path, which calls the snapshot's retry rather than refresh.
     */
    open fun onRetryClick() {
        listing?.value?.let {
            it.retry?.invoke()
        }
    }

    /**
     * The shared observer is removed from the old source before observing the new one, and
     * observation is tied to this activity's lifecycle.
     */
    fun observeListing(listing: LiveData<MarketsSnapshot<T>>) {
        this.listing?.let {
            it.removeObserver(this.listingObserver)
        }
        listing.observe(this, this.listingObserver)
        this.listing = listing
    }

    class StopRefreshRunnable<T>(private val listingView: BaseListingView<T>) : Runnable {
        override fun run() {
            listingView.refreshLayout.setRefreshing(false)
        }

    }
}
