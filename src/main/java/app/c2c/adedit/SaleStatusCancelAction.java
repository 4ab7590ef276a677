/*
 * Cancel action stored inside the pending result of a sale-status request. It disposes the
 * request's subscription if that is still active. Then it puts an ErrorResource holding a
 * CancellationException into the view model's result, so observers see a cancellation instead of a
 * pending state that never ends.
 */
package app.c2c.adedit;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

/**
 * @see SaleStatusViewModel#updateSaleStatus
 */
public final class SaleStatusCancelAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final io.reactivex.rxjava3.disposables.Disposable disposable;
    public final SaleStatusObserver observer;

    public SaleStatusCancelAction(SaleStatusObserver saleStatusObserver, io.reactivex.rxjava3.disposables.Disposable disposable) {
        super(0);
        this.observer = saleStatusObserver;
        this.disposable = disposable;
    }

    @Override
    public kotlin.Unit invoke() {
        // The isDisposed check lets this be called after the request has finished without
        // disposing it twice.
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        // The message is the application's localized "cancelled" string, taken from
        // BaseApplication's singleton instance.
        app.util.ViewUtils.updateValue(this.observer.viewModel.result,
                new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return kotlin.Unit.INSTANCE;
    }
}
