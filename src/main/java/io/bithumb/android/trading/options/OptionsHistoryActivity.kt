/*
 * Shows a user's options order history for the option named by the optionName intent extra. The
 * list carries two header views: a date range bar, and a column header that also holds the total
 * profit and loss. onCreate seeds a range from seven days ago to now into OptionsOrderSource,
 * whose listing feeds the list. ProfitLossUserViewModel supplies the total, and OptionUnderlyCache
 * supplies the underlying's quantity accuracy used to format rows. The companion's picker reads
 * startDate and endDate back from that source, so onCreate must set both before either button is
 * tapped.
 */
package io.bithumb.android.trading.options

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.StatefulListActivity
import app.base.loadmore.createInsetDividerDecoration
import app.agreement.OptionUnderlyCache
import app.trading.options.DateFromClickAction
import app.trading.options.DateSetListener
import app.trading.options.DateToClickAction
import app.trading.options.NumberFormats
import app.trading.options.OptionsOrderItemClickListener
import app.common.viewmodel.OptionsOrderSource
import app.common.viewmodel.ProfitLossUserViewModel
import com.chad.library.adapter.base.util.getItemView
import io.bithumb.android.model.option.OptionsOrderBean
import io.bithumb.android.model.option.OptionsProfitLossUser
import io.bithumb.android.trading.R
import io.bithumb.android.trading.views.OptionsOrderHistoryAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.min
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.util.setupToolbar
import app.util.onClick
import app.util.intentExtra
import app.util.showToast
import android.app.DatePickerDialog

class OptionsHistoryActivity : StatefulListActivity<OptionsOrderBean>() {

    private lateinit var historyAdapter: OptionsOrderHistoryAdapter
    /**
     * Two decimals until the underlying's config arrives and replaces it with that config's
     * quantity accuracy.
     */
    private var quantityFormat: DecimalFormat = NumberFormats.createFormat(2)

    private val optionName: String by intentExtra("optionName")
    /**
     * Public because the companion's date picker reads its startDate and endDate.
     */
    val dateRangeViewModel: OptionsOrderSource by viewModel(parameters = { parametersOf(optionName) })

    private val historyViewModel: ProfitLossUserViewModel by viewModel()
    private val optionsViewModel: OptionUnderlyCache by inject()

    private lateinit var mTvTotalProfitAndLoss: TextView
    lateinit var btnDateTo: Button
    lateinit var btnDateFrom: Button

    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.abc_activity_list)
        setupToolbar(getString(R.string.title_history))

        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.addItemDecoration(createInsetDividerDecoration())

        historyAdapter = OptionsOrderHistoryAdapter()
        // Keeps the headers visible while the order list is empty.
        getListAdapter().headerWithEmptyEnable = true
        // Added first, so the date range bar sits above the column header.
        recyclerView.getItemView(R.layout.layout_date_range_select).let { headerView ->
            btnDateTo = headerView.findViewById(R.id.btn_date_to)
            btnDateFrom = headerView.findViewById(R.id.btn_date_from)
            getListAdapter().addHeaderView(headerView)
        }
        recyclerView.getItemView(R.layout.list_header_history_options_order_flag).let { headerView ->
            val tvExercisePriceAndSettlementPrice =
                headerView.findViewById<TextView>(R.id.flag_exercise_price_and_settlement_price)
            tvExercisePriceAndSettlementPrice.text =
                "${getString(R.string.options_exercise_price)}/${getString(R.string.options_settlement_price)}"
            // Written by both the result observer and the config observer below.
            mTvTotalProfitAndLoss = headerView.findViewById(R.id.tv_total_profit_and_loss)
            val tvAmountAndProfitLoss =
                headerView.findViewById<TextView>(R.id.flag_amount_and_profit_loss)
            tvAmountAndProfitLoss.text =
                "${getString(R.string.flag_order_amount)}/${getString(R.string.options_profit_and_loss)}"

            getListAdapter().addHeaderView(headerView)
        }
        getListAdapter().setOnItemClickListener(OptionsOrderItemClickListener(this@OptionsHistoryActivity))

        val now = Date()
        btnDateTo.text = dateFormat.format(now)
        dateRangeViewModel.endDate = now

        val calendar = Calendar.getInstance()
        calendar.time = now
        // A lenient Calendar rolls a negative day back into the previous month, so on day 3 the
        // value 3 - 7 = -4 lands seven days earlier in the prior month.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] - 7
        val startDate = calendar.time
        btnDateFrom.text = dateFormat.format(startDate)
        dateRangeViewModel.startDate = startDate

        btnDateFrom.onClick { DateFromClickAction(this).invoke(it) }
        btnDateTo.onClick { DateToClickAction(this).invoke(it) }

        observeListing(dateRangeViewModel.listing)

        historyViewModel.observeNetwork()
        // the user's result reaches the total label whichever of it and the underlying's config comes first
        historyViewModel.resultLiveData.observe(this, { result ->
            (result?.safeGet() as? OptionsProfitLossUser)?.let { mTvTotalProfitAndLoss.text = it.toString() }
        })

        // Takes the text before the first hyphen, e.g. "A-B-C" gives "A"; a name with no hyphen is
        // used whole.
        val symbol = optionName.split("-")[0]
        optionsViewModel.loadSymbolConfig(symbol)
        optionsViewModel.getConfigLiveData(symbol).observe(this, { data ->
            quantityFormat = NumberFormats.createFormat(data.quantityAccuracy)
            val history = historyViewModel.resultLiveData.value?.safeGet() as? OptionsProfitLossUser
            history?.let {
                mTvTotalProfitAndLoss.text = it.toString()
            }
            getListAdapter().priceFormat = quantityFormat
            getListAdapter().notifyDataSetChanged()
        })
    }

    /**
     * Repeats the observeNetwork call from onCreate alongside the base retry.
     */
    override fun onRetry() {
        super.onRetry()
        historyViewModel.observeNetwork()
    }

    /**
     * Backed by historyAdapter, so it must not be read before onCreate assigns it.
     */
    override val listAdapter: OptionsOrderHistoryAdapter get() = historyAdapter

    /** The list's adapter under the name the row click reads it by. */
    fun getOrdersAdapter(): OptionsOrderHistoryAdapter = historyAdapter

    companion object {
        const val DEFAULT_FLAG = 0

        /** validateDateRange under the (default-argument) form the date pickers call it by. */
        @JvmStatic
        fun isDateRangeValid(activity: OptionsHistoryActivity, from: Date?, to: Date?, isEnd: Boolean, mask: Int): Boolean =
            validateDateRange(activity, from!!, to!!, isEnd)

        /**
         * Returns true unless one of two checks fires; in that case it toasts that check's message
         * and returns false. The order check compares year, then day of year. The span check uses
         * month indices alone, so the day within a month doesn't count: month 0 to month 3 of one
         * year passes, since 3 - 0 = 3. When the years differ it adds 12 whatever the gap: month
         * 10 to month 2 gives 2 - 10 + 12 = 4, which fails.
         */
        fun validateDateRange(activity: OptionsHistoryActivity, from: Date, to: Date, isEnd: Boolean = false): Boolean {
            val calFrom = Calendar.getInstance().also { it.time = from }
            val calTo = Calendar.getInstance().also { it.time = to }

            val fromMonth = calFrom.get(Calendar.MONTH)
            val toMonth = calTo.get(Calendar.MONTH)
            val fromYear = calFrom.get(Calendar.YEAR)
            val toYear = calTo.get(Calendar.YEAR)
            val message = when {
                fromYear > toYear ||
                        fromYear == toYear && calFrom[Calendar.DAY_OF_YEAR] >
                        calTo[Calendar.DAY_OF_YEAR] -> {
                    "The start time cannot be greater than the end time"
                }
                fromYear != toYear && toMonth - fromMonth + 12 > 3 ||
                        fromYear == toYear && toMonth - fromMonth > 3 -> {
                    "开始到结束之间不能超过3个月"
                }
                else -> return true
            }
            showToast(message)
            return false
        }

        /**
         * Opens a date picker starting at current, or at today when current is null, with bounds
         * that keep the range within three months and not past now. With endOrStart true it bounds
         * a start date against endDate; otherwise it bounds an end date against startDate. Both
         * dates must already be set, or the !! throws.
         */
        @JvmStatic
        fun showDatePicker(
            activity: OptionsHistoryActivity,
            endOrStart: Boolean,
            current: Date?,
            callback: (Date) -> Unit
        ) {
            val calendar = Calendar.getInstance().also {
                current?.let { current ->
                    it.time = current
                }
            }
            val datePickerDialog = DatePickerDialog(
                activity,
                DateSetListener(callback),
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            if (endOrStart) {
                val minCalendar = Calendar.getInstance()
                minCalendar.time = activity.dateRangeViewModel.endDate!!
                // A negative month rolls back into the previous year under a lenient Calendar,
                // e.g. month 1 becomes month 10 of the year before.
                minCalendar[Calendar.MONTH] = minCalendar.get(Calendar.MONTH) - 3
                datePickerDialog.datePicker.minDate = minCalendar.time.time
                // Caps at whichever is earlier, now or the current end date.
                datePickerDialog.datePicker.maxDate =
                    min(System.currentTimeMillis(), activity.dateRangeViewModel.endDate!!.time)
            } else {
                datePickerDialog.datePicker.minDate =
                    activity.dateRangeViewModel.startDate!!.time
                val maxCalendar = Calendar.getInstance().also {
                    it.time = activity.dateRangeViewModel.startDate!!
                    val currentMonth = it.get(Calendar.MONTH)
                    // A month above 11 rolls into the next year, e.g. 10 + 3 = 13 becomes month 1.
                    it[Calendar.MONTH] = currentMonth + 3
                }
                datePickerDialog.datePicker.maxDate = min(System.currentTimeMillis(), maxCalendar.time.time)
            }

            datePickerDialog.show()
        }
    }
}

/** The list's adapter under the getter name the screen calls it by. */
private fun OptionsHistoryActivity.getListAdapter(): OptionsOrderHistoryAdapter = listAdapter
