package app.client.android.assets.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed request for the Banxa order (its checkout bean) and posts it as an error. Written from its caller, BuyCryptoChannelDialog. */
public final class BanxaOrderErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public BanxaOrderErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(Throwable throwable) {
        Logger.logError(throwable, liveData.getClass().getName());
        ViewUtils.postValue(liveData, new ErrorResource<>(throwable));
    }
}
