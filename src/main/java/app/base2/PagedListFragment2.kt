/*
 * Base fragment that shows a paged list fed by a LiveData of MarketsSnapshot items. observeListing
 * registers one PagingObserver on that LiveData and keeps the LiveData, and the PagingView
 * callbacks below update the adapter, the swipe spinner and the stateful view. The first
 * onInitialData binds the adapter and sets up load-more, the empty view and pull-to-refresh.
 * Refresh, retry and load-more all call the functions held by the latest snapshot value.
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
import app.util.resolveColorAttr
import app.util.showToast
import app.util.toErrorMessage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.util.getItemView
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.R

/**
 * Subclasses supply the four views and may turn off load-more, refresh or the empty view; these
 * flags are read only while the adapter is being bound.
 */
abstract class PagedListFragment2<T> : BaseFragment(), PagingView<T> {

    /**
     * Stays null until observeListing runs; until then refresh, retry and load-more have no
     * snapshot to call.
     */
    private var listing: LiveData<MarketsSnapshot<T>>? = null

    protected abstract val adapter2: BaseQuickAdapter<T, *>

    protected abstract val recyclerView: RecyclerView

    protected abstract val swipeRefreshLayout: SwipeRefreshLayout

    protected abstract val statefulView: StatefulView

    protected open val isLoadMoreEnabled: Boolean = true

    protected open val isRefreshEnabled: Boolean = true

    protected open val refreshAction: () -> Unit = { invokeRefresh() }

    protected fun invokeRefresh() {
        // Does nothing if there is no listing yet, no current value, or no refresh function in the
        // snapshot.
        listing?.value?.refresh?.invoke()
    }

    private val retryAction: (View) -> Unit = { invokeRetry() }

    protected open val isEmptyViewEnabled: Boolean = true

    private fun invokeRetry() {
        listing?.value?.retry?.invoke()
    }

    /**
     * The lambda turns its argument into message text with requireContext, so it must only run
     * while the fragment is attached.
     */
    private val observer = PagingObserver(this) {
        it.toErrorMessage(requireContext())
    }

    override fun onInitialData(data: List<T>) {
        // Every initial batch replaces the whole list with a mutable copy.
        adapter2.setNewInstance(data.toMutableList())
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // The adapter is set last, at the end of this block, so later initial batches skip all of
        // this wiring.
        if (recyclerView.adapter != adapter2) {
            if (isLoadMoreEnabled) {
                LoadMoreModules.attach(adapter2, BaseLoadMoreModule(adapter2).apply {
                    isAutoLoadMore = true
                    loadMoreView = AppLoadMoreView()
                    setOnLoadMoreListener {
                        val loadMore = listing?.value?.loadMore
                        // A snapshot with no loadMore is treated as having no more pages, so the
                        // footer ends instead of spinning.
                        if (loadMore == null) {
                            adapter2.loadMoreModule?.loadMoreEnd()
                            return@setOnLoadMoreListener
                        }
                        loadMore()
                    }
                })
            }
            if (isEmptyViewEnabled) {
                adapter2.setEmptyView(recyclerView.getItemView(R.layout.view_empty_common))
            }
            if (isRefreshEnabled) {
                swipeRefreshLayout.run {
                    isEnabled = true
                    setOnRefreshListener(refreshAction)
                }
            } else {
                swipeRefreshLayout.run {
                    isEnabled = false
                    setOnRefreshListener(null)
                }
            }
            recyclerView.adapter = adapter2
        }
    }

    override fun showLoading() {
        // Pull-to-refresh is set up again only by the wiring in onInitialData, and that runs only
        // while adapter2 is not yet the recycler view's adapter.
        swipeRefreshLayout.isEnabled = false
        swipeRefreshLayout.setOnRefreshListener(null)
        statefulView.f()
    }

    override fun onMoreData(data: List<T>) {
        adapter2.addData(data)
    }

    override fun onAllData(data: List<T>) {
    }

    override fun showRefreshing() {
        // Posting moves the change to the view's message queue, and the check skips the post when
        // the spinner is already showing.
        if (!swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = true
            }
        }
    }

    override fun hideRefreshing() {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onRefreshError(message: String?) {
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post {
                swipeRefreshLayout.isRefreshing = false
            }
        }
        // A null message hides the spinner without showing a toast.
        message?.let {
            requireContext().showToast(it)
        }
    }

    override fun onLoadingMore() {
    }

    override fun onLoadMoreComplete() {
        adapter2.loadMoreModule?.loadMoreComplete()
        // Stops any fling that is still running once a page has been added.
        recyclerView.stopScroll()
    }

    override fun onLoadMoreError(message: String?) {
        message?.let {
            requireContext().showToast(it)
        }
        adapter2.loadMoreModule?.loadMoreFail()
    }

    override fun onLoadMoreEnd() {
        adapter2.loadMoreModule?.loadMoreEnd()
    }

    override fun showContent() {
        statefulView.c()
        // The spinner colour is set from the theme's colorSecondary each time content is shown.
        swipeRefreshLayout.setColorSchemeColors(requireContext().resolveColorAttr(R.attr.colorSecondary))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun showError(message: String?) {
        // The retry listener is set before the error state appears, so a retry calls the current
        // snapshot's retry.
        statefulView.setOnRetryListener(retryAction)
        statefulView.d(message)
    }

    override fun onViewDestroyed() {
        // Default Empty Implementation
    }

    fun observeListing(
            listing: LiveData<MarketsSnapshot<T>>
    ) {
        // The observer is removed from the old LiveData before it observes the new one, so it
        // never listens to two sources, and it follows this fragment's lifecycle.
        this.listing?.removeObserver(observer)
        listing.observe(this, observer)
        this.listing = listing
    }
}
