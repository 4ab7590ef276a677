package app.c2c.adedit;

/**
 * Posts result as the request goes through loading, success or failure; onComplete adds nothing.
 */
public final class SaleStatusObserver implements d.c.a.b.k {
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
            p0.w.v.e1(this.viewModel.result, new s0.h.c.d.a<>(th));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }

    @Override
    public void onNext(Object value) {
        // Success carries the pair (adId, status) it was built with, not the server reply.
        p0.w.v.e1(this.viewModel.result, new s0.h.c.d.d_2<>(new w0.j<>(this.adId, this.status)));
    }

    @Override
    public void b(d.c.a.c.b disposable) {
        if (disposable != null) {
            // Loading state carries a cancel action tied to this disposable, so the UI can abort
            // this exact request.
            s0.h.c.d.b saleStatusData = new s0.h.c.d.b<>(new SaleStatusCancelAction(this, disposable));
            p0.w.v.e1(this.viewModel.result, saleStatusData);

            // Registered with the view model so the request is disposed along with it.
            this.viewModel.a(disposable);

        } else {
            w0.x.c.i.i("it");
            throw null;
        }
    }

    @Override
    public void onComplete() {
    }
}
