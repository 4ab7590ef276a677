/*
 * RxJava error consumer used by loadCouponInfo: it logs the failure and publishes it to the bound
 * LiveData as an ErrorResource, replacing the pending state.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CouponErrorForwarder<T> implements Consumer<Throwable> {
    public final MutableLiveData liveData;

    public CouponErrorForwarder(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public void accept(Throwable th) {
        // The log tag is the LiveData's runtime class name, not this consumer's.
        Logger.error(th, this.liveData.getClass().getName());
        MutableLiveData data = this.liveData;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        ViewUtils.updateValue(data, new ErrorResource<>(th));
    }
}
