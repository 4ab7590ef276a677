package app.client.android.assets.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts the Banxa order (its checkout bean) into the live data the screen observes. Written from its caller, BuyCryptoChannelDialog. */
public final class BanxaOrderSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public BanxaOrderSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T value) {
        app.util.ResourceLiveDataKt.setSuccess(liveData, value);
    }
}
