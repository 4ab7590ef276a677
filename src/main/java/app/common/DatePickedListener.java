/*
 * Turns a date picker dialog's selection into a Date and hands it to the Kotlin callback given at
 * construction.
 */
package app.common;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    public final Function1<? super Date, Unit> callback;

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Calendar.set replaces only year, month and day, so the Date keeps the current time of
        // day; month is zero-based, as the picker reports it, so 0 is January.
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth);
        Function1<? super Date, Unit> callback = this.callback;
        Date time = instance.getTime();
        callback.invoke(time);
    }

    public DatePickedListener(Function1<? super Date, Unit> callback) {
        this.callback = callback;
    }
}
