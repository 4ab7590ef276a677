/*
 * Observer that drives the view model's assetsWithConfig LiveData through the loading, success and
 * error states of one subscription. On subscribe it posts a PendingResult whose cancel action
 * disposes the subscription; on error it posts an ErrorResource. Both keep the last list shown,
 * taken from a previous Success or from the data of any earlier resource. onNext replaces the
 * value with a Success, and onComplete leaves the last state in place. The subscription's
 * Disposable is also handed to the view model.
 */
package app.asset.viewmodel;

import io.bithumb.android.common.R;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.base.BaseApplication;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetListObserver2 implements Observer {
    public final AssetsViewModel2 viewModel;

    @Override
    public void onComplete() {
    }

    public AssetListObserver2(AssetsViewModel2 assetsViewModel) {
        this.viewModel = assetsViewModel;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Object obj = null;
        if (disposable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // The cancel action is built here because it needs this subscription's Disposable, which
        // only arrives in onSubscribe.
        app.ui.resource.Resource pendingResult = new app.ui.resource.PendingResult<>(new ObserverCancelAction(disposable));
        // Keep the last known list while loading
        app.ui.resource.Resource resource = this.viewModel.assetsWithConfig.getValue();
        // A Success supplies its value; any other resource supplies its data only when that is a
        // List. With no earlier resource, or non-list data, the carried data stays null.
        if (resource instanceof app.ui.resource.Success) {
            obj = ((app.ui.resource.Success) resource).value;
        } else {
            Object data;
            if (resource != null) {
                data = resource.data;
            } else {
                data = null;
            }
            if (data instanceof List) {
                obj = data;
            }
        }
        pendingResult.data = obj;
        app.util.ViewUtils.updateValue(this.viewModel.assetsWithConfig, pendingResult);
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable th) {
        Object obj = null;
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        app.ui.resource.Resource errorResource = new app.ui.resource.ErrorResource<>(th);
        app.ui.resource.Resource resource = this.viewModel.assetsWithConfig.getValue();
        if (resource instanceof app.ui.resource.Success) {
            obj = ((app.ui.resource.Success) resource).value;
        } else {
            Object data;
            if (resource != null) {
                data = resource.data;
            } else {
                data = null;
            }
            if (data instanceof List) {
                obj = data;
            }
        }
        // Copying the previous list into the error lets observers still read the last list
        // alongside the failure.
        errorResource.data = obj;
        app.util.ViewUtils.updateValue(this.viewModel.assetsWithConfig, errorResource);
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        if (list != null) {
            app.util.ViewUtils.updateValue(this.viewModel.assetsWithConfig, new app.ui.resource.Success<>(list));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
    }

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    public final class ObserverCancelAction extends Lambda<Unit> implements Function0<Unit> {
        public final Disposable disposable;

        @Override
        public Unit invoke() {
            if (!this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
            app.util.ViewUtils.updateValue(AssetListObserver2.this.viewModel.assetsWithConfig, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
            return Unit.INSTANCE;
        }

        public ObserverCancelAction(Disposable disposable) {
            super(0);
            this.disposable = disposable;
        }
    }
}
