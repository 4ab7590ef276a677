/*
 * Click handler for the history screen's start-date button. It opens the activity's date picker,
 * seeded with the view model's current start date, and passes the picked date to a
 * DateFromPickedAction, which checks it and applies it.
 */
package app.trading.options;

import android.view.View;

import io.bithumb.android.trading.options.OptionsHistoryActivity;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DateFromClickAction extends Lambda implements Function1 {
    public final OptionsHistoryActivity activity;

    public DateFromClickAction(OptionsHistoryActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        this.invoke((View)view);
        return Unit.INSTANCE;
    }

    /**
     * The flag is true here and false in DateToClickAction. Otherwise the two handlers differ only
     * in which stored date seeds the picker and which callback they build.
     */
    public final void invoke(View it) {
        OptionsHistoryActivity activity = this.activity;
        Date fromDate = activity.getDateRangeViewModel().startDate;
        OptionsHistoryActivity.showDatePicker(activity, true, fromDate, new DateFromPickedAction(this));
    }
}
