/*
 * Submit step of the edit-address form. When the address field is non-empty, it asks the presenter
 * to check the address using a coin type, the typed address and the memo text. The coin type comes
 * from the selected chain's name if a chain is chosen, and from the address being edited
 * otherwise.
 */
package app.assets.ui2;

import com.google.android.material.textfield.TextInputEditText;

import app.asset.viewmodel.WithdrawViewModel;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.EditWithdrawAddressActivity;
import io.bithumb.android.model.remote.ChainNameBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditAddressSubmitHandler extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final KeyboardVisibilityListener listener;

    public EditAddressSubmitHandler(KeyboardVisibilityListener $receiver) {
        super(1);
        this.listener = $receiver;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.FormResult it) {
        EditWithdrawAddressActivity editWithdrawAddressActivity = this.listener.activity;
        int requestCode = EditWithdrawAddressActivity.REQUEST_CODE;
        TextInputEditText et_address = (TextInputEditText) editWithdrawAddressActivity._$_findCachedViewById(R.id.et_address);
        CharSequence text = et_address.getText();
        boolean flag = true;
        // A null or zero-length text counts as empty, so the check is skipped instead of being
        // sent with a blank address.
        if (text == null || text.length() == 0) {
            flag = false;
        }
        if (flag) {
            String coinTypeStr;
            ChainNameBean chainNameBean = editWithdrawAddressActivity.selectedChain;
            // Example: with no chain picked, the edited address's coin type is used; after a chain
            // is picked, its name is used, and String.valueOf turns a null name into the text
            // null.
            if (chainNameBean == null) {
                coinTypeStr = editWithdrawAddressActivity.getWithdrawAddress().getCoinType();
            } else {
                coinTypeStr = String.valueOf(chainNameBean.getChainName());
            }
            WithdrawViewModel presenter = editWithdrawAddressActivity.getPresenter();
            String inputText = app.util.FormatUtils.getInputText((TextInputEditText) editWithdrawAddressActivity._$_findCachedViewById(R.id.et_address), "et_address");
            TextInputEditText et_memo = (TextInputEditText) editWithdrawAddressActivity._$_findCachedViewById(R.id.et_memo);
            presenter.checkWithdrawAddress(coinTypeStr, inputText, String.valueOf(et_memo.getText()));
        }
        return Unit.INSTANCE;
    }
}
