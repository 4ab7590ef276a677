package app.torvotro.notice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.paging.MarketsSnapshot
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.common.R

/**
 * The list base the spot screen's open orders are written against ([TradingFragment]): the list
 * is polled rather than paged, so the base keeps the last load's pending actions ([listData]:
 * `f` retries a failed load, `g` reloads a loaded one) and tells the subclass when a load ended
 * ([onLoadFinished]) or failed ([onRetry]).
 */
abstract class PollingListFragment<T> : Fragment() {

    /** A load's pending actions: [f] retries after an error, [g] reloads after a success. */
    class ListState<T>(val items: List<T>, val f: (() -> Unit)?, val g: (() -> Unit)?)

    abstract val statefulView: StatefulView
    abstract val listAdapter: BaseQuickAdapter<T, *>
    open val retryAction: (() -> Unit)? = null
    open val layoutResId: Int? = null
    open val isPagingEnabled: Boolean = true

    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout

    var listData: LiveData<ListState<T>>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val id = layoutResId ?: return super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(id, container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)!!
    }

    /** Shows each state of [source]: loading, the rows (then [onOrdersChanged]) or the error. */
    fun bindListData(source: LiveData<MarketsSnapshot<T>>) {
        val data = MediatorLiveData<ListState<T>>()
        data.addSource(source) { snapshot ->
            if (snapshot == null) return@addSource
            when (snapshot.state) {
                MarketsSnapshot.State.LOADING -> if (listAdapter.data.isEmpty()) showLoading()
                MarketsSnapshot.State.SUCCESS -> {
                    refreshLayout.isRefreshing = false
                    listAdapter.setList(snapshot.items)
                    statefulView.c()
                    onOrdersChanged(snapshot.items ?: emptyList())
                    data.value = ListState(snapshot.items ?: emptyList(), null, snapshot.refresh?.let { r -> { r.invoke(); Unit } })
                    onLoadFinished()
                }
                MarketsSnapshot.State.ERROR -> {
                    refreshLayout.isRefreshing = false
                    data.value = ListState(listAdapter.data, snapshot.retry?.let { r -> { r.invoke(); Unit } }, null)
                    onRetry()
                }
                else -> Unit
            }
        }
        data.observe(viewLifecycleOwner) { }
        listData = data
    }

    /** Reloads through the last load's pending action. */
    @CallSuper
    open fun refresh() {
        val state = listData?.value
        (state?.g ?: state?.f)?.invoke()
    }

    open fun onOrdersChanged(allData: List<T>) {}
    open fun onLoaded() {}
    open fun onRetry() {}
    open fun showLoading() {
        statefulView.f()
    }
    open fun cancelRefresh() {}

    @CallSuper
    open fun onLoadFinished() {
        onLoaded()
    }
}
