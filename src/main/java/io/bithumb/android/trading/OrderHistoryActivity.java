/*
 * Shows the user's orders for one symbol within a date range and opens a detail dialog when a row
 * is tapped. The "symbol" intent extra becomes the creation parameter of a lazily built
 * DateFilteredOrderSource. The two date buttons both display and edit that view model's startDate
 * and endDate. onCreate sets the range to the last seven days, wires each button to a date picker
 * limited to a three-month window, and binds the view model's list source to the screen's list.
 * validateDateRange$default checks a proposed range and shows a toast when it rejects it.
 */
package io.bithumb.android.trading;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base2.StatefulListActivity;
import app.base.loadmore.ListDividersKt;
import app.common.DateFromSelectedHandler;
import app.common.DatePickedListener;
import app.common.DateToSelectedHandler;
import app.common.OrderDetailFragment;
import app.common.viewmodel.DateFilteredOrderSource;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.google.android.material.button.MaterialButton;

import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.views.OrderHistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;


public final class OrderHistoryActivity extends StatefulListActivity<OrderBean> {
    /**
     * Created on first use by findCachedView. It maps a view id to the view found for it.
     */
    public HashMap viewCache;
    /**
     * The adapter, the symbol and the view model are all built on first access. The symbol is
     * therefore read from the intent only when the view model is first requested.
     */
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(new AdapterProvider());
    public final Lazy symbol$delegate = app.util.ViewUtils.intentExtra(this, "symbol");
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelInitializer(this, null, new QualifierProvider()));
    /**
     * Both date button labels use this day-precision format in the device's default locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public final DateFilteredOrderSource getViewModel() {
        return (DateFilteredOrderSource) this.viewModel$delegate.getValue();
    }

    @Override
    public BaseQuickAdapter<OrderBean, ?> getListAdapter() {
        return (BaseQuickAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_order_history);
        app.util.ViewUtils.setupToolbar(this, getString(R.string.title_order_history), false, null, 6);
        // Orientation 1 gives a vertical list, and false keeps it in normal order.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        getRecyclerView().addItemDecoration(ListDividersKt.createDividerDecoration(this));
        getListAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Fragment fragment = null;
                // A null adapter or view makes checkNotNullParameter throw. The item is then read
                // by position from this screen's own adapter, not from the adapter passed in.
                if (adapter == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                    throw null;
                }
                if (view == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                    throw null;
                }
                OrderBean item = (OrderBean) OrderHistoryActivity.this.getListAdapter().getItem(position);
                if (item != null) {
                    FragmentManager supportFragmentManager = OrderHistoryActivity.this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // A dialog already registered under this tag is reused as it is, even if it
                    // was opened for a different order. Only when none exists is a new one built
                    // for the tapped item.
                    Fragment existingFragment = supportFragmentManager.findFragmentByTag("OrderDetailExternalDialog");
                    if (existingFragment instanceof Fragment) {
                        fragment = existingFragment;
                    }
                    OrderDetailFragment detailFragment = (OrderDetailFragment) (fragment == null ? OrderDetailFragment.newInstance(item) : fragment);
                    // Showing the dialog only when it is not already added stops a quick second
                    // tap from stacking another dialog.
                    if (!detailFragment.isAdded()) {
                        detailFragment.showDialog(OrderHistoryActivity.this.getSupportFragmentManager(), "OrderDetailExternalDialog");
                    }
                }
            }
        });
        // The end of the range defaults to now. The label and the view model's endDate are set
        // together so the button and the filter agree.
        Date date = new Date();
        MaterialButton materialButton = (MaterialButton) findCachedView(R.id.btn_date_to);
        Intrinsics.checkNotNullExpressionValue(materialButton, "btn_date_to");
        materialButton.setText(this.dateFormat.format(date));
        getViewModel().setEndDate(date);
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
        calendar.setTime(date);
        // Field 5 is DAY_OF_MONTH. Calendar is lenient, so going below 1 rolls back into the
        // previous month. For example, 3 March minus 7 gives 24 February in a non-leap year.
        calendar.set(5, calendar.get(5) - 7);
        Date time = calendar.getTime();
        Button button = (Button) findCachedView(R.id.btn_date_from);
        Intrinsics.checkNotNullExpressionValue(button, "btn_date_from");
        button.setText(this.dateFormat.format(time));
        // Both dates must be in the view model before either button is tapped, because the click
        // listeners throw when their date is null.
        getViewModel().setStartDate(time);
        Button dateFromButton = (Button) findCachedView(R.id.btn_date_from);
        Intrinsics.checkNotNullExpressionValue(dateFromButton, "btn_date_from");
        // Throttled listeners open the pickers, and each one reads its current date from the view
        // model at tap time.
        app.util.ViewUtils.setOnThrottledClickListener(dateFromButton, new StartDateClickListener());
        MaterialButton dateToButton = (MaterialButton) findCachedView(R.id.btn_date_to);
        Intrinsics.checkNotNullExpressionValue(dateToButton, "btn_date_to");
        app.util.ViewUtils.setOnThrottledClickListener(dateToButton, new EndDateClickListener());
        // Binding comes last, after both dates are set on the view model.
        bindListSource(getViewModel().getListSource());
    }

    /**
     * Supplies the symbol intent extra as the only Koin definition parameter when the view model
     * is first created.
     */
    public final class QualifierProvider extends Lambda<org.koin.core.parameter.DefinitionParameters> implements Function0<org.koin.core.parameter.DefinitionParameters> {
        public QualifierProvider() {
            super(0);
        }

        @Override
        public org.koin.core.parameter.DefinitionParameters invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf((String) OrderHistoryActivity.this.symbol$delegate.getValue());
        }
    }

    /**
     * Opens the picker at the current startDate in start mode and passes this listener to
     * DateFromSelectedHandler. A null startDate ends in a NullPointerException from throwJavaNpe.
     */
    public final class StartDateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        public final OrderHistoryActivity activity = OrderHistoryActivity.this;

        public StartDateClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            OrderHistoryActivity activity = OrderHistoryActivity.this;
            Date startDate = activity.getViewModel().startDate;
            if (startDate != null) {
                OrderHistoryActivity.access$showDatePicker(activity, true, startDate, new DateFromSelectedHandler(this));
                return Unit.INSTANCE;
            }
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }

    /**
     * Does the same for the end date in end mode, handing selections to DateToSelectedHandler. A
     * null endDate also throws a NullPointerException.
     */
    public final class EndDateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
        public final OrderHistoryActivity activity = OrderHistoryActivity.this;

        public EndDateClickListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            OrderHistoryActivity activity = OrderHistoryActivity.this;
            Date endDate = activity.getViewModel().endDate;
            if (endDate != null) {
                OrderHistoryActivity.access$showDatePicker(activity, false, endDate, new DateToSelectedHandler(this));
                return Unit.INSTANCE;
            }
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }

    /**
     * Builds the order list adapter once and attaches the shared empty view, which is shown when
     * the list has no orders.
     */
    public final class AdapterProvider extends Lambda<OrderHistoryAdapter> implements Function0<OrderHistoryAdapter> {
        public AdapterProvider() {
            super(0);
        }

        @Override
        public OrderHistoryAdapter invoke() {
            OrderHistoryAdapter orderHistoryAdapter = new OrderHistoryAdapter();
            orderHistoryAdapter.setEmptyView(AdapterUtilsKt.getItemView(OrderHistoryActivity.this.getRecyclerView(), R.layout.view_empty_common));
            return orderHistoryAdapter;
        }
    }

    /**
     * Finds a view by id and keeps it for later calls. A null result is stored but reads back as
     * null, so a missing id is looked up again on every call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * Opens a date dialog positioned on date, or on today when date is null. Calendar fields 1, 2
     * and 5 are year, zero-based month and day of month, the form the dialog constructor takes.
     * The other bound of the range, read from the view model, limits which days can be chosen, so
     * the span stays within three months and never passes today.
     */
    public static final void access$showDatePicker(OrderHistoryActivity orderHistoryActivity, boolean isStartDate, Date date, Function1 onDatePicked) {
        Objects.requireNonNull(orderHistoryActivity);
        Calendar currentCalendar = Calendar.getInstance();
        if (date != null) {
            Intrinsics.checkNotNullExpressionValue(currentCalendar, "currentCalendar");
            currentCalendar.setTime(date);
        }
        DatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(orderHistoryActivity, new DatePickedListener(onDatePicked), currentCalendar.get(1), currentCalendar.get(2), currentCalendar.get(5));
        // Start picker: the earliest day is three months before endDate, and the latest is the
        // earlier of now and endDate. For example, an endDate of 20 June allows 20 March to 20
        // June, or up to today if today is earlier.
        if (isStartDate) {
            Calendar minCalendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(minCalendar, "minCalendar");
            Date endDate = orderHistoryActivity.getViewModel().endDate;
            if (endDate != null) {
                minCalendar.setTime(endDate);
                // Field 2 is MONTH, and going below zero rolls into the previous year. For
                // example, 15 February minus 3 gives 15 November of the year before.
                minCalendar.set(2, minCalendar.get(2) - 3);
                DatePicker minDatePicker = datePickerDialog.getDatePicker();
                Intrinsics.checkNotNullExpressionValue(minDatePicker, "datePickerDialog.datePicker");
                Date minTime = minCalendar.getTime();
                Intrinsics.checkNotNullExpressionValue(minTime, "minCalendar.time");
                minDatePicker.setMinDate(minTime.getTime());
                DatePicker maxDatePicker = datePickerDialog.getDatePicker();
                Intrinsics.checkNotNullExpressionValue(maxDatePicker, "datePickerDialog.datePicker");
                long currentTimeMillis = System.currentTimeMillis();
                Date latestEndDate = orderHistoryActivity.getViewModel().endDate;
                if (latestEndDate != null) {
                    maxDatePicker.setMaxDate(Math.min(currentTimeMillis, latestEndDate.getTime()));
                } else {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        } else {
            // End picker: the earliest day is startDate, and the latest is the earlier of now and
            // three months after startDate. For example, a startDate of 10 January allows 10
            // January to 10 April, capped at today.
            DatePicker minDatePicker = datePickerDialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(minDatePicker, "datePickerDialog.datePicker");
            Date startDate = orderHistoryActivity.getViewModel().startDate;
            if (startDate != null) {
                minDatePicker.setMinDate(startDate.getTime());
                Calendar maxCalendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(maxCalendar, "maxCalendar");
                Date latestStartDate = orderHistoryActivity.getViewModel().startDate;
                if (latestStartDate != null) {
                    maxCalendar.setTime(latestStartDate);
                    maxCalendar.set(2, maxCalendar.get(2) + 3);
                    DatePicker maxDatePicker = datePickerDialog.getDatePicker();
                    Intrinsics.checkNotNullExpressionValue(maxDatePicker, "datePickerDialog.datePicker");
                    long currentTimeMillis = System.currentTimeMillis();
                    Date maxTime = maxCalendar.getTime();
                    Intrinsics.checkNotNullExpressionValue(maxTime, "maxCalendar.time");
                    maxDatePicker.setMaxDate(Math.min(currentTimeMillis, maxTime.getTime()));
                } else {
                    Intrinsics.throwJavaNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwJavaNpe();
                throw null;
            }
        }
        datePickerDialog.show();
    }

    /**
     * Accepts a range when start is not after end and the months are at most three apart.
     * Otherwise it toasts a message and returns false. Only month numbers are compared, not days,
     * so 1 January to 30 April passes with a difference of 3.
     */
    public static boolean validateDateRange$default(OrderHistoryActivity orderHistoryActivity, Date startDate, Date endDate, boolean notifyUser, int mask) {
        Objects.requireNonNull(orderHistoryActivity);
        Calendar fromCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(fromCalendar, "fromCalendar");
        fromCalendar.setTime(startDate);
        Calendar toCalendar = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(toCalendar, "toCalendar");
        toCalendar.setTime(endDate);
        int fromMonth = fromCalendar.get(2);
        int toMonth = toCalendar.get(2);
        int fromYear = fromCalendar.get(1);
        int toYear = toCalendar.get(1);
        String str = "开始到结束之间不能超过3个月";
        boolean valid = false;
        // Start counts as after end when its year is later, or when the years match and its day of
        // year (field 6) is later. That case replaces the toast text with the ordering message.
        if ((fromYear != toYear || fromCalendar.get(6) <= toCalendar.get(6)) && fromYear <= toYear) {
            int monthDiff = toMonth - fromMonth;
            if (fromYear == toYear) {
                if (monthDiff <= 3) {
                    valid = true;
                }
            } else if (monthDiff + 12 <= 3) {
                valid = true;
            }
        } else {
            str = "开始时间不能大于结束时间";
        }
        // Every rejection shows a toast, whichever check failed.
        if (!valid) {
            app.util.ViewUtils.showToast(orderHistoryActivity, str);
        }
        return valid;
    }

    /** The range check as the date handlers call it (the Kotlin default-argument form). */
    public static boolean validateDateRange(OrderHistoryActivity activity, Date startDate, Date endDate, boolean notifyUser, int mask) {
        return validateDateRange$default(activity, startDate, endDate, notifyUser, mask);
    }

    /** Shows the view model's listing in this screen's list (BaseListingView.observeListing). */
    public final void bindListSource(androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<OrderBean>> listing) {
        observeListing(listing);
    }
}
