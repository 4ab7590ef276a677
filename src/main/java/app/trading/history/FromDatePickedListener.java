/*
 * Handles a start date chosen in the picker. It checks the new date against the view model's end
 * date with isRangeValid. Only when the range passes does it write the formatted date onto the
 * start button and store it as the view model's start date. A rejected date leaves the button and
 * the view model unchanged.
 */
package app.trading.history;

import android.widget.Button;

import io.bithumb.android.trading.R;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FromDatePickedListener extends Lambda<Unit> implements Function1<Date, Unit> {
    public final FromDateClickListener clickListener;

    @Override
    public Unit invoke(Date date) {
        OrderHistoryFragment orderHistoryFragment;

        orderHistoryFragment = clickListener.fragment;
        Date date2 = date;

        int zero = OrderHistoryFragment.DEFAULT_ZERO;

        Date endDate = orderHistoryFragment.getViewModel().endDate;
        if (endDate == null) {
            throw new NullPointerException();
        } else {
            // Mask 4 makes isRangeValid force its message flag to false. On failure, isRangeValid
            // has already shown its toast.
            if (OrderHistoryFragment.isRangeValid(orderHistoryFragment, date2, endDate, false, 4)) {
                Button button = (Button) clickListener.fragment.findCachedView(R.id.btn_date_from);
                button.setText(clickListener.fragment.dateFormat.format(date2));
                clickListener.fragment.getViewModel().setStartDate(date2);
            }
        }

        return Unit.INSTANCE;
    }

    public FromDatePickedListener(FromDateClickListener clickListener) {
        super(1);
        this.clickListener = clickListener;
    }
}
