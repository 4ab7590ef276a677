/*
 * Handles the date chosen in the start-date picker. It checks that date against the view model's
 * current end date through the activity's range check. Only a range the activity accepts updates
 * both the start-date button text and the view model's start date, so the label and the model stay
 * in step.
 */
package app.trading.options;

import android.widget.Button;

import io.bithumb.android.trading.options.OptionsHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateFromPickedAction extends Lambda implements Function1 {
    public final DateFromClickAction $onClickedAction;

    public DateFromPickedAction(DateFromClickAction onClickedAction) {
        super(1);
        this.$onClickedAction = onClickedAction;
    }

    @Override
    public Object invoke(Object date) {
        this.invoke((Date)date);
        return Unit.INSTANCE;
    }

    /**
     * A rejected date leaves the previous start date in both the button and the view model. The
     * picked date goes in first and the stored end date second.
     */
    public final void invoke(Date it) {
        OptionsHistoryActivity activity = $onClickedAction.activity;
        Date toDate = activity.getDateRangeViewModel().endDate;
        if (OptionsHistoryActivity.isDateRangeValid(activity, it, toDate, false, 4)) {
            OptionsHistoryActivity currentActivity = $onClickedAction.activity;
            Button btnDateFrom = currentActivity.btnDateFrom;
            // The label uses the activity's own dateFormat, so both date buttons render the same
            // way. It is set before the view model is updated.
            btnDateFrom.setText(currentActivity.dateFormat.format(it));
            $onClickedAction.activity.getDateRangeViewModel().setStartDate(it);
        }
    }
}
