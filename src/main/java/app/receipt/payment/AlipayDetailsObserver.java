/*
 * Copies a UserSecurity value observed through LiveData into the real-name and ID-card fields of
 * AddAlipayActivity, then locks those fields. Each change either fills both fields from name and
 * idNumber or, when the observed value is null, empties them. In every case both edit texts and
 * their TextInputLayout wrappers end up disabled, so the identity data can be seen but not edited.
 */
package app.receipt.payment;

import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddAlipayActivity;

import app.user.model.UserSecurity;

public final class AlipayDetailsObserver<T> implements Observer<UserSecurity> {
    public final AddAlipayActivity activity;

    public AlipayDetailsObserver(AddAlipayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(UserSecurity details) {
        // A null value clears both fields instead of leaving text from an earlier emission on
        // screen.
        if (details != null) {
            ((TextInputEditText) this.activity.findViewCached(R.id.et_actual_name)).setText(details.name);
            ((TextInputEditText) this.activity.findViewCached(R.id.et_id_card)).setText(details.idNumber);
        } else {
            EditText nameText = (TextInputEditText) this.activity.findViewCached(R.id.et_actual_name);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameText, "et_actual_name");
            nameText.setText((CharSequence) null);
            EditText idCardText = (TextInputEditText) this.activity.findViewCached(R.id.et_id_card);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idCardText, "et_id_card");
            idCardText.setText((CharSequence) null);
        }

        // The identity fields are read-only here
        EditText nameText = (TextInputEditText) this.activity.findViewCached(R.id.et_actual_name);
        // This runs after both branches, so the fields are locked whether they were just filled or
        // just cleared. The layouts below are disabled as well, not only the edit texts inside
        // them.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameText, "et_actual_name");
        nameText.setEnabled(false);
        EditText idCardText = (TextInputEditText) this.activity.findViewCached(R.id.et_id_card);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idCardText, "et_id_card");
        idCardText.setEnabled(false);
        TextInputLayout nameLayout = (TextInputLayout) this.activity.findViewCached(R.id.text_input_actual_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameLayout, "text_input_actual_name");
        nameLayout.setEnabled(false);
        TextInputLayout idCardLayout = (TextInputLayout) this.activity.findViewCached(R.id.text_input_id_card);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(idCardLayout, "text_input_id_card");
        idCardLayout.setEnabled(false);
    }
}
