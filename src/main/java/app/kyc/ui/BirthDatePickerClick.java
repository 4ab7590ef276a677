/*
 * Click handler that opens a spinner-style date picker dialog on the identity step screen,
 * starting at today. The chosen date goes to a Kyc2Step1DateListener bound to the same activity.
 */
package app.kyc.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.Kyc2Step1Activity;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BirthDatePickerClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final Kyc2Step1Activity activity;

    public BirthDatePickerClick(Kyc2Step1Activity kyc2Step1Activity) {
        super(1);
        this.activity = kyc2Step1Activity;
    }

    @Override
    public final Unit invoke(View view) {
        // The dialog opens on the current date from the device's default calendar. MONTH is
        // zero-based, so a January start is passed as 0.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new com.google.android.material.datepicker.MaterialStyledDatePickerDialog(this.activity, R.style.ThemeOverlay_BithumbGlobal_MaterialAlertDialog_Picker_Date_Spinner, new Kyc2Step1DateListener(this.activity), year, month, day);
        DatePicker datePicker = datePickerDialog.getDatePicker();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(datePicker, "materialStyledDatePickerDialog.datePicker");
        // Caps the picker at the present moment, so a future birth date cannot be selected. Any
        // earlier date stays selectable.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePickerDialog.show();
        return Unit.INSTANCE;
    }
}
