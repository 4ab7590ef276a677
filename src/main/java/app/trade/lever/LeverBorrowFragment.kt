/*
 * Shows the user's borrowed leverage assets as a list, supplying the views, adapter and refresh
 * layout that StatefulLayoutFragment works with and feeding it the listing from a
 * LeverAssetBorrowedPager view model. onViewCreated must assign the lateinit views before anything
 * reads them. Tapping a row opens a detail dialog, and tapping its repayment action opens a
 * repayment dialog filled with that row's amounts. Each dialog is first looked up by tag in
 * childFragmentManager, so a repeated tap does not stack a second copy.
 */
package app.trade.lever

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base2.StatefulLayoutFragment
import app.base.loadmore.createInsetDividerDecoration
import app.leverage.borrow.LeverAssetBorrowedPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.talriren.stateful.StatefulView
import io.bithumb.android.model.remote.LeverAssetBorrowed
import io.bithumb.android.trading.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class LeverBorrowFragment :
    StatefulLayoutFragment<LeverAssetBorrowed>() {

    private val viewModel: LeverAssetBorrowedPager by viewModel<LeverAssetBorrowedPager>()

    /**
     * Formats amounts with exactly 8 fraction digits, rounded down, with no grouping and English
     * symbols so the decimal mark is always '.'. For example, 1.234567899 becomes "1.23456789" and
     * 2 becomes "2.00000000". Because the rounding mode is FLOOR, -1.000000001 becomes
     * "-1.00000001".
     */
    private val decimalFormat: DecimalFormat by lazy {
        DecimalFormat().apply {
            roundingMode = RoundingMode.FLOOR
            isGroupingUsed = false
            maximumFractionDigits = 8
            minimumFractionDigits = 8
            groupingSize = 0
            decimalFormatSymbols =
                DecimalFormatSymbols.getInstance(Locale.ENGLISH)
        }
    }

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    override lateinit var recyclerView: RecyclerView
    override lateinit var statefulView: StatefulView
    /**
     * Registering action_lever_repayment as a child click id routes taps on that view to the child
     * click listener rather than the row click listener.
     */
    @get:JvmName("borrowAdapter") private val adapter: BaseQuickAdapter<LeverAssetBorrowed, *> by lazy {
        BorrowSummaryAdapter(this, R.layout.list_item_borrow_summary_new, null).apply {
            addChildClickViewIds(R.id.action_lever_repayment)
        }
    }

    /**
     * Reads a lateinit field, so any access before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    override val refreshLayout: SwipeRefreshLayout get() = swipeRefreshLayout

    /** The list base shows its pages in this adapter. */
    override val baseQuickAdapter: BaseQuickAdapter<LeverAssetBorrowed, *> get() = adapter

    override fun getLayoutResId(): Int? = R.layout.abc_layout_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.recycler_view)
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(createInsetDividerDecoration(requireContext()))
        // The view is inflated against recyclerView for its layout params but not attached to it.
        // The adapter shows it in place of the list when there are no rows.
        statefulView =
            LayoutInflater.from(requireContext())
                .inflate(
                    R.layout.view_stateful_open_orders,
                    recyclerView,
                    false
                ) as StatefulView
        swipeRefreshLayout.isEnabled = false
        statefulView.b(false)

        adapter.setEmptyView(statefulView)

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)

            val ft = childFragmentManager
            // Reuse a dialog that is already attached under this tag, otherwise build a new one
            val dialog = ft.findFragmentByTag("LeverBorrowDetailDialog") as? DialogFragment
                ?: LeverBorrowDetailDialog.newInstance(item.coinId)
            // A dialog found by tag is already added, so only a newly built instance is shown.
            // Showing an added fragment again would throw.
            if (!dialog.isAdded) {
                dialog.show(ft, "LeverBorrowDetailDialog")
            }
        }

        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as LeverAssetBorrowed
            val ft = childFragmentManager
            val dialog = ft.findFragmentByTag("LeverRepaymentFragment") as? DialogFragment
                ?: newRepaymentDialog(
                    coin = item.coinId,
                    availableAmount = item.availableAmount,
                    borrowedAmount = item.borrowedAmount,
                    interestAmount = item.interestAmount
                )
            if (!dialog.isAdded) {
                dialog.show(ft, "LeverRepaymentFragment")
            }
        }

        recyclerView.adapter = adapter

        // Observation starts only after the adapter is attached, so any delivered page lands in a
        // list that is already on screen.
        viewModel
            .also {
                observeListing(it.listing())
            }
    }

    override fun onRefresh() {
    }

    override fun onContentDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        // Lets the list adapter read the fragment's number format
        @JvmStatic
        fun decimalFormatOf(fragment: LeverBorrowFragment): DecimalFormat = fragment.decimalFormat

        /** The rows' name for [decimalFormatOf]. */
        @JvmStatic
        fun getDecimalFormat(fragment: LeverBorrowFragment): DecimalFormat = fragment.decimalFormat
    }

}

/** [LeverRepaymentDialog.newInstance] with its arguments named (the Java factory takes none). */
private fun newRepaymentDialog(coin: String, availableAmount: String, borrowedAmount: String, interestAmount: String): LeverRepaymentDialog =
    LeverRepaymentDialog.newInstance(coin, availableAmount, borrowedAmount, interestAmount)
