/*
 * Submit handler bound by FormValidationSetup: when the form is submitted it checks the withdrawal
 * inputs on WithdrawToWalletFragment again and calls the withdraw view model only if all of them
 * pass, using values read from the fields. The form result itself is used only for its null check.
 * It reaches the fragment through the setup's fragment field, so the views are looked up at submit
 * time, not when the handler is built.
 */
package app.assets.ui;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import io.bithumb.android.assets.R;
import io.bithumb.android.model.remote.ChainNameBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the withdrawal request once every required input holds text.
 */
public final class SubmitClick extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {

    public final FormValidationSetup setup;

    public SubmitClick(FormValidationSetup formValidationSetup) {
        super(1);
        this.setup = formValidationSetup;
    }

    public Unit invoke(com.afollestad.vvalidator.form.FormResult formSubmitAction) {
        // A null result is sent to the Kotlin null-parameter check, which throws.
        if (formSubmitAction == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        WithdrawToWalletFragment withdrawToWalletFragment = this.setup.fragment;
        String coinType = withdrawToWalletFragment.coinType;
        // The checks run in this order: coin type, amount, address, pay password, authenticator.
        // The first empty one ends the method with no withdraw call and no message from this code.
        // The memo field is not checked, so an empty memo is still sent.
        if (!(coinType == null || coinType.length() == 0)) {
            AppCompatEditText minAmountInput = (TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_min_amount);
            Intrinsics.checkNotNullExpressionValue(minAmountInput, "et_min_amount");
            Editable text = minAmountInput.getText();
            if (!(text == null || text.length() == 0)) {
                AppCompatEditText addressInput = (TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_address);
                Intrinsics.checkNotNullExpressionValue(addressInput, "et_address");
                Editable text2 = addressInput.getText();
                if (!(text2 == null || text2.length() == 0)) {
                    AppCompatEditText payPasswordInput = (TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_pay_pwd);
                    Intrinsics.checkNotNullExpressionValue(payPasswordInput, "et_pay_pwd");
                    Editable text3 = payPasswordInput.getText();
                    if (!(text3 == null || text3.length() == 0)) {
                        AppCompatEditText authenticatorInput = (TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_google_authenticator);
                        Intrinsics.checkNotNullExpressionValue(authenticatorInput, "et_google_authenticator");
                        Editable text4 = authenticatorInput.getText();
                        if (!(text4 == null || text4.length() == 0)) {
                            // Falls back to the coin type when no chain is selected
                            ChainNameBean chainNameBean = withdrawToWalletFragment.selectedChain;
                            // A selected chain whose name is null also falls back: with coinType X
                            // and no chain the value is X, and with a chain named Y it is Y.
                            String by = chainNameBean == null || chainNameBean.getChainName() == null ? coinType : withdrawToWalletFragment.selectedChain.getChainName();
                            // Amount, address and memo are read with FormatUtils.getInputText,
                            // while the password and authenticator go through getTrimmedText. Each
                            // view is looked up again by id instead of reusing the views checked
                            // above.
                            withdrawToWalletFragment.getWithdrawViewModel().withdraw(by,
                                    app.util.FormatUtils.getInputText((TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_min_amount), "et_min_amount"),
                                    app.util.FormatUtils.getInputText((TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_address), "et_address"),
                                    app.util.FormatUtils.getInputText((TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_memo), "et_memo"),
                                    app.util.FormatUtils.getTrimmedText((TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_pay_pwd), "et_pay_pwd"),
                                    app.util.FormatUtils.getTrimmedText((TextInputEditText) withdrawToWalletFragment.getChildViewById(R.id.et_google_authenticator), "et_google_authenticator"));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
