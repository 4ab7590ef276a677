package app.asset.viewmodel;

import app.base.BaseApplication;

import d.c.a.b.Observer;
import d.c.a.c.Disposable;

import io.bithumb.android.common.R;

import java.util.List;
import java.util.concurrent.CancellationException;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Feeds the balance list request into the view model's balances LiveData, carrying the last known
 * list through the loading and error states.
 */
public final class AssetListObserver implements Observer {
    public final AssetsViewModel2 viewModel;

    public AssetListObserver(AssetsViewModel2 assetsViewModel2) {
        this.viewModel = assetsViewModel2;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Object obj = null;
        if (disposable == null) {
            Intrinsics.i("it");
            throw null;
        }

        // Cancels the running request and reports the cancellation as an error.
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class DisposeAndNotifyAction extends Lambda implements Function0<Unit> {
            public final Disposable disposable;

            public DisposeAndNotifyAction(Disposable disposable) {
                super(0);
                this.disposable = disposable;
            }

            @Override
            public Unit invoke() {
                if (!this.disposable.isDisposed()) {
                    this.disposable.dispose();
                }
                p0.w.v.e1(AssetListObserver.this.viewModel.balances,
                        new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
                // Dropped from the view model's tracked disposables so a cancelled request is not
                // disposed or held again later.
                AssetListObserver.this.viewModel.removeDisposable(this.disposable);
                return Unit.INSTANCE;
            }
        }

        // The loading state holds the cancel action, so the UI can abort this request.
        s0.h.c.d.e resource = new s0.h.c.d.b<>(new DisposeAndNotifyAction(disposable));
        s0.h.c.d.e resource2 = (s0.h.c.d.e) this.viewModel.balances.getValue();
        // Keeps the previously loaded list while the request is pending.
        if (resource2 instanceof s0.h.c.d.d_2) {
            // A success state keeps its list in b, while other states keep it in a; both are read
            // so the old list survives.
            obj = ((s0.h.c.d.d_2) resource2).b;
        } else if (resource2 != null) {
            Object data = resource2.a;
            // Only a list is carried over; any other payload leaves the new state without data.
            if (data instanceof List) {
                obj = data;
            }
        }
        resource.a = obj;
        p0.w.v.e1(this.viewModel.balances, resource);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable th) {
        Object obj = null;
        if (th == null) {
            Intrinsics.i("it");
            throw null;
        }
        // The error state keeps the last loaded list so the screen can still show it next to the
        // error.
        s0.h.c.d.e errorResource = new s0.h.c.d.a<>(th);
        s0.h.c.d.e resource = (s0.h.c.d.e) this.viewModel.balances.getValue();
        if (resource instanceof s0.h.c.d.d_2) {
            obj = ((s0.h.c.d.d_2) resource).b;
        } else if (resource != null) {
            Object data = resource.a;
            if (data instanceof List) {
                obj = data;
            }
        }
        errorResource.a = obj;
        p0.w.v.e1(this.viewModel.balances, errorResource);
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        if (list == null) {
            Intrinsics.i("it");
            throw null;
        }
        // A new success replaces the state outright; no earlier data is merged.
        p0.w.v.e1(this.viewModel.balances, new s0.h.c.d.d_2<>(list));
    }
}
