/*
 * Merges one refreshed PaymentStatus into a held list. The first entry with the same type is
 * replaced; if no entry matches, the status is appended. The same list is returned.
 */
package app.user.account;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import io.bithumb.android.model.remote.PaymentStatus;

import java.util.Iterator;
import java.util.List;

public final class PaymentStatusMerger<T, R> implements Function<T, R> {
    public final List statuses;

    public PaymentStatusMerger(List list) {
        this.statuses = list;
    }

    @Override
    public Object apply(Object obj) {
        PaymentStatus paymentStatus = (PaymentStatus) obj;
        List list = this.statuses;
        Iterator it = list.iterator();
        boolean z = false;
        int i = 0;
        // Linear search: i ends at the first matching index, or at -1. Example: with types [1, 2,
        // 3], a new type 2 gives i = 1 and replaces that entry, while a new type 4 gives -1 and is
        // appended.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((PaymentStatus) it.next()).getType() == paymentStatus.getType()) {
                break;
            } else {
                i++;
            }
        }
        List list2 = this.statuses;
        Intrinsics.checkNotNullExpressionValue(paymentStatus, "newStatus");
        if (i != -1) {
            z = true;
        }
        if (z) {
            list2.set(i, paymentStatus);
        } else {
            list2.add(paymentStatus);
        }
        // The list is changed in place, so it must be mutable; the view model passes in a fresh
        // mutable copy.
        return this.statuses;
    }
}
