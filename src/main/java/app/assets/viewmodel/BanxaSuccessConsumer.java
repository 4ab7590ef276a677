package app.assets.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts a Banxa price into the live data the screen observes. Written from its caller, BuyCryptoChannelClickListener. */
public final class BanxaSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public BanxaSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T value) {
        app.util.ResourceLiveDataKt.setSuccess(liveData, value);
    }
}
