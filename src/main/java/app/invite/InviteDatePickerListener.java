/*
 * Handles a date picked in the activity's dialog. It builds the chosen day as a Date, stores it on
 * InviteCommissionActivity and shows it in tv_date using the activity's dateFormat. It then pushes
 * the date to each CommissionRecordFragment attached to the activity's fragment manager. Each such
 * fragment gets the Date itself and a DateParam for its view model, built from the day's start and
 * end bounds from DateRangeUtil as millisecond values.
 */
package app.invite;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.client.android.base.util.DateRangeUtil;

import io.bithumb.android.model.DateParam;
import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.util.Calendar;
import java.util.Date;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;

public final class InviteDatePickerListener implements DatePickerDialog.OnDateSetListener {
    public final InviteCommissionActivity activity;

    public InviteDatePickerListener(InviteCommissionActivity inviteCommissionActivity) {
        this.activity = inviteCommissionActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        // The month is zero-based, as DatePicker reports it and Calendar expects it. This set call
        // leaves the hour, minute and second at the current time, so picking 5 March at 14:30
        // gives 5 March 14:30.
        instance.set(year, month, dayOfMonth);
        InviteCommissionActivity inviteCommissionActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(instance, "instance");
        Date time = instance.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "instance.time");
        inviteCommissionActivity.date = time;
        TextView textView = (TextView) this.activity.findCachedView(R.id.tv_date);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_date");
        textView.setText(this.activity.dateFormat.format(time));
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // Only fragments already added to the manager are reached, so a CommissionRecordFragment
        // created after this call does not get the date here.
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            if (fragment instanceof CommissionRecordFragment) {
                CommissionRecordFragment commissionRecordFragment = (CommissionRecordFragment) fragment;
                commissionRecordFragment.date = time;
                commissionRecordFragment.getViewModel().setDateParam(new DateParam(DateRangeUtil.getStartDate(time).getTime(), DateRangeUtil.getEndDate(time).getTime()));
            }
        }
    }
}
