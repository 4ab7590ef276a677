package app.client.android.assets.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts the MoonPay order (its checkout URL) into the live data the screen observes. Written from its caller, BuyCryptoChannelDialog. */
public final class MoonpayOrderSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public MoonpayOrderSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T value) {
        app.util.ResourceLiveDataKt.setSuccess(liveData, value);
    }
}
