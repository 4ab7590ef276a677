package app.asset.viewmodel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Observer for the lever asset list; loading and error states carry the last known list so a
 * refresh or failure does not blank the screen.
 */
public final class LeverAssetsObserver implements Observer {
    public final LeverAssetViewModel viewModel;


    @Override
    public void onSubscribe(Disposable disposable) {
        Object obj;
        s0.h.c.d.e loading = new s0.h.c.d.b<>(new LeverCancelAction(this, disposable));
        // keep the list already shown while the new state is published
        s0.h.c.d.e current = this.viewModel.LeverAssetListBean.getValue();
        // A success state holds the list in b, other states in a; anything in a that is not a List
        // is dropped to null.
        if (current instanceof s0.h.c.d.d_2) {
            obj = ((s0.h.c.d.d_2) current).b;
        } else {
            obj = current != null ? current.a : null;
            if (!(obj instanceof List)) {
                obj = null;
            }
        }
        loading.a = obj;
        p0.w.v.e1(this.viewModel.LeverAssetListBean, loading);
        // The subscription is registered with the view model only after the loading state is
        // published.
        this.viewModel.a(disposable);
    }

    /**
     * Same carry-over as onSubscribe, so an error still shows the last list.
     */
    @Override
    public void onError(Throwable th) {
        Object obj;
        s0.h.c.d.e error = new s0.h.c.d.a<>(th);
        s0.h.c.d.e current = this.viewModel.LeverAssetListBean.getValue();
        if (current instanceof s0.h.c.d.d_2) {
            obj = ((s0.h.c.d.d_2) current).b;
        } else {
            obj = current != null ? current.a : null;
            if (!(obj instanceof List)) {
                obj = null;
            }
        }
        error.a = obj;
        p0.w.v.e1(this.viewModel.LeverAssetListBean, error);
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        // A success state replaces the list outright; no carried-over value is kept.
        p0.w.v.e1(this.viewModel.LeverAssetListBean, new s0.h.c.d.d_2<>(list));
    }

    @Override
    public void onComplete() {
    }

    public LeverAssetsObserver(LeverAssetViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
