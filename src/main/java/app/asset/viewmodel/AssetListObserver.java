/*
 * Turns the events of one balance-list request into values of viewModel.balances, so observers of
 * that live data see a pending, a success or an error state in turn. onSubscribe publishes a
 * PendingResult that holds a cancel action, onNext publishes a Success with the received list, and
 * onError publishes an ErrorResource, while onComplete changes nothing. The pending and the error
 * state both carry over the list already held in the current value, so a reload or a failure does
 * not blank what is shown.
 */
package app.asset.viewmodel;

import app.base.BaseApplication;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetListObserver implements Observer {
    /**
     * Shared with the cancel action: its balances live data receives every state and its
     * disposables set loses this request on cancel.
     */
    public final AssetsViewModel2 viewModel;

    public AssetListObserver(AssetsViewModel2 assetsViewModel2) {
        this.viewModel = assetsViewModel2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Object obj = null;
        // A null disposable is rejected; the Kotlin check fails with an exception naming the
        // parameter, so the throw after it is not reached.
        if (disposable == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }

        // Cancels the running request and reports the cancellation as an error.
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class DisposeAndNotifyAction extends Lambda<Unit> implements Function0<Unit> {
            public final Disposable disposable;

            public DisposeAndNotifyAction(Disposable disposable) {
                super(0);
                this.disposable = disposable;
            }

            @Override
            public Unit invoke() {
                // Checking first lets the action run after the request has already ended without
                // disposing twice.
                if (!this.disposable.isDisposed()) {
                    this.disposable.dispose();
                }
                app.util.ViewUtils.updateValue(AssetListObserver.this.viewModel.balances,
                        new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
                // The disposable is taken out of viewModel.disposables only after the cancellation
                // has been published.
                AssetListObserver.this.viewModel.disposables.delete(this.disposable);
                return Unit.INSTANCE;
            }
        }

        // The cancel action is built around this subscription's disposable, so invoking it from
        // the pending state stops exactly this request.
        app.ui.resource.Resource resource = new app.ui.resource.PendingResult<>(new DisposeAndNotifyAction(disposable));
        app.ui.resource.Resource resource2 = (app.ui.resource.Resource) this.viewModel.balances.getValue();
        // Keeps the previously loaded list while the request is pending.
        if (resource2 instanceof app.ui.resource.Success) {
            // Example: if balances holds a Success with 12 assets, those 12 go into the pending
            // value; an earlier pending or error value passes its data on only when that data is a
            // List, otherwise null is used.
            obj = ((app.ui.resource.Success) resource2).value;
        } else if (resource2 != null) {
            Object data = resource2.data;
            if (data instanceof List) {
                obj = data;
            }
        }
        // The old list is attached before publishing, so observers never see a pending value
        // without it.
        resource.data = obj;
        app.util.ViewUtils.updateValue(this.viewModel.balances, resource);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        Object obj = null;
        if (th == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        app.ui.resource.Resource errorResource = new app.ui.resource.ErrorResource<>(th);
        app.ui.resource.Resource resource = (app.ui.resource.Resource) this.viewModel.balances.getValue();
        // Same carry-over as in onSubscribe: the failure keeps the last list, so both the error
        // and the earlier data can be shown.
        if (resource instanceof app.ui.resource.Success) {
            obj = ((app.ui.resource.Success) resource).value;
        } else if (resource != null) {
            Object data = resource.data;
            if (data instanceof List) {
                obj = data;
            }
        }
        errorResource.data = obj;
        app.util.ViewUtils.updateValue(this.viewModel.balances, errorResource);
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Each emitted list replaces the whole value; nothing is merged with the previous list.
        app.util.ViewUtils.updateValue(this.viewModel.balances, new app.ui.resource.Success<>(list));
    }
}
