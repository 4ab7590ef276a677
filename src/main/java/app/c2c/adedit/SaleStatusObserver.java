/*
 * Passes one sale-status request's lifecycle into SaleStatusViewModel.result: pending on
 * subscribe, success on each value, error on failure. Each instance remembers the ad id and
 * requested status, so a success reports which ad changed and to what.
 */
package app.c2c.adedit;

public final class SaleStatusObserver implements io.reactivex.rxjava3.core.Observer {
    public final String adId;
    public final boolean status;
    public final SaleStatusViewModel viewModel;

    public SaleStatusObserver(SaleStatusViewModel saleStatusViewModel, String adId, boolean status) {
        this.viewModel = saleStatusViewModel;
        this.adId = adId;
        this.status = status;
    }

    @Override
     public void onError(Throwable th) {
        if (th != null) {
            app.util.ViewUtils.updateValue(this.viewModel.result, new app.ui.resource.ErrorResource<>(th));
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "it");
            throw null;
        }
    }

    @Override
    public void onNext(Object value) {
        // The response value itself is ignored. For example, updateSaleStatus("42", true) ends
        // with Success(Pair("42", true)).
        app.util.ViewUtils.updateValue(this.viewModel.result, new app.ui.resource.Success<>(new kotlin.Pair<>(this.adId, this.status)));
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        if (disposable != null) {
            // The pending state carries a cancel action bound to this subscription, so the UI can
            // cancel the request while it is running.
            app.ui.resource.PendingResult saleStatusData = new app.ui.resource.PendingResult<>(new SaleStatusCancelAction(this, disposable));
            app.util.ViewUtils.updateValue(this.viewModel.result, saleStatusData);

            // Registered with the view model's disposables, so the request can be disposed
            // together with the other work the view model tracks.
            this.viewModel.addDisposable(disposable);

        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(disposable, "it");
            throw null;
        }
    }

    /**
     * Nothing to do here, because onNext has already published the final result.
     */
    @Override
    public void onComplete() {
    }
}
