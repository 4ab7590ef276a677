/*
 * Cancel hook that TransactionConfigViewModel attaches to the PendingResult of the config request.
 * Calling invoke disposes that request's subscription if it is still active, then replaces the
 * config LiveData's pending state with an ErrorResource holding a CancellationException with the
 * localized cancelled text.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

public final class ConfigCancelAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final io.reactivex.rxjava3.disposables.Disposable disposable;
    public final MutableLiveData liveData;

    public ConfigCancelAction(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.liveData = mutableLiveData;
    }

    @Override
    public kotlin.Unit invoke() {
        // A repeated call finds the Disposable already disposed and only posts the cancelled error
        // again.
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        app.util.ViewUtils.updateValue(this.liveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return kotlin.Unit.INSTANCE;
    }
}
