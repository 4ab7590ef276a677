/*
 * A no-argument Kotlin callback bound to one AddBankCardActivity; each invoke asks that activity's
 * bank card view model to send a verification code and returns Unit.
 */
package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import app.verification.viewmodel.PhoneVerifyViewModel;
import io.bithumb.android.user.receipt.AddBankCardActivity;

public final class AddBankCardRefreshAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final AddBankCardActivity activity;

    public AddBankCardRefreshAction(AddBankCardActivity addBankCardActivity) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.activity = addBankCardActivity;
    }

    @Override
    public kotlin.Unit invoke() {
        // The view model is obtained through getBankCardViewModel on every invoke.
        AddBankCardActivity addBankCardActivity = this.activity;
        MutableLiveData<kotlin.Unit> resultSignal = AddBankCardActivity.refreshSignal;
        // The last argument marks the three preceding arguments as defaulted.
        PhoneVerifyViewModel.sendVerificationCode$default(addBankCardActivity.getBankCardViewModel(), null, null, null, 7);
        return kotlin.Unit.INSTANCE;
    }
}
