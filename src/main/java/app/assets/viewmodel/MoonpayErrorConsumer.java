package app.assets.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed request for a MoonPay price and posts it as an error. Written from its caller, BuyCryptoChannelClickListener. */
public final class MoonpayErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public MoonpayErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable throwable) {
        Logger.logError(throwable, liveData.getClass().getName());
        ViewUtils.postValue(liveData, new ErrorResource<>(throwable));
    }
}
