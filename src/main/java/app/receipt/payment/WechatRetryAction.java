/*
 * Acts as a no-argument action that asks the binding view model of AddWechatPayActivity to send
 * the phone verification code again. It passes null for the three extra arguments of
 * sendVerificationCode and returns Unit.
 */
package app.receipt.payment;

import androidx.lifecycle.MutableLiveData;

import app.verification.viewmodel.PhoneVerifyViewModel;

import io.bithumb.android.user.receipt.AddWechatPayActivity;

public final class WechatRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AddWechatPayActivity activity;

    public WechatRetryAction(AddWechatPayActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        AddWechatPayActivity payActivity = this.activity;
        MutableLiveData signal = AddWechatPayActivity.resultSignal;
        PhoneVerifyViewModel.sendVerificationCode$default(payActivity.getBindingViewModel(), null, null, null, 7);
        return kotlin.Unit.INSTANCE;
    }
}
