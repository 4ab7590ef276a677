/*
 * Handles a form result for the withdraw screen by sending a withdrawal through WithdrawActivity's
 * view model. It continues only when a coin type is selected and the amount, address, payment
 * password and authenticator fields all hold text. Otherwise it returns Unit without any feedback.
 * The chain sent is the selected chain's name, or the coin type when none is chosen. The memo may
 * be empty; amount, address and memo are trimmed, while the password and code are sent exactly as
 * typed.
 */
package app.assets.ui2;

import android.text.Editable;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.WithdrawActivity;
import io.bithumb.android.model.remote.ChainNameBean;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class WithdrawSubmitLambda extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final WithdrawFormBinder binder;

    public WithdrawSubmitLambda(WithdrawFormBinder withdrawFormBinder) {
        super(1);
        this.binder = withdrawFormBinder;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.FormResult formSubmitAction) {
        if (formSubmitAction == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        WithdrawActivity access$getActivity$p = this.binder.activity;
        String access$getWithdrawCoinType$p = access$getActivity$p.selectedCoinType;
        // z starts true and becomes false only when the authenticator field, checked last, has
        // text. That check is reached only after the coin type, amount, address and password
        // checks have passed.
        boolean z = true;
        // Submit only when a coin is chosen and every required field is filled
        if (!(access$getWithdrawCoinType$p == null || access$getWithdrawCoinType$p.length() == 0)) {
            TextInputEditText searchEditText = (TextInputEditText) access$getActivity$p.getCachedView(R.id.et_min_amount);
            Intrinsics.checkNotNullExpressionValue(searchEditText, "et_min_amount");
            Editable text = searchEditText.getText();
            if (!(text == null || text.length() == 0)) {
                TextInputEditText searchEditText2 = (TextInputEditText) access$getActivity$p.getCachedView(R.id.et_address);
                Intrinsics.checkNotNullExpressionValue(searchEditText2, "et_address");
                Editable text2 = searchEditText2.getText();
                if (!(text2 == null || text2.length() == 0)) {
                    TextInputEditText searchEditText3 = (TextInputEditText) access$getActivity$p.getCachedView(R.id.et_pay_pwd);
                    Intrinsics.checkNotNullExpressionValue(searchEditText3, "et_pay_pwd");
                    Editable text3 = searchEditText3.getText();
                    if (!(text3 == null || text3.length() == 0)) {
                        TextInputEditText searchEditText4 = (TextInputEditText) access$getActivity$p.getCachedView(R.id.et_google_authenticator);
                        Intrinsics.checkNotNullExpressionValue(searchEditText4, "et_google_authenticator");
                        Editable text4 = searchEditText4.getText();
                        if (text4 != null && text4.length() != 0) {
                            z = false;
                        }
                        if (!z) {
                            ChainNameBean chainName = access$getActivity$p.selectedChain;
                            // Falls back to the coin type when no chain is selected or its chain
                            // name is null. For example, no selection with coin type BTC sends BTC
                            // as the chain.
                            String chainName2 = chainName != null ? chainName.getChainName() : null;
                            if (chainName2 == null) {
                                chainName2 = access$getWithdrawCoinType$p;
                            }
                            // Arguments are chain, amount, address, memo, password, code. The text
                            // is read again from the views, so a whitespace-only amount passes the
                            // emptiness check above but is sent as an empty string after trim.
                            access$getActivity$p.getWithdrawViewModel().withdraw(chainName2, String.valueOf(((TextInputEditText) access$getActivity$p.getCachedView(R.id.et_min_amount)).getText()).trim(), String.valueOf(((TextInputEditText) access$getActivity$p.getCachedView(R.id.et_address)).getText()).trim(), String.valueOf(((TextInputEditText) access$getActivity$p.getCachedView(R.id.et_memo)).getText()).trim(), String.valueOf(((TextInputEditText) access$getActivity$p.getCachedView(R.id.et_pay_pwd)).getText()), String.valueOf(((TextInputEditText) access$getActivity$p.getCachedView(R.id.et_google_authenticator)).getText()));
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
