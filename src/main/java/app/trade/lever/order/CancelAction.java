/*
 * Cancels one balance request. It disposes the subscription if it is still live, then posts to the
 * result LiveData an ErrorResource whose CancellationException carries the app's cancelled string.
 * fetchLeverAvailable installs it as the pending result's onCancel.
 */
package app.trade.lever.order;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.util.ViewUtils;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override // w0.x.b.Function0
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // The isDisposed check lets it run after the request has already ended; the cancellation
        // error is posted either way.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        MutableLiveData mutableLiveData = this.$mutableLiveData;
        String string = BaseApplication.getInstance().getString(R.string.cancelled);
        ViewUtils.updateValue(mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(string)));
        return Unit.INSTANCE;
    }
}
