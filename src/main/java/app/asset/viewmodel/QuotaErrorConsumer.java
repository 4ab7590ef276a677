/*
 * Rx error callback bound to one LiveData, used by loadWithdrawQuota for withdrawQuota. It logs
 * the throwable, tagged with the LiveData's runtime class name, then publishes an ErrorResource
 * wrapping it through ViewUtils.postResource.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.resource.ErrorResource;
import app.ui.resource.Resource;
import app.log.Logger;

import app.util.ViewUtils;
public final class QuotaErrorConsumer<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public QuotaErrorConsumer(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable it) {
        Logger.logError(it, this.liveData.getClass().getName());
        MutableLiveData<Resource<T>> mutableLiveData = this.liveData;
        // A null throwable fails Kotlin's null check here, before any ErrorResource is built.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewUtils.postResource(mutableLiveData, new ErrorResource(it));
    }
}
