package app.assets.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts a partner quote into the live data the screen observes. Written from its caller, BuyCryptoChannelClickListener. */
public final class DealPriceSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public DealPriceSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T value) {
        app.util.ResourceLiveDataKt.setSuccess(liveData, value);
    }
}
