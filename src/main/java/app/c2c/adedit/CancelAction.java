/*
 * Cancel callback for a running RxJava request whose outcome feeds a MutableLiveData.
 * PlaceAdViewModel stores one as the cancelAction of the pending result it creates for each ad
 * submission.
 */
package app.c2c.adedit;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Disposes the subscription and reports the cancellation to the live data.
 */
public final class CancelAction extends Lambda<Unit> implements Function0<Unit> {

    @NonNull public final io.reactivex.rxjava3.disposables.Disposable disposable;
    @NonNull public final MutableLiveData liveData;

    public CancelAction(@NonNull final io.reactivex.rxjava3.disposables.Disposable disposable,
                        @NonNull final MutableLiveData liveData) {
        // Arity 0 matches the Function0 this lambda implements.
        super(0);

        this.disposable = disposable;
        this.liveData = liveData;
    }

    @Override
    public final Unit invoke() {

        // The isDisposed guard keeps repeated invocations from disposing twice, but the error
        // below is posted on every call.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        // A CancellationException carrying the localized cancelled text is posted as an
        // ErrorResource, so a cancel reaches observers the same way a failed request does through
        // ErrorConsumer.
        app.util.ViewUtils.updateValue(liveData,
                new app.ui.resource.ErrorResource<>(new CancellationException(
                        BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }


}
