/*
 * Click handler for the history screen's end-date button. It opens the activity's date picker,
 * seeded with the view model's current end date and with the flag set to false. The picked date
 * goes to a DateToPickedAction for checking and applying.
 */
package app.trading.options;

import android.view.View;

import io.bithumb.android.trading.options.OptionsHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateToClickAction extends Lambda implements Function1 {
    public final OptionsHistoryActivity activity;

    public DateToClickAction(OptionsHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.invoke((View)view);
        return Unit.INSTANCE;
    }

    /**
     * The view model's current end date seeds the picker, so the picker opens on the range's
     * current end rather than on today.
     */
    public final void invoke(View it) {
        OptionsHistoryActivity activity = this.activity;
        Date toDate = activity.getDateRangeViewModel().endDate;
        OptionsHistoryActivity.showDatePicker(activity, false, toDate, new DateToPickedAction(this));
    }
}
