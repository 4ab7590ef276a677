/*
 * Click handler that opens a spinner-style date picker on the commission screen. The picker starts
 * at the activity's current date, is capped at today and has its day column hidden. The chosen
 * value goes to an InviteDatePickerListener created for the activity.
 */
package app.invite;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.google.android.material.datepicker.MaterialStyledDatePickerDialog;

import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowDatePickerAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(View it) {
    InviteCommissionActivity activity = this.activity;
    Calendar calendar = Calendar.getInstance();
    // activity.date must be non-null here, since Calendar.setTime does not accept null.
    calendar.setTime(activity.date);
    int calendarYear = calendar.get(Calendar.YEAR);
    int calendarMonth = calendar.get(Calendar.MONTH);
    int calendarDay = calendar.get(Calendar.DAY_OF_MONTH);
    DatePickerDialog dialog = new MaterialStyledDatePickerDialog(this.activity,
        R.style.ThemeOverlay_BithumbGlobal_MaterialAlertDialog_Picker_Date_Spinner, new InviteDatePickerListener(this.activity),
        calendarYear, calendarMonth, calendarDay);
    DatePicker datePicker = dialog.getDatePicker();
    // Dates after the current moment cannot be picked, so future months are blocked.
    datePicker.setMaxDate(System.currentTimeMillis());
    datePicker = dialog.getDatePicker();
    // hide the day column so that only year and month can be picked
    View dayView = datePicker.findViewById(activity.getResources().getIdentifier("android:id/day", null, null));
    if (dayView != null) {
      // 8 is View.GONE, so the day column also gives up its space in the picker.
      dayView.setVisibility(8);
    }

    dialog.show();
    return Unit.INSTANCE;
  }

  public ShowDatePickerAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }

}
