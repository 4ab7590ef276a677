package app.receipt.payment;

import app.base.ApiSubscriber;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

public final class AddBankCardRequestObserver extends ApiSubscriber {
    public final AddBankCardActivity activity;

    public AddBankCardRequestObserver(AddBankCardActivity addBankCardActivity, p0.m.a.q fragmentManagerCompat) {
        // The mask 2 leaves the context argument at its default.
        super(fragmentManagerCompat, null, 2);
        this.activity = addBankCardActivity;
    }

    /**
     * The result is a unit value; null is rejected, and on success a localized "sent" message is
     * shown to the user.
     */
    @Override
    public void onSuccess(Object obj) {
        w0.r unit = (w0.r) obj;
        if (unit != null) {
            super.onSuccess(unit);
            AddBankCardActivity addBankCardActivity = this.activity;
            String string = addBankCardActivity.getString(R.string.action_send_success);
            w0.x.c.i.c(string, "getString(R.string.action_send_success)");
            p0.w.v.m1(addBankCardActivity, string);
            return;
        }
        w0.x.c.i.i("value");
        throw null;
    }

    /**
     * The base class handles the error first, then the user sees the message; a null throwable is
     * rejected.
     */
    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            AddBankCardActivity addBankCardActivity = this.activity;
            // The error is turned into a user-facing message in the activity's context, with the
            // mask 2 leaving the third argument at its default, then shown.
            p0.w.v.m1(addBankCardActivity, s0.i.a.c.k.a0.C1(th, addBankCardActivity, null, 2));
            return;
        }
        w0.x.c.i.i("throwable");
        throw null;
    }
}
