/*
 * Rx success handler for HotSymbolViewModel: hands each emitted symbol list to
 * FormatUtils.postSuccess along with the symbols LiveData.
 */
package app.market.data;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class HotSymbolSetter<T> implements Consumer<T> {

    public final MutableLiveData liveData;

    public HotSymbolSetter(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T it) {
        FormatUtils.postSuccess(it, this.liveData);
    }
}
