/*
 * Handles an end date chosen on the order history screen as a Kotlin one-argument function. A null
 * pick throws IllegalArgumentException and a missing start date throws NullPointerException.
 * Otherwise the pick is validated against the view model's start date, and only a valid range
 * relabels the to-date button and stores the new end date in the view model.
 */
package app.common;

import android.widget.Button;

import com.google.android.material.button.MaterialButton;

import io.bithumb.android.trading.OrderHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateToSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OrderHistoryActivity.EndDateClickListener holder;

    @Override
    public Unit invoke(Object value) {
        Date it = (Date)value;
        if (it != null) {
            OrderHistoryActivity activity = this.holder.activity;
            Date fromDate = activity.getViewModel().startDate;
            if (fromDate == null) {
                throw new NullPointerException();
            }
            // Argument order is start then end, the reverse of the start-date handler, so the new
            // pick is checked as the range's end.
            if (OrderHistoryActivity.validateDateRange(activity, fromDate, it, false, 4)) {
                Button button = (MaterialButton)this.holder.activity.findCachedView(io.bithumb.android.trading.R.id.btn_date_to);
                button.setText((CharSequence)this.holder.activity.dateFormat.format(it));
                this.holder.activity.getViewModel().updateToDate(it);
            }

            return Unit.INSTANCE;
        } else {
            throw new IllegalArgumentException("it");
        }
    }

    public DateToSelectedHandler(OrderHistoryActivity.EndDateClickListener holder) {
        super(1);
        this.holder = holder;
    }
}
