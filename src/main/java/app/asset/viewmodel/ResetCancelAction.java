/*
 * Cancel function built from a request's Disposable and the LiveData that request feeds. invoke
 * disposes the Disposable when it is not already disposed, then writes an ErrorResource holding a
 * CancellationException with the localized cancelled string, so observers leave the loading state.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

public final class ResetCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public ResetCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        // The check lets a repeated invoke pass without disposing a second time.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        // Written on each invoke regardless of the check above, so a late cancel replaces an
        // earlier success with the error.
        app.util.ViewUtils.updateValue(this.$mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
