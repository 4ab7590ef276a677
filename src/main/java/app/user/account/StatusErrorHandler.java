package app.user.account;

/**
 * Error handler that wraps the throwable in an error result on the status live data. A null
 * throwable is rejected.
 */
public final class StatusErrorHandler extends w0.x.c.j implements w0.x.b.l<Throwable, w0.r> {
    public final PaymentStatusViewModel viewModel;

    public StatusErrorHandler(PaymentStatusViewModel paymentStatusViewModel) {
        super(1);
        this.viewModel = paymentStatusViewModel;
    }

    @Override
    public w0.r invoke(Throwable th) {
        if (th != null) {
            this.viewModel.statusLiveData.setValue(new s0.h.c.d.a<>(th));
        } else {
            w0.x.c.i.i("it");
            throw null;
        }
        return w0.r.a;
    }
}
