/*
 * Handles a start date picked on the order history screen as a Kotlin one-argument function. A
 * null pick throws IllegalArgumentException. A missing end date in the view model throws
 * NullPointerException. Otherwise the pick is checked against that end date, and only a range that
 * passes relabels the from-date button and stores the new start date in the view model.
 */
package app.common;

import android.widget.Button;

import io.bithumb.android.trading.OrderHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateFromSelectedHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final OrderHistoryActivity.StartDateClickListener holder;

    @Override
    public Unit invoke(Object value) {
        Date it = (Date)value;
        if (it != null) {
            OrderHistoryActivity activity = this.holder.activity;
            Date toDate = activity.getViewModel().endDate;
            if (toDate == null) {
                throw new NullPointerException();
            }
            // A failing range leaves both the button text and the view model's start date
            // unchanged.
            if (OrderHistoryActivity.validateDateRange(activity, it, toDate, false, 4)) {
                Button button = (Button)this.holder.activity.findCachedView(io.bithumb.android.trading.R.id.btn_date_from);
                button.setText((CharSequence)this.holder.activity.dateFormat.format(it));
                this.holder.activity.getViewModel().updateFromDate(it);
            }

            return Unit.INSTANCE;
        } else {
            throw new IllegalArgumentException("it");
        }
    }

    public DateFromSelectedHandler(OrderHistoryActivity.StartDateClickListener holder) {
        super(1);
        this.holder = holder;
    }
}
