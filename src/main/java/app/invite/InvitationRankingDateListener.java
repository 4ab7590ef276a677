/*
 * Handles a date chosen in the ranking screen's picker. It stores the date on the activity, shows
 * it month-formatted in the filter label, and passes the same formatted text to the view model as
 * its keyword.
 */
package app.invite;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import io.bithumb.android.user.invite.InvitationRankingActivity;

import java.util.Calendar;
import java.util.Date;

public final class InvitationRankingDateListener implements DatePickerDialog.OnDateSetListener {
  public final InvitationRankingActivity activity;

  @Override
  public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
    Calendar instance = Calendar.getInstance();
    // Only year, month and day are replaced; the time of day stays at the current time from
    // getInstance. The month is zero-based as the picker delivers it, so 0 means January.
    instance.set(year, month, dayOfMonth);
    InvitationRankingActivity activity = this.activity;
    Date time = instance.getTime();
    activity.selectedDate = time;
    TextView dateFilterView = activity.dateFilterView;
    // The label may not be bound, so it is only updated when present; the keyword update below
    // runs either way.
    if (dateFilterView != null) {
      dateFilterView.setText(activity.monthFormat.format(time));
    }

    activity.getViewModel().getValue().setKeyword(activity.monthFormat.format(time));
  }

  public InvitationRankingDateListener(InvitationRankingActivity activity) {
    super();
    this.activity = activity;
  }

}
