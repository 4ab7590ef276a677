/*
 * Shows one symbol's order history between a start date and an end date held by a
 * DateFilteredOrderSource view model. onViewCreated sets up the list, defaults the range to the
 * last seven days and wires the two date buttons. Those buttons open showDatePicker, and each
 * picked date is checked by isRangeValid before it reaches a button label and the view model. The
 * adapter and the view model are created lazily, and findCachedView keeps view lookups in a map
 * until onDestroyView clears it.
 */
package app.trading.history;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.google.android.material.button.MaterialButton;

import app.base2.StatefulLayoutFragment;
import app.base.loadmore.ListDividersKt;
import app.common.OrderDetailFragment;
import app.common.viewmodel.DateFilteredOrderSource;

import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.views.OrderHistoryAdapter;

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


public final class OrderHistoryFragment extends StatefulLayoutFragment<OrderBean> {
    public static final int DEFAULT_ZERO;

    static {
        DEFAULT_ZERO = 0;
    }

    /**
     * Returns true when fromDate is not after toDate and the month gap is at most 3. Otherwise it
     * shows a toast and returns false. Bit 4 of defaultMask resets showMessageTrueForEndDate to
     * false, and both callers pass 4.
     */
    public static boolean isRangeValid(OrderHistoryFragment orderHistoryFragment, Date fromDate, Date toDate,
                                       boolean showMessageTrueForEndDate, int defaultMask) {
        if ((defaultMask & 4) != 0) {
            showMessageTrueForEndDate = false;
        }
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(fromDate);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(toDate);
        int fromMonth = fromCalendar.get(2);
        int toMonth = toCalendar.get(2);
        int fromYear = fromCalendar.get(1);
        int toYear = toCalendar.get(1);
        String message;
        // Fields 1 and 6 are YEAR and DAY_OF_YEAR, so times of day are ignored. For example, from
        // day 61 to day 60 of the same year fails here.
        if (fromYear == toYear && fromCalendar.get(6) > toCalendar.get(6) || fromYear > toYear) {
            // 起始日期晚于结束日期 不合法
            message = "The start time cannot be greater than the end time";
        } else {
            // Only the MONTH fields count, not days: from month 0 to month 3 of one year gives 3
            // and passes. Across a year boundary, from month 10 to month 1 gives 1 - 10 + 12 = 3.
            int monthDiff = toMonth - fromMonth;
            if (fromYear != toYear) {
                monthDiff += 12; // 非同一年的差计算要加上 12
            }
            if (monthDiff <= 3) return true;
            message = "开始到结束之间不能超过3个月";
        }
        app.util.ViewUtils.showToast(message);
        return false;
    }

    /**
     * Forces the lazy viewModel, so the first call creates the source through Koin. Callers read
     * its startDate and endDate fields directly.
     */
    public final DateFilteredOrderSource getViewModel() {
        return (DateFilteredOrderSource) viewModel.getValue();
    }

    /**
     * Built on first access. It inflates the empty-state layout against getRecyclerView(), so that
     * first access needs the list view to exist.
     */
    public final Lazy adapter = kotlin.LazyKt.lazy(new Function0<OrderHistoryAdapter>() {
        @Override
        public OrderHistoryAdapter invoke() {
            OrderHistoryAdapter orderHistoryAdapter = new OrderHistoryAdapter();
            View itemView = AdapterUtilsKt.getItemView(OrderHistoryFragment.this.getRecyclerView(), R.layout.view_empty_common);
            orderHistoryAdapter.setEmptyView(itemView);
            return orderHistoryAdapter;
        }
    });
    /**
     * Maps view ids to found views. It is created on first lookup and cleared in onDestroyView so
     * views from an old hierarchy are not handed out.
     */
    public HashMap viewCache;
    /**
     * The parameter lambda reads symbol, which is declared below. This works because the lambda
     * runs only when Koin builds the source, after every field has been initialized.
     */
    public final Lazy viewModel = kotlin.LazyKt.lazy(new OrderHistoryFragment$ViewModelInitializer(this, null, new Function0<org.koin.core.parameter.DefinitionParameters>() {
        @Override
        public org.koin.core.parameter.DefinitionParameters invoke() {
            return org.koin.core.parameter.DefinitionParametersKt.parametersOf((String) OrderHistoryFragment.this.symbol.getValue());
        }
    }));
    public final Lazy symbol = app.util.ViewUtils.argumentDelegate(this, "symbol");
    /**
     * Shared by onViewCreated and both picked-date listeners, so every button label uses
     * yyyy-MM-dd in the device locale.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * Returns the cached view for an id, or else looks the id up under getView() and caches the
     * result. It returns null without caching while the fragment has no view.
     */
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after the view is gone stops later lookups from returning views of the
        // destroyed layout.
        onContentDestroyed();
    }


    public void onContentDestroyed() {
        HashMap hashMap = viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_order_history;
    }


    public BaseQuickAdapter<OrderBean, ?> getAdapter() {
        return (BaseQuickAdapter) this.adapter.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getRecyclerView();
        Context requireContext = requireContext();
        recyclerView.addItemDecoration(ListDividersKt.createInsetDividerDecoration(requireContext));
        // A tap on a row shows that order's details as a dialog tagged OrderDetailExternalDialog.
        // A dialog already under that tag is reused and shown only if it is not added, so repeated
        // taps do not stack dialogs.
        getAdapter().setOnItemClickListener((OnItemClickListener) new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                OrderBean orderBean = (OrderBean) OrderHistoryFragment.this.getAdapter().getItem(position);
                if (orderBean != null) {
                    FragmentManager childFragmentManager = OrderHistoryFragment.this.getChildFragmentManager();
                    Fragment existing = childFragmentManager.findFragmentByTag("OrderDetailExternalDialog");
                    if (!(existing instanceof Fragment)) {
                        existing = null;
                    }
                    OrderDetailFragment orderDetailFragment = (OrderDetailFragment) existing;
                    if (orderDetailFragment == null) {
                        orderDetailFragment = OrderDetailFragment.newInstance(orderBean);
                    }
                    if (!orderDetailFragment.isAdded()) {
                        orderDetailFragment.show(OrderHistoryFragment.this.getChildFragmentManager(), "OrderDetailExternalDialog");
                    }
                }
            }
        });
        // The end date defaults to now and is stored first, and the start date is derived from the
        // same instant.
        Date date = new Date();
        Button button = (MaterialButton) findCachedView(R.id.btn_date_to);
        button.setText(dateFormat.format(date));
        getViewModel().setEndDate(date);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        // Field 5 is DAY_OF_MONTH. Subtracting 7 relies on the lenient Calendar, so day 3 becomes
        // day -4, which normalizes to a day in the previous month.
        instance.set(5, instance.get(5) - 7);
        date = instance.getTime();
        Button button2 = (Button) findCachedView(R.id.btn_date_from);
        button2.setText(dateFormat.format(date));
        getViewModel().setStartDate(date);
        Button button3 = (Button) findCachedView(R.id.btn_date_from);
        // Both listeners are attached only after both dates are stored, so the click handlers and
        // the picker bounds find non-null dates.
        app.util.ViewUtils.setOnThrottledClickListener(button3, new FromDateClickListener(this));
        button3 = (MaterialButton) findCachedView(R.id.btn_date_to);
        app.util.ViewUtils.setOnThrottledClickListener(button3, new ToDateClickListener(this));
        // Feeds the view model's paged state to the list through the listing base.
        bindState(getViewModel().getState());
    }

    /**
     * Opens a Material-styled picker at date, or at today when date is null. In from mode it
     * limits the choice to between three months before the end date and the earlier of now and the
     * end date. In to mode it limits the choice to between the start date and the earlier of now
     * and three months after it. The chosen day reaches function1 through DatePickerListener.
     */
    public static final void showDatePicker(OrderHistoryFragment orderHistoryFragment, boolean isFrom, Date date,
                                            Function1<? super Date, Unit> function1) {
        Calendar instance = Calendar.getInstance();
        if (date != null) {
            instance.setTime(date);
        }
        DatePickerDialog datePickerDialog = new MaterialStyledDatePickerDialog(orderHistoryFragment.requireContext(), new DatePickerListener(function1),
                instance.get(1), instance.get(2), instance.get(5));
        if (isFrom) {
            // the start date may lie at most 3 months before the end date
            Calendar minCalendar = Calendar.getInstance();
            Date endDate = orderHistoryFragment.getViewModel().endDate;
            if (endDate != null) {
                minCalendar.setTime(endDate);
                // Leniency again: month 1 minus 3 gives -2, which normalizes to month 10 of the
                // previous year.
                minCalendar.set(2, minCalendar.get(2) - 3);
                DatePicker datePicker = datePickerDialog.getDatePicker();
                Date time = minCalendar.getTime();
                datePicker.setMinDate(time.getTime());
                datePicker = datePickerDialog.getDatePicker();
                long currentTimeMillis = System.currentTimeMillis();
                Date endDate2 = orderHistoryFragment.getViewModel().endDate;
                if (endDate2 != null) {
                    // Capping at the earlier of now and the end date keeps days after today, and
                    // days past the end date, out of the start picker.
                    datePicker.setMaxDate(Math.min(currentTimeMillis, endDate2.getTime()));
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        } else {
            // the end date may lie at most 3 months after the start date
            DatePicker datePicker2 = datePickerDialog.getDatePicker();
            Date startDate = orderHistoryFragment.getViewModel().startDate;
            if (startDate != null) {
                datePicker2.setMinDate(startDate.getTime());
                Calendar maxCalendar = Calendar.getInstance();
                Date startDate2 = orderHistoryFragment.getViewModel().startDate;
                if (startDate2 != null) {
                    maxCalendar.setTime(startDate2);
                    // Month 10 plus 3 gives 13, which normalizes to month 1 of the next year. The
                    // min with now below keeps future days off the end picker.
                    maxCalendar.set(2, maxCalendar.get(2) + 3);
                    DatePicker datePicker3 = datePickerDialog.getDatePicker();
                    long currentTimeMillis2 = System.currentTimeMillis();
                    Date time2 = maxCalendar.getTime();
                    datePicker3.setMaxDate(Math.min(currentTimeMillis2, time2.getTime()));
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        }
        datePickerDialog.show();
    }

    /** The list's adapter, as the listing base asks for it. */
    @Override
    public BaseQuickAdapter<OrderBean, ?> getPagingAdapter() {
        return getAdapter();
    }

    /** Shows the view model's listing in the list (the listing base's observePagingState). */
    public final void bindState(androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<OrderBean>> listing) {
        observePagingState(listing);
    }
}
