/*
 * Shows a spinner-style date dialog on the contract-info screen. The dialog opens at today's date
 * and cannot move past it. The chosen date goes to a ContractInfoDateListener bound to the same
 * screen.
 */
package app.kyc.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import java.util.Calendar;
import java.util.Objects;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ContractDatePickerClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final KycCompanyContractInfo owner;

    public ContractDatePickerClickHandler(KycCompanyContractInfo kycCompanyContractInfo) {
        super(1);
        this.owner = kycCompanyContractInfo;
    }

    @Override
    public Unit invoke(View view) {
        KycCompanyContractInfo kycCompanyContractInfo = this.owner;
        int i = KycCompanyContractInfo.INIT_FLAG;
        // Throws NullPointerException right away if the screen reference is null, before any
        // dialog is built.
        Objects.requireNonNull(kycCompanyContractInfo);
        Calendar instance = Calendar.getInstance();
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so a
        // day in December opens as month 11, the form DatePickerDialog expects.
        int i1 = instance.get(1);
        int i2 = instance.get(2);
        int i3 = instance.get(5);
        DatePickerDialog dialog = new com.google.android.material.datepicker.MaterialStyledDatePickerDialog(this.owner, R.style.ThemeOverlay_BithumbGlobal_MaterialAlertDialog_Picker_Date_Spinner, new ContractInfoDateListener(this.owner), i1, i2, i3);
        DatePicker datePicker = dialog.getDatePicker();
        Intrinsics.checkNotNullExpressionValue(datePicker, "materialStyledDatePickerDialog.datePicker");
        // The upper bound is the current instant, so no date after today can be selected. It is
        // set before the dialog is shown.
        datePicker.setMaxDate(System.currentTimeMillis());
        dialog.show();
        return Unit.INSTANCE;
    }
}
