/*
 * Keeps the real-name and ID-number inputs of AddWechatPayActivity in step with an observed
 * UserSecurity value. Each change writes the value's name and idNumber into the two
 * TextInputEditText views, or clears both when the value is null. It then disables the two edit
 * texts and their TextInputLayout wrappers. The fields end up locked whether data arrived or not,
 * so the user cannot type over them.
 */
package app.receipt.payment;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import app.user.model.UserSecurity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddWechatPayActivity;

public final class BankInfoObserver<T> implements Observer {
    /**
     * The activity whose cached views are looked up on each change.
     */
    public final AddWechatPayActivity activity;

    public BankInfoObserver(AddWechatPayActivity addWechatPayActivity) {
        this.activity = addWechatPayActivity;
    }

    @Override
    public void onChanged(Object obj) {
        UserSecurity userSecurity = (UserSecurity) obj;
        // A null value blanks both fields instead of leaving text from an earlier emission in
        // place.
        if (userSecurity != null) {
            ((TextInputEditText) this.activity.findViewCached(R.id.et_actual_name)).setText(userSecurity.name);
            ((TextInputEditText) this.activity.findViewCached(R.id.et_id_card)).setText(userSecurity.idNumber);
        } else {
            EditText actualNameText = (TextInputEditText) this.activity.findViewCached(R.id.et_actual_name);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actualNameText, "et_actual_name");
            actualNameText.setText(null);
            EditText idCardText = (TextInputEditText) this.activity.findViewCached(R.id.et_id_card);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idCardText, "et_id_card");
            idCardText.setText(null);
        }
        // The identity fields are shown read-only.
        EditText actualNameText = (TextInputEditText) this.activity.findViewCached(R.id.et_actual_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actualNameText, "et_actual_name");
        actualNameText.setEnabled(false);
        EditText idCardText = (TextInputEditText) this.activity.findViewCached(R.id.et_id_card);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idCardText, "et_id_card");
        idCardText.setEnabled(false);
        // The wrapping layouts are disabled as well as the edit texts, so both widgets of each
        // field end up in the same enabled state on every change.
        TextInputLayout actualNameLayout = (TextInputLayout) this.activity.findViewCached(R.id.text_input_actual_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(actualNameLayout, "text_input_actual_name");
        actualNameLayout.setEnabled(false);
        TextInputLayout idCardLayout = (TextInputLayout) this.activity.findViewCached(R.id.text_input_id_card);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idCardLayout, "text_input_id_card");
        idCardLayout.setEnabled(false);
    }
}
