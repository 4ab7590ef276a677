/*
 * Observes LiveData for a payments activity and ignores the value it receives. Each of the six
 * which codes 0 through 5 makes the same call: a refresh on the activity's PaymentStatusViewModel
 * through refresh$default. Any other code throws.
 */
package unnamed;

import androidx.lifecycle.Observer;

import app.user.account.PaymentStatusViewModel;

import io.bithumb.android.user.receipt.PaymentsActivity;

public final class PaymentsObserver<T> implements Observer {
    /**
     * The code only chooses among identical branches, so any of 0 to 5 behaves the same.
     */
    public final int which;
    public final Object target;

    public PaymentsObserver(int i, Object obj) {
        this.which = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object unit) {
        int which = this.which;
        if (which != 0) {
            if (which != 1) {
                if (which != 2) {
                    if (which != 3) {
                        if (which != 4) {
                            if (which != 5) {
                                throw null;
                            }
                            PaymentStatusViewModel.refresh$default(((PaymentsActivity) this.target).getViewModel(), null, 1);
                            return;
                        }
                        PaymentStatusViewModel.refresh$default(((PaymentsActivity) this.target).getViewModel(), null, 1);
                        return;
                    }
                    PaymentStatusViewModel.refresh$default(((PaymentsActivity) this.target).getViewModel(), null, 1);
                    return;
                }
                PaymentStatusViewModel.refresh$default(((PaymentsActivity) this.target).getViewModel(), null, 1);
                return;
            }
            PaymentStatusViewModel.refresh$default(((PaymentsActivity) this.target).getViewModel(), null, 1);
            return;
        }
        PaymentStatusViewModel.refresh$default(((PaymentsActivity) this.target).getViewModel(), null, 1);
    }
}
