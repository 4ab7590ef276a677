/*
 * Handles the result of a request started from AddBankCardActivity. Both callbacks run the
 * ApiSubscriber method first and then show a toast: a success shows the send-success string, and a
 * failure shows a message built from the throwable.
 */
package app.receipt.payment;

import app.base.ApiSubscriber;
import io.bithumb.android.user.R;
import io.bithumb.android.user.receipt.AddBankCardActivity;

public final class AddBankCardRequestObserver extends ApiSubscriber {
    public final AddBankCardActivity activity;

    public AddBankCardRequestObserver(AddBankCardActivity addBankCardActivity, androidx.fragment.app.FragmentManager fragmentManagerCompat) {
        // The mask 2 leaves the context argument at its default.
        super(fragmentManagerCompat, null, 2);
        this.activity = addBankCardActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        // A null value fails the Kotlin parameter check below, which throws, so the throw null is
        // not reached.
        if (unit != null) {
            super.onSuccess(unit);
            AddBankCardActivity addBankCardActivity = this.activity;
            String string = addBankCardActivity.getString(R.string.action_send_success);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.action_send_success)");
            app.util.ViewUtils.showToast(addBankCardActivity, string);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(unit, "value");
        throw null;
    }

    @Override
    public void onError(Throwable th) {
        // Same null rule as onSuccess; the message comes from BigDecimalUtils.errorMessage, with
        // the activity as context.
        if (th != null) {
            super.onError(th);
            AddBankCardActivity addBankCardActivity = this.activity;
            app.util.ViewUtils.showToast(addBankCardActivity, app.util.BigDecimalUtils.errorMessage(th, addBankCardActivity, null, 2));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        throw null;
    }
}
