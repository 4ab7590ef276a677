/*
 * Success callback for loadAssetList: each emitted list is written to the asset-list LiveData
 * through ResourceLiveDataKt.setSuccess, replacing the loading state.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class AssetListValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public AssetListValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
}
