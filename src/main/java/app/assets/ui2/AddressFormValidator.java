package app.assets.ui2;

import android.text.Editable;
import android.widget.Button;
import android.widget.EditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The add-address screen's text watcher (address, Google code, fund password, debounced): the
 * submit button is enabled only while all three fields hold text, as on the edit screen
 * (WithdrawAddressTextChanged).
 */
public final class AddressFormValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddWithdrawAddressActivity activity;

    public AddressFormValidator(AddWithdrawAddressActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String text) {
        Button submit = (Button) this.activity.findCachedView(R.id.btn_submit);
        submit.setEnabled(filled(R.id.et_address) && filled(R.id.et_google_authenticator) && filled(R.id.et_pay_pwd));
        return Unit.INSTANCE;
    }

    private boolean filled(int id) {
        Editable text = ((EditText) this.activity.findCachedView(id)).getText();
        return text != null && text.length() != 0;
    }
}
