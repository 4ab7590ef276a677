/*
 * Shows a paged list of leverage orders filtered by a date range that defaults to the last seven
 * days. The view model is a DateRangeOrderPager, resolved lazily through Koin with the "symbol"
 * fragment argument, and it holds the start and end dates that the two date buttons display. Each
 * button opens showDatePicker, whose bounds keep the range within three months and not past today.
 * The picked date is checked again by isValidRange before it is stored. Tapping a row opens an
 * OrderDetailFragment dialog for that order, and the view model's paging state drives the list.
 */
package app.trade.lever;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.StatefulLayoutFragment;
import app.base.loadmore.ListDividersKt;
import app.leverage.borrow.DateRangeOrderPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.google.android.material.button.MaterialButton;

import io.bithumb.android.model.remote.OrderBean;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.views.OrderHistoryAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;

public final class OrderHistoryFragment extends StatefulLayoutFragment<OrderBean> {
    /**
     * Resolved on first getViewModel call through ViewModelInitializer, so the fragment's
     * arguments must hold "symbol" by then.
     */
    public final Lazy viewModel$delegate;
    public final Lazy adapter$delegate;
    public final Lazy symbol$delegate;
    /**
     * Maps view ids to looked-up views; filled by findViewByIdCached and cleared in
     * onContentDestroyed so views of a discarded layout are not reused.
     */
    public HashMap viewCache;
    /**
     * yyyy-MM-dd in the default locale, used for both date button labels.
     */
    public final SimpleDateFormat dateFormat;

    public static final int ZERO = 0;

    /**
     * Opens a date dialog preset to date, or to today when date is null, and returns the pick
     * through function1 via DatePickerListener. With z true it bounds a start-date pick: the
     * minimum is three months before the stored end date and the maximum is the earlier of now and
     * that end date. With z false it bounds an end-date pick: the minimum is the stored start date
     * and the maximum is the earlier of now and three months after it. Each branch throws if the
     * stored date it reads is unset.
     */
    public static final void showDatePicker(OrderHistoryFragment fragment, boolean z, Date date, Function1 function1) {
        DatePicker datePicker;

        java.util.Objects.requireNonNull(fragment);
        java.util.Calendar instance = java.util.Calendar.getInstance();
        if (date != null) {
            Intrinsics.checkNotNullExpressionValue(instance, "currentCalendar");
            instance.setTime(date);
        }

        DatePickerDialog dialog = new com.google.android.material.datepicker.MaterialStyledDatePickerDialog(
                fragment.requireContext(),
                new DatePickerListener(function1),
                instance.get(1),
                instance.get(2),
                instance.get(5)
        );

        if (z) {
            java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(currentCalendar, "minCalendar");

            Date endDate = fragment.getViewModel().endDate;
            if (endDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            currentCalendar.setTime(endDate);
            // The lenient Calendar rolls a negative month into the prior year, so three months
            // before a February date lands in November of the year before.
            currentCalendar.set(java.util.Calendar.MONTH, currentCalendar.get(java.util.Calendar.MONTH) - 3);

            datePicker = dialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker, "datePickerDialog.datePicker");

            Date timeD = currentCalendar.getTime();
            Intrinsics.checkNotNullExpressionValue(timeD, "minCalendar.time");
            datePicker.setMinDate(timeD.getTime());

            datePicker = dialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker, "datePickerDialog.datePicker");

            long currentTimeMillis = System.currentTimeMillis();
            Date latestEndDate = fragment.getViewModel().endDate;
            if (latestEndDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Capping at the current time keeps a start pick from reaching past today even if the
            // end date were later.
            datePicker.setMaxDate(Math.min(currentTimeMillis, latestEndDate.getTime()));
        } else {
            datePicker = dialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker, "datePickerDialog.datePicker");

            Date startDate = fragment.getViewModel().startDate;
            if (startDate == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            datePicker.setMinDate(startDate.getTime());

            java.util.Calendar currentCalendar = java.util.Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(currentCalendar, "maxCalendar");

            date = fragment.getViewModel().startDate;
            if (date == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            currentCalendar.setTime(date);
            // Adding three months can pass today; the min below keeps the maximum at or before
            // now.
            currentCalendar.set(java.util.Calendar.MONTH, currentCalendar.get(java.util.Calendar.MONTH) + 3);

            datePicker = dialog.getDatePicker();
            Intrinsics.checkNotNullExpressionValue(datePicker, "datePickerDialog.datePicker");

            long currentTimeMillis = System.currentTimeMillis();
            Date timeD = currentCalendar.getTime();
            Intrinsics.checkNotNullExpressionValue(timeD, "maxCalendar.time");
            datePicker.setMaxDate(Math.min(currentTimeMillis, timeD.getTime()));
        }

        dialog.show();
    }

    /**
     * Checks a from/to pair and toasts the reason when it fails. A start after the end, by year or
     * by day of year within the same year, is rejected. Otherwise the calendar-month difference is
     * compared with 3, with 12 added when the years differ. Example: March to June gives 3 and
     * passes, and March to July gives 4 and fails. November to the next February gives -9 + 12 = 3
     * and passes.
     */
    public static boolean isValidRange(OrderHistoryFragment fragment, Date date, Date date2, boolean z, int i) {
        boolean z3 = (i & 4) != 0;
        java.util.Objects.requireNonNull(fragment);
        z = true;

        java.util.Calendar fromCal = java.util.Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(fromCal, "fromCalendar");
        fromCal.setTime(date);

        java.util.Calendar toCal = java.util.Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(toCal, "toCalendar");
        toCal.setTime(date2);

        int fromMonth = fromCal.get(java.util.Calendar.MONTH);
        int toMonth = toCal.get(java.util.Calendar.MONTH);
        int fromYear = fromCal.get(java.util.Calendar.YEAR);
        int toYear = toCal.get(java.util.Calendar.YEAR);

        String msg;

        if ((fromYear == toYear
                && fromCal.get(java.util.Calendar.DAY_OF_YEAR) > toCal.get(java.util.Calendar.DAY_OF_YEAR))
                || fromYear > toYear) {
            msg = "开始时间不能大于结束时间";
        } else {
            // Only month numbers are compared, so the first of March to the last day of June also
            // counts as 3 and passes.
            int diff = toMonth - fromMonth;
            if (fromYear == toYear) {
                if (diff <= 3) return z;
            } else {
                if (diff + 12 <= 3) return z;
            }

            msg = "开始到结束之间不能超过3个月";
        }

        // Only failing checks reach this toast; passing ones return above.
        app.util.ViewUtils.showToast(msg);
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // 参数检查（参数1）
        if (view == null) {
            Intrinsics.checkNotNullParameter(null, "view");
            throw null;
        }

        super.onViewCreated(view, savedInstanceState);

        RecyclerView rv = getRecyclerView();
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.addItemDecoration(ListDividersKt.createInsetDividerDecoration(
                this.requireContext()
        ));

        // Row taps open a detail dialog for the tapped order.
        getAdapter().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 参数检查（参数1）
                if (adapter == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
                    throw null;
                }

                // 参数检查（参数2）
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "<anonymous parameter 1>");
                    throw null;
                }

                // A null item leaves the tag null, so no dialog is shown.
                OrderBean orderBean = getAdapter().getItem(position);
                String tag = orderBean != null
                        ? "leverOrderDetailExternalDialog"
                        : null;

                if (tag != null) {
                    FragmentManager fm = getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");

                    // An existing dialog under the same tag is reused, and show runs only when it
                    // is not added, so rapid taps do not stack two detail dialogs.
                    Fragment fragment$iv = fm.findFragmentByTag(tag);
                    OrderDetailFragment dialog = (OrderDetailFragment) (fragment$iv instanceof Fragment
                            ? fragment$iv
                            : null);

                    if (dialog == null) {
                        dialog = OrderDetailFragment.newInstance(orderBean);
                    }

                    if (!dialog.isAdded()) {
                        dialog.show(getChildFragmentManager(), tag);
                    }
                }
            }
        });

        // Both default dates are stored before the click listeners are attached, because the
        // pickers and range checks throw when either date is missing.
        Date endDate = new Date();
        ((MaterialButton) findViewByIdCached(R.id.btn_date_to)).setText(dateFormat.format(endDate));
        getViewModel().setEndDate(endDate);

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calendar, "calendar");

        calendar.setTime(endDate);
        // Subtracting 7 from DATE lets Calendar roll back into the previous month when needed; for
        // example, the 3rd becomes a day late in the prior month.
        calendar.set(java.util.Calendar.DATE, calendar.get(java.util.Calendar.DATE) - 7);

        Date startDate = calendar.getTime();
        ((Button) findViewByIdCached(R.id.btn_date_from)).setText(dateFormat.format(startDate));
        getViewModel().setStartDate(startDate);

        Button btn = (Button) findViewByIdCached(R.id.btn_date_from);
        Intrinsics.checkNotNullExpressionValue(btn, "btn_date_from");
        app.util.ViewUtils.setOnThrottledClickListener(btn, new FromDateClickHandler(this));

        MaterialButton btnTo = (MaterialButton) findViewByIdCached(R.id.btn_date_to);
        Intrinsics.checkNotNullExpressionValue(btnTo, "btn_date_to");
        app.util.ViewUtils.setOnThrottledClickListener(btnTo, new ToDateClickHandler(this));

        // Started only after the date range is stored, so the paging view model already has both
        // bounds.
        observePagingState(getViewModel().getState());
    }

    /**
     * Only builds lazy delegates and the date format, so the adapter, the symbol argument and the
     * view model are created on first access rather than during construction.
     */
    public OrderHistoryFragment() {
        final class AdapterInitializer extends Lambda<OrderHistoryAdapter> implements Function0<OrderHistoryAdapter> {
            @Override
            public OrderHistoryAdapter invoke() {
                OrderHistoryAdapter adapter = new OrderHistoryAdapter();
                StatefulLayoutFragment fragment = OrderHistoryFragment.this;
                int zero = OrderHistoryFragment.ZERO;
                // The empty view is inflated against the recycler view, so the adapter must not be
                // read before the fragment's view exists.
                adapter.setEmptyView(AdapterUtilsKt.getItemView(fragment.getRecyclerView(), R.layout.view_empty_common));
                return adapter;
            }

            public AdapterInitializer() {
                super(0);
            }
        }

        this.adapter$delegate = kotlin.LazyKt.lazy(new AdapterInitializer());
        this.symbol$delegate = app.util.ViewUtils.argumentDelegate(this, "symbol");

        final class ParametersProvider extends Lambda<DefinitionParameters> implements Function0<DefinitionParameters> {
            @Override
            public DefinitionParameters invoke() {
                // The "symbol" argument becomes the Koin definition parameter for
                // DateRangeOrderPager.
                return org.koin.core.parameter.DefinitionParametersKt.parametersOf((String) OrderHistoryFragment.this.symbol$delegate.getValue());
            }

            public ParametersProvider() {
                super(0);
            }
        }

        ParametersProvider parametersProvider = new ParametersProvider();
        // A null qualifier selects the default DateRangeOrderPager definition.
        this.viewModel$delegate = kotlin.LazyKt.lazy(new ViewModelInitializer(this, null, parametersProvider));
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /**
     * Looks the id up under the fragment's root view once and caches the result. With no root view
     * it returns null and caches nothing. An id that is not found is cached as null, so later
     * calls search again.
     */
    public View findViewByIdCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);
        if (view == null) {
            view = getView();
            if (view == null) return null;

            view = view.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }

    public final DateRangeOrderPager getViewModel() {
        return (DateRangeOrderPager) viewModel$delegate.getValue();
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the view is torn down, so handlers do not reach views of the
        // old layout.
        super.onDestroyView();
        onContentDestroyed();
    }

    /** Clears the view cache. */
    public void onContentDestroyed() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_order_history;
    }

    @Override
    public BaseQuickAdapter<OrderBean, ?> getPagingAdapter() {
        return getAdapter();
    }

    /**
     * The first call builds the adapter through AdapterInitializer.
     */
    public BaseQuickAdapter<OrderBean, ?> getAdapter() {
        return (BaseQuickAdapter) adapter$delegate.getValue();
    }
}
