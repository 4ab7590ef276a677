/*
 * Shows a spinner-style date dialog on the basic-info screen. The dialog opens at today's date and
 * cannot move past it. The chosen date goes to a BirthDateSetListener bound to the same screen.
 */
package app.kyc.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyBasicInfo;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class BasicInfoDatePickerClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyBasicInfo owner;

    public BasicInfoDatePickerClickHandler(KycCompanyBasicInfo kycCompanyBasicInfo) {
        super(1);
        this.owner = kycCompanyBasicInfo;
    }

    @Override
    public Unit invoke(View view) {
        KycCompanyBasicInfo kycCompanyBasicInfo = this.owner;
        int i = KycCompanyBasicInfo.INIT_FLAG;
        // Throws NullPointerException right away if the screen reference is null, before any
        // dialog is built.
        Objects.requireNonNull(kycCompanyBasicInfo);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so
        // March 14 becomes (year, 2, 14), which is the form DatePickerDialog expects.
        int i2 = instance.get(1);
        int i3 = instance.get(2);
        int i4 = instance.get(5);
        DatePickerDialog dialog = new com.google.android.material.datepicker.MaterialStyledDatePickerDialog(this.owner, R.style.ThemeOverlay_BithumbGlobal_MaterialAlertDialog_Picker_Date_Spinner, new BirthDateSetListener(this.owner), i2, i3, i4);
        DatePicker datePicker = dialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker, "materialStyledDatePickerDialog.datePicker");
        // The upper bound is the current instant, so the spinner cannot reach a future date. It is
        // set before show() is called.
        datePicker.setMaxDate(System.currentTimeMillis());
        dialog.show();
        return Unit.INSTANCE;
    }
}
