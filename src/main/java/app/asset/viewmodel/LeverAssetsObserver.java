/*
 * Observer for the loan list request that writes each state change into the view model's
 * LeverAssetListBean. On subscribe it publishes a PendingResult whose cancel action is a
 * LeverCancelAction and registers the Disposable with the view model. onNext replaces the state
 * with a Success, and onError publishes an ErrorResource. Both the loading and the error state
 * carry over the list shown last, so the screen can keep showing it while waiting or after a
 * failure.
 */
package app.asset.viewmodel;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public final class LeverAssetsObserver implements Observer {
    public final LeverAssetViewModel viewModel;


    @Override
    public void onSubscribe(Disposable disposable) {
        Object obj;
        app.ui.resource.Resource loading = new app.ui.resource.PendingResult<>(new LeverCancelAction(this, disposable));
        // keep the list already shown while the new state is published
        app.ui.resource.Resource current = this.viewModel.LeverAssetListBean.getValue();
        // A Success gives its value; any other earlier state gives its data when that is a List,
        // else null, for example when the LiveData is still empty on first load.
        if (current instanceof app.ui.resource.Success) {
            obj = ((app.ui.resource.Success) current).value;
        } else {
            obj = current != null ? current.data : null;
            if (!(obj instanceof List)) {
                obj = null;
            }
        }
        loading.data = obj;
        app.util.ViewUtils.updateValue(this.viewModel.LeverAssetListBean, loading);
        // The Disposable joins the view model's set here, since loadLeverAssets never receives it.
        this.viewModel.addDisposable(disposable);
    }

    @Override
    public void onError(Throwable th) {
        Object obj;
        app.ui.resource.Resource error = new app.ui.resource.ErrorResource<>(th);
        // Same carry-over as onSubscribe: after a failed refresh, the list from the last Success
        // stays attached to the error.
        app.ui.resource.Resource current = this.viewModel.LeverAssetListBean.getValue();
        if (current instanceof app.ui.resource.Success) {
            obj = ((app.ui.resource.Success) current).value;
        } else {
            obj = current != null ? current.data : null;
            if (!(obj instanceof List)) {
                obj = null;
            }
        }
        error.data = obj;
        app.util.ViewUtils.updateValue(this.viewModel.LeverAssetListBean, error);
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        // Each emitted list becomes a fresh Success, replacing the pending state together with its
        // cancel action.
        app.util.ViewUtils.updateValue(this.viewModel.LeverAssetListBean, new app.ui.resource.Success<>(list));
    }

    @Override
    public void onComplete() {
    }

    public LeverAssetsObserver(LeverAssetViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
