/*
 * Takes the birthday picked in the contract-info date dialog, shows it in the birthday field as
 * yyyy-MM-dd, stores it on the contract request and then re-runs the input check.
 */
package app.kyc.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.user.R;
import io.bithumb.android.user.kyc.KycCompanyContractInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ContractInfoDateListener implements DatePickerDialog.OnDateSetListener {
    public final KycCompanyContractInfo info;

    public ContractInfoDateListener(KycCompanyContractInfo info) {
        this.info = info;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar instance = Calendar.getInstance();
        // Month is zero-based as the picker delivers it, so 2000, 0, 15 is 15 January 2000; hour,
        // minute and second keep the current time, so the stored milliseconds are not midnight.
        instance.set(year, month, dayOfMonth);
        Date time = instance.getTime();
        if (time != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            ((TextInputEditText) info.findCachedViewById(R.id.kycCompanyContractBirthdayContent)).setText(format.format(time));
            // The request keeps the birthday as epoch milliseconds
            info.contractInfo.setBirthday(String.valueOf(time.getTime()));
        }
        // Sits outside the null check, so validation is refreshed after every pick.
        info.checkInput();
    }
}
