/*
 * Success consumer for the user-asset request: the whole ApiResult it receives, not only its data,
 * goes to setSuccess on the given live data.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class UserAssetSuccess<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public UserAssetSuccess(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T apiResult) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, apiResult);
    }
}
