/*
 * Click handler for the start-date button: it opens the fragment's picker in from mode at the view
 * model's current start date, and chains a FromDatePickedListener that reports the chosen date
 * back.
 */
package app.trading.history;

import android.view.View;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FromDateClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final OrderHistoryFragment fragment;

    @Override
    public Unit invoke(View view) {
        OrderHistoryFragment fragment = this.fragment;
        int zero = OrderHistoryFragment.DEFAULT_ZERO;
        Date startDate = fragment.getViewModel().startDate;
        // onViewCreated stores a start date before it attaches this listener, so a date is
        // expected here.
        if (startDate == null) {
            throw new NullPointerException();
        }
        OrderHistoryFragment.showDatePicker(fragment, true, startDate, new FromDatePickedListener(this));
        return Unit.INSTANCE;
    }

    public FromDateClickListener(OrderHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
