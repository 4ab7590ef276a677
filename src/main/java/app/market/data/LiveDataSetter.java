/*
 * Rx success handler for BannerListViewModel: passes each emitted banner list to
 * FormatUtils.postSuccess with the banners LiveData.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataSetter<T> implements Consumer<T> {

    public final MutableLiveData liveData;

    public LiveDataSetter(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T it) {
        FormatUtils.postSuccess(it, this.liveData);
    }
}
