/*
 * Handles an end date chosen in the picker. It checks the stored start date against the new date
 * with isRangeValid. Only when the range passes does it show the formatted date on the end button
 * and store it as the view model's end date. Otherwise isRangeValid has shown a toast and nothing
 * changes.
 */
package app.trading.history;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import io.bithumb.android.trading.R;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToDatePickedListener extends Lambda<Unit> implements Function1<Date, Unit> {
    public final ToDateClickListener clickListener;

    @Override
    public Unit invoke(Date date) {
        OrderHistoryFragment orderHistoryFragment;

        orderHistoryFragment = clickListener.fragment;
        Date date2 = date;
        boolean z = false;

        int zero = OrderHistoryFragment.DEFAULT_ZERO;

        Date startDate = orderHistoryFragment.getViewModel().startDate;
        if (startDate == null) {
            throw new NullPointerException();
        } else {
            // The stored start date is the from side and the new date is the to side, the reverse
            // of FromDatePickedListener, where the new date is the from side.
            if (OrderHistoryFragment.isRangeValid(orderHistoryFragment, startDate, date2, z, 4)) {
                Button button = (MaterialButton) clickListener.fragment.findCachedView(R.id.btn_date_to);
                button.setText(clickListener.fragment.dateFormat.format(date2));
                clickListener.fragment.getViewModel().setEndDate(date2);
            }
        }

        return Unit.INSTANCE;
    }

    public ToDatePickedListener(ToDateClickListener clickListener) {
        super(1);
        this.clickListener = clickListener;
    }
}
