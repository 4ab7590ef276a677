/*
 * Cancels a running Rx subscription and reports the cancellation through a LiveData. invoke
 * disposes the captured Disposable unless it is already disposed. It then posts an ErrorResource
 * wrapping a CancellationException whose message is the localized cancelled string. Both captured
 * values are set once in the constructor and never replaced.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;

import app.base.BaseApplication;

import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.resource.ErrorResource;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CancelDisposableAction3 extends Lambda<Unit> implements Function0<Unit>
{
    public final io.reactivex.rxjava3.disposables.Disposable $disposable;
    public final MutableLiveData $mutableLiveData;
    
    @Override
    public Unit invoke() {
        io.reactivex.rxjava3.disposables.Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The isDisposed check avoids a second dispose. The error is posted either way, so
        // observers always receive a cancellation even when the subscription was already disposed.
        if (!disposable.isDisposed()) {
            disposable = this.$disposable;
            disposable.dispose();
        }
        app.util.ViewUtils.updateValue(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
    
    public CancelDisposableAction3(final io.reactivex.rxjava3.disposables.Disposable disposable, final MutableLiveData liveData) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = liveData;
    }
}
