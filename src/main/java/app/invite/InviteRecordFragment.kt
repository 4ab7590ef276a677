/*
 * Shows the user's invite records as one non-paging list. On view creation it sets a vertical
 * layout manager and passes the view model's records to the base fragment's bindData. Refresh and
 * load-more requests are ignored, and the adapter carries a fixed header plus an empty view.
 */
package app.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.StatefulLayoutFragment
import app.user.account.InviteRecordDataSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import io.bithumb.android.model.remote.InviteRecordBean
import io.bithumb.android.user.R
import io.bithumb.android.user.views.InviteRecordAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.util.resolveColorAttr
import io.bithumb.android.common.R as CommonR

class InviteRecordFragment : StatefulLayoutFragment<InviteRecordBean>() {
    val viewModel: InviteRecordDataSource by viewModel()

    /**
     * Built lazily because it reads recyclerView and requireContext, which exist only once the
     * view is created; headerWithEmptyEnable keeps the header visible while the empty view is
     * shown.
     */
    private val inviteRecordAdapter by lazy {
        InviteRecordAdapter().apply {
            headerWithEmptyEnable = true
            setEmptyView(this@InviteRecordFragment.recyclerView.getItemView(R.layout.view_empty_common_wrap))
            addHeaderView(
                LayoutInflater.from(requireContext()).inflate(
                    R.layout.layout_invite_record_header,
                    this@InviteRecordFragment.recyclerView,
                    false
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        bindData(viewModel.records())
    }

    override fun isLoadMoreEnabled(): Boolean = false

    override fun getAdapter(): BaseQuickAdapter<InviteRecordBean, *> = inviteRecordAdapter
    override fun getLayoutResId(): Int? = R.layout.abc_stateful_list_nested_scrolling

    /**
     * Left empty, so a refresh request reloads nothing; records come only from the bindData call
     * in onViewCreated.
     */
    override fun onRefreshRequested() {
        // do nothing
    }

    override fun onLoadMoreRequested() {
        // do nothing
    }

    /**
     * Marks the stateful view inactive and tints the refresh indicator with colorSecondary
     * resolved from the current theme.
     */
    override fun initRefresh() {
        statefulView.setActive(false)
        refreshLayout.setColorSchemeColors(resolveColorAttr(requireContext(), CommonR.attr.colorSecondary))
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onContentDestroyed() {
        //do nothing
    }

    companion object {
        const val defaultPosition = 0
    }
}
