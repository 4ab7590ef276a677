/*
 * Error callback for a request. It logs the throwable with the LiveData's class name as the tag,
 * then wraps it in an ErrorResource and posts it, so observers move from pending to failed.
 */
package app.user.account;

import app.ui.resource.ErrorResource;
import app.util.ViewUtils;

import com.orhanobut.logger.Logger;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class ErrorToLiveDataConsumerB<T> implements Consumer {
    public final MutableLiveData liveData;

    public ErrorToLiveDataConsumerB(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        // The tag names the LiveData's class, so logs show which result holder failed.
        Logger.e(th, this.liveData.getClass().getName());
        MutableLiveData mutableLiveData = this.liveData;
        Intrinsics.checkNotNullExpressionValue(th, "it");
        ViewUtils.updateValue(mutableLiveData, new ErrorResource<>(th));
    }
}
