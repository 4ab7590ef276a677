package app.assets.ui2;

import com.google.android.material.textfield.TextInputEditText;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AddWithdrawAddressActivity;
import io.bithumb.android.model.remote.ChainNameBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The add-address form's submit (missing from the tree; written from its caller
 * AddressFormValidatorBinder and the edit screen's EditAddressSubmitHandler): a non-empty address is
 * first checked (coin type of the picked chain, else of the picked coin); the check's result
 * (AddWithdrawAddressObserver) sends the add request.
 */
public final class WithdrawSubmitAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final AddressFormValidatorBinder binder;

    public WithdrawSubmitAction(AddressFormValidatorBinder binder) {
        super(1);
        this.binder = binder;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.FormResult result) {
        AddWithdrawAddressActivity activity = binder.this$0;
        TextInputEditText address = (TextInputEditText) activity.getCachedView(R.id.et_address);
        CharSequence text = address.getText();
        if (text == null || text.length() == 0) {
            return Unit.INSTANCE;
        }
        ChainNameBean chain = activity.selectedChain;
        String coinType = chain != null ? String.valueOf(chain.getChainName())
                : activity.selectedCoin != null ? activity.selectedCoin.getCoinType() : activity.coinTypeCode;
        TextInputEditText memo = (TextInputEditText) activity.getCachedView(R.id.et_memo);
        activity.getAddressViewModel().checkWithdrawAddress(coinType, text.toString(), String.valueOf(memo.getText()));
        return Unit.INSTANCE;
    }
}
