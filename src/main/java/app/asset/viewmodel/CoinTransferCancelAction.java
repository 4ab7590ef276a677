/*
 * Cancel function that loadCoinTransferCount sets as onCancel on the transfer amount's loading
 * state. invoke disposes the captured Disposable if it is not already disposed and then stores an
 * ErrorResource holding a CancellationException with the localized cancelled string on that
 * LiveData.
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

public final class CoinTransferCancelAction extends Lambda<Unit> implements Function0<Unit> {
    public final Disposable $disposable;
    public final MutableLiveData $mutableLiveData;

    public CoinTransferCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.$disposable = disposable;
        this.$mutableLiveData = mutableLiveData;
    }

    @Override
    public Unit invoke() {
        Disposable disposable = this.$disposable;
        // A second invoke finds the Disposable already disposed and skips this call.
        if (!disposable.isDisposed()) {
            this.$disposable.dispose();
        }
        // Written on every invoke, so cancelling after the amount arrived still replaces it with
        // the cancellation error.
        app.util.ViewUtils.updateValue(this.$mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }
}
