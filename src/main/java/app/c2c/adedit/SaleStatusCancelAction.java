package app.c2c.adedit;

import app.base.BaseApplication;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

/**
 * @see SaleStatusViewModel#updateSaleStatus
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SaleStatusCancelAction extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final d.c.a.c.b disposable;
    public final SaleStatusObserver observer;

    public SaleStatusCancelAction(SaleStatusObserver saleStatusObserver, d.c.a.c.b disposable) {
        super(0);
        this.observer = saleStatusObserver;
        this.disposable = disposable;
    }

    // Runs when the UI cancels the pending state. It disposes the request only if it is still
    // active, then reports cancellation as an error result.
    @Override
    public w0.r invoke() {
        if (!this.disposable.m()) {
            this.disposable.a();
        }
        // A CancellationException with the localized text is posted so the observer of result
        // leaves the loading state.
        p0.w.v.e1(this.observer.viewModel.result,
                new s0.h.c.d.a<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return w0.r.a;
    }
}
