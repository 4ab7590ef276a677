/*
 * Turns a date-picker selection into a Date and hands it to a Kotlin callback.
 */
package app.trading.history;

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
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        // The picker's month is zero-based, as Calendar.set expects. Hour, minute and second keep
        // the current time of day taken from getInstance.
        instance.set(year, month, dayOfMonth);
        Function1 callback = this.callback;
        Date time = instance.getTime();
        callback.invoke(time);
    }
}
