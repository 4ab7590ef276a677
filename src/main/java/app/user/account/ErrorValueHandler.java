/*
 * RxJava error consumer that logs each Throwable and writes it as an ErrorResource into its
 * LiveData through ViewUtils.updateValue.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;
public final class ErrorValueHandler<T> implements Consumer {
    public final MutableLiveData liveData;

    public ErrorValueHandler(MutableLiveData receiver) {
        this.liveData = receiver;
    }

    @Override
    public void accept(Object val) {
        Throwable it = (Throwable)val;
        Logger.error(it, this.liveData.getClass().getName());

        MutableLiveData receiver = this.liveData;
        // The non-null check runs after logging, so a null value reaches Logger.error before the
        // check throws.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        ViewUtils.updateValue(receiver, new ErrorResource(it));
    }
}
