/*
 * Fills the real-name and ID-number fields of the add-bank-card screen from each UserSecurity
 * value a LiveData emits, and clears both fields when the value is null. In either case it then
 * disables both edit texts and their enclosing input layouts. The identity shown therefore comes
 * only from the observed data and cannot be typed over by hand.
 */
package app.receipt.payment;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.user.model.UserSecurity;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BankCardInfoObserver<T> implements Observer {
    public final AddBankCardActivity activity;

    public BankCardInfoObserver(AddBankCardActivity addBankCardActivity) {
        this.activity = addBankCardActivity;
    }

    @Override
    public void onChanged(Object obj) {
        // The observer is raw-typed, so the emitted object is cast here; any value other than a
        // UserSecurity or null would throw ClassCastException.
        UserSecurity userSecurity = (UserSecurity) obj;
        if (userSecurity != null) {
            ((TextInputEditText) this.activity.findView(R.id.et_actual_name)).setText(userSecurity.name);
            ((TextInputEditText) this.activity.findView(R.id.et_id_card)).setText(userSecurity.idNumber);
        } else {
            // With no security data both fields are emptied, so values from an earlier emission do
            // not stay on screen.
            TextInputEditText textInputEditText = (TextInputEditText) this.activity.findView(R.id.et_actual_name);
            Intrinsics.checkNotNullExpressionValue(textInputEditText, "et_actual_name");
            textInputEditText.setText(null);
            TextInputEditText textInputEditText2 = (TextInputEditText) this.activity.findView(R.id.et_id_card);
            Intrinsics.checkNotNullExpressionValue(textInputEditText2, "et_id_card");
            textInputEditText2.setText(null);
        }
        // Locking runs after both branches, so the fields are disabled whether they were just
        // filled or just cleared.
        TextInputEditText textInputEditText3 = (TextInputEditText) this.activity.findView(R.id.et_actual_name);
        Intrinsics.checkNotNullExpressionValue(textInputEditText3, "et_actual_name");
        textInputEditText3.setEnabled(false);
        TextInputEditText textInputEditText4 = (TextInputEditText) this.activity.findView(R.id.et_id_card);
        Intrinsics.checkNotNullExpressionValue(textInputEditText4, "et_id_card");
        textInputEditText4.setEnabled(false);
        TextInputLayout textInputLayout = (TextInputLayout) this.activity.findView(R.id.text_input_actual_name);
        Intrinsics.checkNotNullExpressionValue(textInputLayout, "text_input_actual_name");
        textInputLayout.setEnabled(false);
        TextInputLayout textInputLayout2 = (TextInputLayout) this.activity.findView(R.id.text_input_id_card);
        Intrinsics.checkNotNullExpressionValue(textInputLayout2, "text_input_id_card");
        textInputLayout2.setEnabled(false);
    }
}
