/*
 * Click handler for the end-date button: it opens the fragment's picker in to mode at the view
 * model's current end date, and chains a ToDatePickedListener that reports the chosen date back.
 */
package app.trading.history;

import android.view.View;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToDateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrderHistoryFragment fragment;

    @Override
    public Unit invoke(View view) {
        OrderHistoryFragment fragment = this.fragment;

        int DEFAULT_ZERO = OrderHistoryFragment.DEFAULT_ZERO;
        Date endDate = fragment.getViewModel().endDate;
        // The picker's bounds in to mode come from the start date, which onViewCreated stores
        // before attaching this listener.
        if (endDate == null) {
            throw new NullPointerException();
        }
        OrderHistoryFragment.showDatePicker(fragment, false, endDate, new ToDatePickedListener(this));
        return Unit.INSTANCE;
    }

    public ToDateClickListener(OrderHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
