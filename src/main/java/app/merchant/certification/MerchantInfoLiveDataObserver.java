/*
 * Success consumer used by MerchantViewModel.fetchBondInfo; each emitted value is wrapped in a
 * Success resource and handed with the stored live data to ViewUtils.updateValue.
 */
package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import app.util.ViewUtils;

public final class MerchantInfoLiveDataObserver<T> implements Consumer<T> {
    public final MutableLiveData liveData;

    public MerchantInfoLiveDataObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public final void accept(T value) {
        ViewUtils.updateValue(this.liveData, new app.ui.resource.Success<>(value));
    }
}
