/*
 * Acts as a no-argument action that asks the receipt view model of AddAlipayActivity to send the
 * phone verification code again. It passes null for the three extra arguments of
 * sendVerificationCode and returns Unit.
 */
package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import app.verification.viewmodel.PhoneVerifyViewModel;

import io.bithumb.android.user.receipt.AddAlipayActivity;

public final class AlipayRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddAlipayActivity activity;

    public AlipayRetryAction(AddAlipayActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AddAlipayActivity payActivity = this.activity;
        MutableLiveData signal = AddAlipayActivity.unitSignal;
        PhoneVerifyViewModel.sendVerificationCode$default(payActivity.getReceiptViewModel(), null, null, null, 7);
        return kotlin.Unit.INSTANCE;
    }
}
