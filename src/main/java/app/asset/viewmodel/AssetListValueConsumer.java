package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import d.c.a.e.Consumer;

/**
 * Writes each asset list result into the asset-list LiveData.
 */
public final class AssetListValueConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public AssetListValueConsumer(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T t) {
        s0.b.a.a.a.i0(t, this.liveData);
    }
}
