/*
 * Rx success callback that stores each emitted value as a success in the LiveData given at
 * construction, via setSuccess; checkWithdrawAddress pairs it with CheckAddressErrorConsumer on
 * checkAddressResult.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;


public final class CheckAddressSuccessConsumer<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public CheckAddressSuccessConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void accept(T t) {
        app.util.ResourceLiveDataKt.setSuccess(this.liveData, t);
    }
}
