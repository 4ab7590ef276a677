/*
 * Adapts the date picker callback into a Date that is handed to a Kotlin function.
 */
package app.trading.options;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
   public final Function1<Date, Unit> callback;

   public DateSetListener(Function1<? super Date, Unit> callback) {
      this.callback = (Function1)callback;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      // DatePicker months are zero-based, like Calendar's, so they pass straight through.
      // Calendar.getInstance keeps the current time of day, so the Date carries the present hour,
      // minute and second.
      Calendar calendar = Calendar.getInstance();
      calendar.set(year, month, dayOfMonth);
      this.callback.invoke(calendar.getTime());
   }
}
