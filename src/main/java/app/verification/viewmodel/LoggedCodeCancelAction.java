/*
 * Cancels a running logged-in code request. Invoking it disposes the request's subscription and
 * then sets an ErrorResource holding a CancellationException, with the localized cancelled string,
 * on the same live data. LoggedVCodeViewModel.requestCode attaches one to the pending value it
 * posts before subscribing.
 */
package app.verification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.resource.ErrorResource;


import app.util.ViewUtils;
@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class LoggedCodeCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public LoggedCodeCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Dispose is skipped for a subscription that has already finished or been disposed, but
        // the cancellation error is still set on every invocation.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        ViewUtils.setValue(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
