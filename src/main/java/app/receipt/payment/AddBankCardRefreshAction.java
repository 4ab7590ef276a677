package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import app.verification.viewmodel.PhoneVerifyViewModel;
import io.bithumb.android.user.receipt.AddBankCardActivity;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class AddBankCardRefreshAction extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final AddBankCardActivity activity;

    public AddBankCardRefreshAction(AddBankCardActivity addBankCardActivity) {
        super(0);
        this.activity = addBankCardActivity;
    }

    @Override
    public w0.r invoke() {
        AddBankCardActivity addBankCardActivity = this.activity;
        // This read of the shared result signal is never used; only the session refresh below has
        // an effect.
        MutableLiveData<w0.r> resultSignal = AddBankCardActivity.resultSignal;
        // The last argument marks the three preceding arguments as defaulted.
        PhoneVerifyViewModel.refreshSession(addBankCardActivity.getBankCardViewModel(), null, null, null, 7);
        return w0.r.a;
    }
}
