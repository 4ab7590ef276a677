/*
 * Cancels an in-flight subscription when invoked and reports that to observers. A disposable that
 * has not yet been disposed is disposed first. An error resource wrapping a CancellationException,
 * with the localized "cancelled" text, is then published to the live data. Observers therefore
 * receive cancellation as an error value.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.disposables.Disposable;

public final class CancelLoaderCopy extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CancelLoaderCopy(Disposable disposable, MutableLiveData mutableLiveData) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
        // Only a live disposable is disposed, but the error below is published on every
        // invocation, even a repeated one.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        MutableLiveData mutableLiveData = this.$mutableLiveData;
        // The string is looked up through the application singleton at the moment of cancelling.
        String string = BaseApplication.getInstance().getString(R.string.cancelled);
        app.util.ViewUtils.updateValue(mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(string)));
        return Unit.INSTANCE;
    }
}
