/*
 * Adapts a date-picker dialog's selection to a one-argument callback. The chosen year, month and
 * day are set on a Calendar for the current moment, and its Date is passed to the callback.
 */
package app.trade.lever;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final Function1 callback;

    public DatePickerListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        // The picker's zero-based month matches Calendar's, so March arrives as 2. The time of day
        // stays the current one.
        instance.set(year, month, dayOfMonth);
        Function1 callback = this.callback;
        Date time = instance.getTime();
        callback.invoke(time);
    }
}
