package app.market.data;

import androidx.lifecycle.MutableLiveData;

import com.android.tools.r8.GeneratedOutlineSupport;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Writes each symbol list result into the held LiveData.
 */
public final class SymbolListSetter<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public SymbolListSetter(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T it) {
        // Every emission overwrites the previous value.
        GeneratedOutlineSupport.i0(it, this.liveData);
    }
}
