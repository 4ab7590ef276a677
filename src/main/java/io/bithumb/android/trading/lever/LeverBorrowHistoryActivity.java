/*
 * Shows the lever borrow history for one coin between two dates chosen with date pickers. onCreate
 * writes a default range of the last seven days into the view model before it wires the two date
 * buttons. showDatePicker reads both dates back from the view model to bound each picker, so both
 * dates must be set before any picker opens. validateDateRange checks a range by calendar months
 * and shows a toast when it rejects it.
 */
package io.bithumb.android.trading.lever;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.button.MaterialButton;

import app.base.loadmore.ListDividersKt;
import app.base2.StatefulListActivity;
import app.trade.lever.DatePickerListener;
import app.trade.lever.FromDateSelected;
import app.trade.lever.ToDateSelected;
import app.leverage.borrow.BorrowedChangeDataSource;

import io.bithumb.android.model.remote.LeverAssetBorrowedChange;
import io.bithumb.android.trading.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;


public final class LeverBorrowHistoryActivity extends StatefulListActivity<LeverAssetBorrowedChange> {

    /**
     * Assigned in the constructor rather than inline because its parameter supplier reads
     * coin$delegate through this.
     */
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(AdapterCreator.INSTANCE);
    /**
     * The coin string from the launching intent's "coin" extra, read lazily; it becomes the view
     * model's Koin parameter.
     */
    public final Lazy coin$delegate = app.util.ViewUtils.intentExtra(this, "coin");

    /**
     * Formats the two date button labels at day precision in the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public HashMap viewCache;

    public LeverBorrowHistoryActivity() {
        Function0<org.koin.core.parameter.DefinitionParameters> parameters = new Function0<org.koin.core.parameter.DefinitionParameters>() {
            @Override
            public org.koin.core.parameter.DefinitionParameters invoke() {
                // Runs only when Koin builds the view model, so the intent extra is read then, not
                // during construction.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf((String) coin$delegate.getValue());
            }
        };

        // The view model is resolved once, on first getViewModel call, and stays bound to this
        // activity's lifecycle.
        viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelCreator(this, null, parameters));

    }

    public final BorrowedChangeDataSource getViewModel() {
        return (BorrowedChangeDataSource) viewModel$delegate.getValue();
    }


    @Override
    public BaseQuickAdapter<LeverAssetBorrowedChange, ?> getListAdapter() {
        // Returns the lazily built LeverBorrowHistoryAdapter; every call gets the same instance.
        return (BaseQuickAdapter) (this.adapter$delegate.getValue());
    }

    /**
     * Both view-model dates must be non-null, or this throws NullPointerException. A null date
     * argument presets the dialog to today.
     */
    public static final void showDatePicker(LeverBorrowHistoryActivity activity, boolean isFromPicker, Date date, Function1<? super Date, Unit> onDatePicked) {
        Calendar currentCalendar = Calendar.getInstance();
        if (date != null) {
            currentCalendar.setTime(date);
        }

        // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH. A picked date
        // reaches onDatePicked through the DatePickerListener built from it.
        DatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(activity, new DatePickerListener(onDatePicked), currentCalendar.get(1), currentCalendar.get(2), currentCalendar.get(5));
        if (isFromPicker) {
            // the start date lies at most three months before the end date, and not after it or today
            Calendar minCalendar = Calendar.getInstance();
            Date endDate = activity.getViewModel().endDate;
            if (endDate == null) {
                throw new NullPointerException();
            }

            minCalendar.setTime(endDate);
            // The lenient Calendar rolls a negative month into the prior year: month index 1 minus
            // 3 gives -2, which reads back as index 10 of the previous year.
            minCalendar.set(2, minCalendar.get(2) - 3);
            DatePicker datePicker = datePickerDialog.getDatePicker();
            Date time = minCalendar.getTime();
            datePicker.setMinDate(time.getTime());
            datePicker = datePickerDialog.getDatePicker();
            long now = System.currentTimeMillis();
            endDate = activity.getViewModel().endDate;
            if (endDate == null) {
                throw new NullPointerException();
            }

            datePicker.setMaxDate(Math.min(now, endDate.getTime()));
        } else {
            // the end date lies at most three months after the start date and not after today
            DatePicker datePicker = datePickerDialog.getDatePicker();
            Date startDate = activity.getViewModel().startDate;
            if (startDate == null) {
                throw new NullPointerException();
            }

            datePicker.setMinDate(startDate.getTime());
            Calendar maxCalendar = Calendar.getInstance();
            startDate = activity.getViewModel().startDate;
            if (startDate == null) {
                throw new NullPointerException();
            }

            maxCalendar.setTime(startDate);
            // Month overflow rolls forward: index 11 plus 3 becomes index 2 of the next year.
            maxCalendar.set(2, maxCalendar.get(2) + 3);
            datePicker = datePickerDialog.getDatePicker();
            long now = System.currentTimeMillis();
            Date time = maxCalendar.getTime();
            datePicker.setMaxDate(Math.min(now, time.getTime()));
        }

        datePickerDialog.show();
    }

    /**
     * Returns true when fromDate is not after toDate and they lie at most three calendar months
     * apart; otherwise it toasts and returns false.
     */
    public static boolean validateDateRange(LeverBorrowHistoryActivity activity, Date fromDate, Date toDate, boolean alertMsg, int mask) {
        // bit 4 of the mask marks alertMsg as defaulted; the message is shown either way
        int alertMsgDefaulted = mask & 4;
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(fromDate);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(toDate);
        // Only month indices take part in the span check below; the day within the month is not
        // compared.
        int fromMonth = fromCalendar.get(2);
        int toMonth = toCalendar.get(2);
        boolean valid = true;
        int fromYear = fromCalendar.get(1);
        int toYear = toCalendar.get(1);
        String message;
        // Start is after end when it falls in a later year, or in the same year on a later day of
        // year (field 6).
        if (fromYear == toYear && fromCalendar.get(6) > toCalendar.get(6) || fromYear > toYear) {
            message = "开始时间不能大于结束时间";
        } else {
            // Same-year example: index 0 to index 3 gives term 3 and passes, whatever the days
            // are; index 0 to index 4 fails.
            int term = toMonth - fromMonth;
            if (fromYear == toYear) {
                if (term <= 3) {
                    return valid;
                }
            } else {
                // Across a year boundary twelve months are added: index 10 to index 1 of the next
                // year gives 1 - 10 + 12 = 3 and passes, while index 9 to index 1 gives 4 and
                // fails.
                term += 12;
                if (term <= 3) {
                    return valid;
                }
            }
            message = "开始到结束之间不能超过3个月";
        }
        // Both rejection paths end here, showing the chosen message and returning false.
        app.util.ViewUtils.showToast(activity, message);
        return false;
    }

    /**
     * Finds a view by id once and memoizes it in viewCache, which is created on first use. A null
     * result is stored too, so a later call with that id searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before findCachedView and the list setup, which look up
        // views inside it.
        this.setContentView(R.layout.activity_lever_borrow_history);
        app.util.ViewUtils.setupToolbar(this, this.getString(R.string.title_lever_borrow_history2), false, null, 6);
        RecyclerView recyclerView = this.getRecyclerView();
        // Orientation 1 is vertical, not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView1 = this.getRecyclerView();
        RecyclerView.ItemDecoration divider = ListDividersKt.createDividerDecoration(this);
        recyclerView1.addItemDecoration(divider);
        Date now = new Date();
        MaterialButton dateTo = (MaterialButton) this.findCachedView(R.id.btn_date_to);
        dateTo.setText(this.dateFormat.format(now));
        // The end date defaults to now and is stored before either picker can open, because
        // showDatePicker dereferences it.
        this.getViewModel().setEndDate(now);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        // Lenient day arithmetic: day 3 minus 7 is -4, which rolls back into the previous month,
        // so the result is always seven days before now.
        calendar.set(5, calendar.get(5) - 7);
        Date dateSeven = calendar.getTime();
        Button dateFrom = (Button) this.findCachedView(R.id.btn_date_from);
        dateFrom.setText(this.dateFormat.format(dateSeven));
        this.getViewModel().setStartDate(dateSeven);
        Button dateFrom1 = (Button) this.findCachedView(R.id.btn_date_from);
        app.util.ViewUtils.setOnThrottledClickListener(dateFrom1, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Date startDate = getViewModel().startDate;
                if (startDate == null) {
                    throw new NullPointerException();
                }
                // Opens the start picker on the current start date; FromDateSelected receives the
                // picked date.
                showDatePicker(LeverBorrowHistoryActivity.this, true, startDate, new FromDateSelected(LeverBorrowHistoryActivity.this));
                return Unit.INSTANCE;
            }
        });
        MaterialButton dateTo1 = (MaterialButton) this.findCachedView(R.id.btn_date_to);
        app.util.ViewUtils.setOnThrottledClickListener(dateTo1, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Date endDate = getViewModel().endDate;
                if (endDate == null) {
                    throw new NullPointerException();
                }
                // Opens the end picker on the current end date, bounded by the stored start date;
                // ToDateSelected receives the pick.
                showDatePicker(LeverBorrowHistoryActivity.this, false, endDate, new ToDateSelected(LeverBorrowHistoryActivity.this));
                return Unit.INSTANCE;
            }
        });
        // Observation starts last, after both dates are in the view model.
        this.observeListing(this.getViewModel().getState());
    }


}
