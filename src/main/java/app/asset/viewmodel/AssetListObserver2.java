package app.asset.viewmodel;

import io.bithumb.android.common.R;

import java.util.List;
import java.util.concurrent.CancellationException;

import app.base.BaseApplication;
import d.c.a.b.Observer;
import d.c.a.c.Disposable;
import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Feeds the combined asset list into assetsWithConfig as a loading, success or error resource.
 */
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
            Intrinsics.i("it");
            throw null;
        }
        s0.h.c.d.e pendingResult = new s0.h.c.d.b<>(new ObserverCancelAction(disposable));
        // Keep the last known list while loading
        s0.h.c.d.e resource = this.viewModel.assetsWithConfig.getValue();
        if (resource instanceof s0.h.c.d.d) {
            obj = ((s0.h.c.d.d) resource).b;
        } else {
            Object data;
            if (resource != null) {
                data = resource.a;
            } else {
                data = null;
            }
            if (data instanceof List) {
                obj = data;
            }
        }
        pendingResult.a = obj;
        p0.w.v.e1(this.viewModel.assetsWithConfig, pendingResult);
        // The subscription is registered with the view model so it is disposed together with the
        // view model.
        this.viewModel.a(disposable);
    }

    @Override
    public void onError(Throwable th) {
        Object obj = null;
        if (th == null) {
            Intrinsics.i("it");
            throw null;
        }
        s0.h.c.d.e errorResource = new s0.h.c.d.a<>(th);
        s0.h.c.d.e resource = this.viewModel.assetsWithConfig.getValue();
        if (resource instanceof s0.h.c.d.d) {
            obj = ((s0.h.c.d.d) resource).b;
        } else {
            Object data;
            if (resource != null) {
                data = resource.a;
            } else {
                data = null;
            }
            if (data instanceof List) {
                obj = data;
            }
        }
        // An error likewise keeps the last list so the screen is not blanked on failure.
        errorResource.a = obj;
        p0.w.v.e1(this.viewModel.assetsWithConfig, errorResource);
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        if (list != null) {
            p0.w.v.e1(this.viewModel.assetsWithConfig, new s0.h.c.d.d<>(list));
        } else {
            Intrinsics.i("it");
            throw null;
        }
    }

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    public final class ObserverCancelAction extends Lambda implements Function0<Unit> {
        public final Disposable disposable;

        @Override
        public Unit invoke() {
            if (!this.disposable.isDisposed()) {
                this.disposable.dispose();
            }
            // Cancelling replaces the current state with a CancellationException.
            p0.w.v.e1(AssetListObserver2.this.viewModel.assetsWithConfig, new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
            return Unit.INSTANCE;
        }

        public ObserverCancelAction(Disposable disposable) {
            super(0);
            this.disposable = disposable;
        }
    }
}
