/*
 * Lists invitation rankings for one month, pulling the top three entries into a fixed header and
 * passing the rest to the base list. The month is formatted as yyyy-MM and set as the
 * InvitationRankDataSource keyword before observeListing starts loading. The toolbar menu shows
 * the same month and opens a spinner date picker whose result goes to
 * InvitationRankingDateListener. When data arrives, onDataLoaded fills or clears the three header
 * slots through lazily found TextViews and forwards only the remaining entries.
 */
package io.bithumb.android.user.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.StatefulListActivity
import app.user.account.InvitationRankDataSource
import app.invite.InvitationRankingDateListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.datepicker.MaterialStyledDatePickerDialog
import app.util.setupToolbar
import io.bithumb.android.model.remote.InvitationRankBean
import io.bithumb.android.user.R
import io.bithumb.android.user.views.InvitationRankingAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvitationRankingActivity : StatefulListActivity<InvitationRankBean>() {

    /**
     * Inflated against recyclerView for layout params but not attached, since the adapter adds it
     * as its header.
     */
    private val headerView = lazy {
        LayoutInflater.from(this).inflate(R.layout.header_invite_ranking_top3, recyclerView, false)
    }

    private val adapter = lazy {
        InvitationRankingAdapter().run {
            addHeaderView(headerView.value)
            // Keeps the top-three header visible even when the adapter's list is empty, which
            // happens whenever three or fewer entries load.
            headerWithEmptyEnable = true
            this
        }
    }

    val viewModel: Lazy<InvitationRankDataSource> = viewModel()

    private val emailNo1View = lazy {
        headerView.value.findViewById<TextView>(R.id.tv_email_no1)
    }
    private val commissionNo1View = lazy {
        headerView.value.findViewById<TextView>(R.id.tv_commission_no1)
    }
    private val emailNo2View = lazy {
        headerView.value.findViewById<TextView>(R.id.tv_email_no2)
    }
    private val commissionNo2View = lazy {
        headerView.value.findViewById<TextView>(R.id.tv_commission_no2)
    }
    private val emailNo3View = lazy {
        headerView.value.findViewById<TextView>(R.id.tv_email_no3)
    }
    private val commissionNo3View = lazy {
        headerView.value.findViewById<TextView>(R.id.tv_commission_no3)
    }
    /**
     * The same pattern feeds both the data source keyword and the menu label, so the two agree.
     */
    @JvmField val monthFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    @JvmField var selectedDate: Date = Date()
    /**
     * Stays null until onCreateOptionsMenu runs.
     */
    @JvmField var dateFilterView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(title = getString(R.string.titile_invitation_rank))
        recyclerView.layoutManager = LinearLayoutManager(this)
        // The keyword has to be set before observeListing so that the first load is for the
        // current month.
        viewModel.value.setKeyword(monthFormat.format(selectedDate))
        observeListing(viewModel.value.dataSource())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_date_month, menu)
        val menuItem = menu.findItem(R.id.action_select_date)
        dateFilterView = menuItem.actionView.findViewById(R.id.tv_date_filter)
        dateFilterView?.text = monthFormat.format(selectedDate)
        menuItem.actionView.setOnClickListener {
            // Year, month and day are each read from a fresh Calendar set to selectedDate;
            // Calendar.MONTH is zero-based, which is the form the dialog takes.
            val currentYear = Calendar.getInstance().also { instance ->
                instance.time = selectedDate
            }.get(Calendar.YEAR)
            val currentMonth = Calendar.getInstance().also { instance ->
                instance.time = selectedDate
            }.get(Calendar.MONTH)

            val currentDay = Calendar.getInstance().also { instance ->
                instance.time = selectedDate
            }.get(Calendar.DAY_OF_MONTH)

            MaterialStyledDatePickerDialog(
                this,
                R.style.ThemeOverlay_BithumbGlobal_MaterialAlertDialog_Picker_Date_Spinner,
                InvitationRankingDateListener(this),
                currentYear, currentMonth, currentDay
            ).apply {
                // Stops the user from picking a month later than today.
                datePicker.maxDate = System.currentTimeMillis()
                // Month-only selection: hide the day column of the spinner
                datePicker.findViewById<View>(
                    resources.getIdentifier("android:id/day", null, null)
                )?.visibility = View.GONE
            }.show()
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDataLoaded(initialData: List<InvitationRankBean>) {
        for (i in 0..2) {
            // Stops early when fewer than three entries loaded; with two entries, for example, the
            // loop fills slots one and two and exits at i = 2.
            if (i > initialData.size - 1) break
            initialData[i].let { rankBean ->
                val format = DecimalFormat().apply {
                    decimalFormatSymbols = DecimalFormatSymbols.getInstance(Locale.US)
                    isGroupingUsed = false
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                    roundingMode = RoundingMode.DOWN
                }
                if (i == 0) {
                    emailNo1View.value.text = rankBean.email
                    // Amounts that parse as a BigDecimal are formatted; text that does not parse
                    // falls through to the raw string followed by the symbol.
                    rankBean.valueAmount.toBigDecimalOrNull()?.also {
                        commissionNoBackup1View.text = "${format.format(it)} ${rankBean.symbol}"
                    } ?: run {
                        commissionNoBackup1View.text =
                            "${rankBean.valueAmount} ${rankBean.symbol}"
                    }
                } else if (i == 1) {
                    emailNo2View.value.text = rankBean.email
                    rankBean.valueAmount.toBigDecimalOrNull()?.also {
                        commissionNoBackup2View.text = "${format.format(it)} ${rankBean.symbol}"
                    } ?: run {
                        commissionNoBackup2View.text =
                            "${rankBean.valueAmount} ${rankBean.symbol}"
                    }
                } else if (i == 2) {
                    emailNo3View.value.text = rankBean.email
                    rankBean.valueAmount.toBigDecimalOrNull()?.also {
                        commissionNoBackup3View.text = "${format.format(it)} ${rankBean.symbol}"
                    } ?: run {
                        commissionNoBackup3View.text =
                            "${rankBean.valueAmount} ${rankBean.symbol}"
                    }
                }
            }
        }
        // With five entries the list gets subList(3, 5), the two entries after the header. With
        // three or fewer it gets nothing, and any header slot without an entry is blanked; one
        // entry, for example, clears slots two and three.
        val data1 = if (initialData.size > 3) initialData.subList(3, initialData.size) else {
            if (initialData.size < 1) {
                emailNo1View.value.text = ""
                commissionNoBackup1View.text = ""
            }
            if (initialData.size < 2) {
                emailNo2View.value.text = ""
                commissionNoBackup2View.text = ""
            }
            if (initialData.size < 3) {
                emailNo3View.value.text = ""
                commissionNoBackup3View.text = ""
            }
            emptyList()
        }
        super.onDataLoaded(data1)
    }

    override val listAdapter: BaseQuickAdapter<InvitationRankBean, *> get() = adapter.value

    override fun isLoadMoreEnabled(): Boolean = false

    /**
     * No empty view is used, so the header stays the only content when three or fewer entries
     * load.
     */
    override fun isEmptyViewEnabled(): Boolean = false

    /**
     * These forward to the lazily looked-up commission TextViews.
     */
    val commissionNoBackup1View: TextView
        get() = commissionNo1View.value
    val commissionNoBackup2View: TextView
        get() = commissionNo2View.value
    val commissionNoBackup3View: TextView
        get() = commissionNo3View.value

}
