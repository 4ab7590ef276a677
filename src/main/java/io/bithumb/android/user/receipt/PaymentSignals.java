package io.bithumb.android.user.receipt;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

/**
 * The WeChat Pay screen's refresh signal, which the payments screen observes, while
 * AddWechatPayActivity is not in the build (see the README, part 06); that screen's
 * `resultSignal`/`refreshSignal` is to be this same object when it joins. Starts holding Unit, as
 * the screens' own signals do.
 */
public final class PaymentSignals {
    public static final MutableLiveData<Unit> wechatPayRefresh = new MutableLiveData<>(Unit.INSTANCE);

    private PaymentSignals() {
    }
}
