/*
 * Handles the date chosen in the end-date picker, the mirror of the start-date callback. The
 * picked date is checked as the end of a range that starts at the view model's current start date.
 * Only an accepted range updates the end-date button text and the view model's end date.
 */
package app.trading.options;

import android.widget.Button;

import io.bithumb.android.trading.options.OptionsHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateToPickedAction extends Lambda implements Function1 {
    public final DateToClickAction $onClickedAction;

    public DateToPickedAction(DateToClickAction onClickedAction) {
        super(1);
        this.$onClickedAction = onClickedAction;
    }

    @Override
    public Object invoke(Object date) {
        this.invoke((Date)date);
        return Unit.INSTANCE;
    }

    public final void invoke(Date it) {
        OptionsHistoryActivity activity = $onClickedAction.activity;
        Date fromDate = activity.getDateRangeViewModel().startDate;
        // The argument order is the stored start date first and the picked date second, the
        // reverse roles of the start-date callback.
        if (OptionsHistoryActivity.isDateRangeValid(activity, fromDate, it, false, 4)) {
            OptionsHistoryActivity currentActivity = $onClickedAction.activity;
            Button btnDateTo = currentActivity.btnDateTo;
            // Formatted with the activity's shared dateFormat and set before setEndDate, so the
            // button and the model change only together.
            btnDateTo.setText(currentActivity.dateFormat.format(it));
            $onClickedAction.activity.getDateRangeViewModel().setEndDate(it);

        }
    }
}
