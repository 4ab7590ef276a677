package app.market.data;

import androidx.lifecycle.MutableLiveData;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Writes each hot symbol result into the target LiveData passed to bindResult.
 */
public final class HotSymbolLoadSetter<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public HotSymbolLoadSetter(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T it) {
        // Each emission replaces the previous value.
        GeneratedOutlineSupport.i0(it, this.liveData);
    }
}
