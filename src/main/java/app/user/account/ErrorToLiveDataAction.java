package app.user.account;

/**
 * Posts a thrown error into the phone code result as a failed result.
 */
public final class ErrorToLiveDataAction extends w0.x.c.j implements w0.x.b.l<Throwable, w0.r> {
    public final SecurityCodeViewModel viewModel;

    @Override
    public w0.r invoke(Throwable e) {
        if (e != null) {
            // setValue must run on the main thread, unlike a posted update.
            this.viewModel.phoneCodeResult.setValue(new s0.h.c.d.a<>(e));
            return w0.r.a;
        }
        w0.x.c.i.i("it");
        throw null;
    }

    public ErrorToLiveDataAction(SecurityCodeViewModel securityCodeViewModel) {
        super(1);
        this.viewModel = securityCodeViewModel;
    }
}
