/*
 * Each time the terms checkbox changes, enables or disables the binding button according to
 * AddBankCardActivity.isFormValid. The new checked value is ignored, so the button state follows
 * the whole form rather than the checkbox alone.
 */
package app.receipt.payment;

import android.widget.Button;
import android.widget.CompoundButton;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AddBankCardActivity activity;

    public TermsCheckedListener(AddBankCardActivity addBankCardActivity) {
        this.activity = addBankCardActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Button button = (Button) this.activity.findView(R.id.btn_binding_bank_card);
        Intrinsics.checkNotNullExpressionValue(button, "btn_binding_bank_card");
        button.setEnabled(AddBankCardActivity.isFormValid(this.activity));
    }
}
