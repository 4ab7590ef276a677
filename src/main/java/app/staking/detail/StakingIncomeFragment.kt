/*
 * Shows income records for the "id" argument as a list under a summary header of six figures, each
 * starting as a loading placeholder. The header is filled by an observer of the view model's
 * profit overview, while the list rows come from observeList. The isDataLoaded flag links the
 * parts: once the first list data arrives, session changes and refreshEvent posts also reload the
 * list. A logged-out user sees a login button in the empty view, and a logged-in user sees the
 * empty message.
 */
package app.staking.detail

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.util.getItemView
import app.base.loadmore.createInsetDividerDecoration
import app.base2.StatefulLayoutFragment
import app.session.SessionManager
import app.user.model.UserSession
import app.user.account.StakingProfitListViewModel
import app.ui.livedata.LiveDataResult
import app.util.clickDelay
import app.util.formatDecimal
import app.util.notNull
import app.ui.resource.Resource
import io.bithumb.android.model.remote.StakingProfitOverview
import io.bithumb.android.user.R
import io.bithumb.android.user.staking.StakingDetailV2Activity
import io.bithumb.android.user.staking.StakingIncomeAdapter
import java.math.RoundingMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class StakingIncomeFragment : StatefulLayoutFragment<StakingIncomeItem>() {

    companion object {
        // Reloads the income list and the activity's redemption list when posted
        @JvmField val refreshEvent = LiveDataResult<Unit>()
    }

    private val sessionManager: SessionManager by inject()
    private val idArg by notNull<String>("id")
    /**
     * Koin passes idArg to the view model's definition when viewModel is first read.
     */
    private val viewModel: StakingProfitListViewModel by viewModel {
        parametersOf(idArg)
    }

    private lateinit var btnLogin: View
    private lateinit var tvEmptyMessage: View

    /**
     * These six header views are assigned in onViewCreated, so reading any of them before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tvStakingCumulativeInvestment: TextView
    lateinit var tvStakingTotalRevenue: TextView
    lateinit var tvStakingCumulativeRedemption: TextView
    lateinit var tvStakingCashedIncome: TextView
    lateinit var tvStakingCurrentInvestmentBalance: TextView
    lateinit var tvStakingPendingIncome: TextView

    /**
     * Pull-to-refresh and load-more are off, so reloads only happen through viewModel.refresh.
     */
    override fun isRefreshEnabled(): Boolean = false

    override fun isLoadMoreEnabled(): Boolean = false

    override fun onLoadMore() {
    }

    override fun getLayoutResId(): Int? = R.layout.abc_stateful_list_nested_scrolling

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(requireContext().createInsetDividerDecoration())
        // The adapter must be assigned here before any getListAdapter call, because getListAdapter
        // returns the lateinit adapter field.
        adapter = StakingIncomeAdapter() as BaseQuickAdapter<StakingIncomeItem, *>
        // Keeps the header views visible while the empty view is shown, so the summary still shows
        // when there are no income rows.
        getListAdapter().headerWithEmptyEnable = true

        val header = recyclerView.getItemView(R.layout.list_header_income)
        tvStakingCumulativeInvestment =
            header.findViewById(R.id.tv_staking_cumulative_investment)

        tvStakingTotalRevenue =
            header.findViewById(R.id.tv_staking_total_revenue)

        tvStakingCumulativeRedemption =
            header.findViewById(R.id.tv_staking_cumulative_redemption)

        tvStakingCashedIncome =
            header.findViewById(R.id.tv_staking_cashed_income)

        tvStakingCurrentInvestmentBalance =
            header.findViewById(R.id.tv_staking_current_investment_balance)

        tvStakingPendingIncome =
            header.findViewById(R.id.tv_staking_pending_income)

        // The loading text stays in place until the profit overview observer writes values into
        // the header.
        val loadingString = R.string.placeholder_text_loading

        tvStakingCumulativeInvestment.setText(loadingString)

        tvStakingTotalRevenue.setText(loadingString)

        tvStakingCumulativeRedemption.setText(loadingString)

        tvStakingCashedIncome.setText(loadingString)

        tvStakingCurrentInvestmentBalance.setText(loadingString)

        tvStakingPendingIncome.setText(loadingString)


        // The observer receives this fragment; the cast gives it the Observer type that observe
        // expects.
        viewModel.profitOverviewLiveData.observe(
            viewLifecycleOwner,
            StakingDetailObserver(this) as Observer<Resource<StakingProfitOverview>>
        )


        // Adding order sets the on-screen order: the summary header comes first, then the column
        // header row.
        getListAdapter().addHeaderView(header)

        getListAdapter().addHeaderView(
            recyclerView.getItemView(R.layout.list_head_item_income)
        )

        val emptyView =
            recyclerView.getItemView(R.layout.view_empty_common_wrap_need_login)

        btnLogin = emptyView.findViewById<View>(R.id.btn_login)
        btnLogin.clickDelay(InfoClickHandler(this))
        tvEmptyMessage = emptyView.findViewById<View>(R.id.tv_empty_message)
        getListAdapter().setEmptyView(emptyView)
        // Runs on each session emission. The list reloads only after the first data has arrived,
        // and the visibility of the login button and the empty message follows login state.
        sessionManager.sessionLiveData.observe(viewLifecycleOwner, Observer<UserSession?> { session ->
            reloadIfLoaded()
            if(session != null){
                btnLogin.visibility = View.GONE
                tvEmptyMessage.visibility = View.VISIBLE
            }else{
                btnLogin.visibility = View.VISIBLE
                tvEmptyMessage.visibility = View.GONE
            }
        })

        // Each post reloads the list once data has loaded. Only a StakingDetailV2Activity host
        // also reloads its redemption overview; other hosts skip that step.
        refreshEvent.observe(viewLifecycleOwner, Observer<Unit> {
            reloadIfLoaded()
            val activity = this@StakingIncomeFragment.activity
            if (activity is StakingDetailV2Activity) {
                activity.getRedemptionViewModel().loadRedemptionOverview()
            }
        })
        observeList(viewModel.getProfitList())
    }

    /**
     * Starting here, session changes and refreshEvent posts reload the list. Before this point,
     * reloadIfLoaded ignores them.
     */
    override fun onInitialDataLoaded(initialData: List<StakingIncomeItem>) {
        super.onInitialDataLoaded(initialData)
        isDataLoaded = true
    }

    /**
     * Returns the input unchanged when it does not parse as a BigDecimal, for example "abc".
     * Otherwise it passes decimalPlaces and roundingMode, 2 and FLOOR by default, to
     * formatDecimal.
     */
    fun formatAmount(
        amount: String,
        decimalPlaces: Int = 2,
        roundingMode: RoundingMode = RoundingMode.FLOOR
    ): String {
        return amount.toBigDecimalOrNull()?.let { bigDecimal ->
            bigDecimal.formatDecimal(decimalPlaces, roundingMode, true, false)
        } ?: amount
    }

    var isDataLoaded : Boolean = false
    private fun reloadIfLoaded(){
        if(isDataLoaded)
            viewModel.refresh(true)
    }
    /** Reloads the income list (the detail screen's pull-to-refresh). */
    fun refresh() {
        // Unlike reloadIfLoaded, this reloads even before the first data has arrived.
        viewModel.refresh(true)
    }

    override fun onRefresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    /**
     * Assigned in onViewCreated, so calling getListAdapter before then throws.
     */
    private lateinit var adapter : BaseQuickAdapter<StakingIncomeItem, *>
    override fun getListAdapter(): BaseQuickAdapter<StakingIncomeItem, *> {
        return adapter
    }
}
