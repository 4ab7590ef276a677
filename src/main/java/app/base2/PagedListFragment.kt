/*
 * Binds MarketsSnapshot paging updates to a RecyclerView inside a base dialog fragment. A
 * PagingObserver turns each update into the PagingView callbacks here, which fill the adapter,
 * manage the load-more footer and pull-to-refresh, and switch the StatefulView between its
 * screens. There is no subscription helper, so a subclass must observe its LiveData with
 * pagingHelper and assign pagingState itself. Refresh, retry and load-more read pagingState.value
 * when they fire and do nothing useful while it is null.
 */
package app.base2

import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.loadmore.AppLoadMoreView
import app.base.loadmore.BaseDialogFragment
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

abstract class PagedListFragment<T> : BaseDialogFragment(), PagingView<T> {
    protected open val isLoadMoreEnabled: Boolean = true
    protected open val isRefreshEnabled: Boolean = true

    protected abstract val pagingAdapter: BaseQuickAdapter<T, *>
    protected abstract val recyclerView: RecyclerView
    protected abstract val statefulView: StatefulView
    protected abstract val refreshLayout: SwipeRefreshLayout

    /**
     * The subclass must set this when it starts observing with pagingHelper, since nothing in this
     * class assigns it.
     */
    protected var pagingState: LiveData<MarketsSnapshot<T>>? = null

    /**
     * 当[isRefreshEnabled]=true,可以通过该Action执行刷新操作
     */
    protected open val retryAction: () -> Unit = { pagingState?.value?.refresh?.invoke() }

    protected open val showEmptyView = true

    /**
     * Triggers the snapshot's retry, whereas retryAction triggers refresh.
     */
    private val retryClickListener: (View) -> Unit = {
        pagingState?.value?.retry?.invoke()
    }

    /**
     * Protected so subclasses can pass it to LiveData.observe. Its error mapper calls
     * requireContext, which throws if the dialog is detached when an error arrives.
     */
    protected val pagingHelper =
        PagingObserver(this) { it.toErrorInfo(requireContext()) }

    override fun onMoreData(moreData: List<T>) {
        pagingAdapter.addData(moreData)
    }

    /**
     * Turns off pull-to-refresh during the loading screen. It is re-enabled only by the
     * first-binding branch of onInitialData.
     */
    override fun showLoading() {
        refreshLayout.isEnabled = false
        refreshLayout.setOnRefreshListener(null)
        statefulView.f()
    }

    override fun onInitialData(initialData: List<T>) {
        // Replaces all items, for example after a refresh, with a mutable copy of the first page.
        pagingAdapter.setNewInstance(initialData.toMutableList())
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        // This is a one-time binding. Once this adapter is on the RecyclerView, later initial
        // pages only swap the data, and no second load-more module or listener is created.
        if (recyclerView.adapter != pagingAdapter) {
            if (isLoadMoreEnabled) {
                BaseLoadMoreModule(pagingAdapter).apply {
                    isAutoLoadMore = true
                    loadMoreView = AppLoadMoreView()
                    // A null result, when there is no snapshot or no loadMore action, ends the
                    // footer instead of leaving it loading.
                    setOnLoadMoreListener {
                        pagingState?.value?.loadMore?.invoke()
                            ?: pagingAdapter.loadMoreModule?.loadMoreEnd(false)
                    }
                    LoadMoreModules.attach(pagingAdapter, this)
                }
            }
            if (showEmptyView) {
                pagingAdapter.setEmptyView(recyclerView.getItemView(R.layout.view_empty_common))
            }
            if (isRefreshEnabled) {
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
        pagingAdapter.loadMoreModule?.loadMoreEnd(false)
    }

    override fun onLoadMoreError(errorMsg: String?) {
        errorMsg?.let {
            requireContext().toast(it)
        }
        pagingAdapter.loadMoreModule?.loadMoreFail()
    }

    override fun onLoadMoreComplete() {
        pagingAdapter.loadMoreModule?.loadMoreComplete()
        // Halts a fling left over from the scroll that triggered the page load.
        recyclerView.stopScroll()
    }

    override fun onLoadingMore() {
    }

    override fun showContent() {
        statefulView.c()
        refreshLayout.setColorSchemeColors(requireContext().getAttrColor(R.attr.colorSecondary))
    }

    override fun showRefreshing() {
        // The state is checked at call time and the change is posted, so calls made while already
        // refreshing post nothing.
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
        // Stops the spinner first, then shows a toast only if a message is given.
        hideRefreshing()
        errorMsg?.let {
            requireContext().toast(it)
        }
    }

    override fun showError(error: String?) {
        error?.let { Logger.error(it) }
        // The retry button is set to call the snapshot's retry before the error screen is shown
        // with the message.
        statefulView.setOnRetryListener(retryClickListener)
        statefulView.d(error)
    }

    /**
     * Empty by default. It runs after super.onDestroyView so subclasses can clean up view state.
     */
    override fun onDestroyHook() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroyHook()
    }
}
