/*
 * Turns the day picked in a date dialog into a Date and applies it to the basic-info screen
 * through applySignDate.
 */
package app.kyc.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final KycCompanyBasicInfo info;

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        // DatePickerDialog delivers a zero-based month, as Calendar expects, so month 0 and day 5
        // mean 5 January. Hour, minute and second keep the current time of day.
        instance.set(year, month, day);
        KycCompanyBasicInfo info = this.info;
        Intrinsics.checkNotNullExpressionValue(instance, "instance");
        Date date = instance.getTime();
        int defaultIndex = KycCompanyBasicInfo.DEFAULT_INDEX;
        info.applySignDate(date);
    }

    public BirthDateSetListener(KycCompanyBasicInfo info) {
        this.info = info;
    }
}
