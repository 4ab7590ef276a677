/*
 * Recomputes whether the submit button on the edit-withdraw-address screen is enabled each time
 * the watched text changes. The button turns on only when the address, authenticator code and
 * payment password fields each hold at least one character. The changed text itself is not used,
 * and the three fields are read from the activity's views.
 */
package app.assets.ui2;

import android.text.Editable;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(mv = {1, 4, 0})
public final class WithdrawAddressTextChanged extends Lambda<Unit> implements Function1<String, Unit> {
    public final EditWithdrawAddressActivity activity;

    public WithdrawAddressTextChanged(EditWithdrawAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String it) {
        // The incoming string is unused but must still be non-null; a null ends in the parameter
        // check and a throw.
        if (it != null) {
            EditWithdrawAddressActivity editWithdrawAddressActivity = this.activity;
            int i = EditWithdrawAddressActivity.DEFAULT_INDEX;
            Button btn_submit = (Button) editWithdrawAddressActivity.findCachedView(R.id.btn_submit);
            Intrinsics.checkNotNullExpressionValue(btn_submit, "btn_submit");
            AppCompatEditText et_address = (TextInputEditText) editWithdrawAddressActivity.findCachedView(R.id.et_address);
            Intrinsics.checkNotNullExpressionValue(et_address, "et_address");
            Editable text = et_address.getText();
            boolean z = true;
            // Null and zero-length text both count as empty, so a field never filled keeps the
            // button off.
            boolean z2 = !(text == null || text.length() == 0);
            // Fields are checked in the order address, authenticator, password. The first empty
            // one sets z to false and the remaining fields are not read.
            if (z2) {
                AppCompatEditText et_google_authenticator = (TextInputEditText) editWithdrawAddressActivity.findCachedView(R.id.et_google_authenticator);
                Intrinsics.checkNotNullExpressionValue(et_google_authenticator, "et_google_authenticator");
                Editable text2 = et_google_authenticator.getText();
                boolean z3 = !(text2 == null || text2.length() == 0);
                if (z3) {
                    AppCompatEditText et_pay_pwd = (TextInputEditText) editWithdrawAddressActivity.findCachedView(R.id.et_pay_pwd);
                    Intrinsics.checkNotNullExpressionValue(et_pay_pwd, "et_pay_pwd");
                    Editable text3 = et_pay_pwd.getText();
                    // For example, with address and authenticator filled but the password empty, z
                    // becomes false and the button stays disabled.
                    if (text3 == null || text3.length() == 0) {
                        z = false;
                    }
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            // Disabling is applied as well as enabling, so clearing any field after all three were
            // filled turns the button off again.
            btn_submit.setEnabled(z);
            return Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<anonymous parameter 0>");
        throw null;
    }
}
