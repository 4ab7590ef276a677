/*
 * Converts the date chosen in the step-one picker into a Date and hands it to the activity's
 * setBirthday.
 */
package app.kyc.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import java.util.Calendar;
import java.util.Date;

public final class Kyc2Step1DateListener implements DatePickerDialog.OnDateSetListener {
    public final Kyc2Step1Activity activity;

    public Kyc2Step1DateListener(Kyc2Step1Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        // Month stays zero-based, and the time of day comes from now rather than being reset to
        // midnight.
        instance.set(year, month, dayOfMonth);
        Date time = instance.getTime();
        activity.setBirthday(time);
    }
}
