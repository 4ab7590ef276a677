/*
 * Rx success handler for NoticeViewModel: passes each emitted notice list to
 * FormatUtils.postSuccess together with the notices LiveData.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataPoster<T> implements Consumer<T> {

    public final MutableLiveData liveData;

    public LiveDataPoster(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T it) {
        FormatUtils.postSuccess(it, this.liveData);
    }
}
