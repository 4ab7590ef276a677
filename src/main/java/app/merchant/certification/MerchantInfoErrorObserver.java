/*
 * Error consumer used by MerchantViewModel.fetchBondInfo. Each failure is logged through Logger.e,
 * tagged with the live data's runtime class name, and is then published as an ErrorResource, so
 * observers of that live data see the error state.
 */
package app.merchant.certification;

import androidx.lifecycle.MutableLiveData;

import app.util.ViewUtils;

import app.ui.resource.ErrorResource;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantInfoErrorObserver<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public MerchantInfoErrorObserver(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Throwable throwable) {
        Throwable error = throwable;
        app.log.Logger.e(error, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.checkNotNullExpressionValue(error, "it");
        ViewUtils.updateValue(mutableLiveData, new ErrorResource<>(error));
    }
}
