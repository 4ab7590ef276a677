/*
 * Zips three PaymentStatus values into one list in argument order t1, t2, t3;
 * PaymentStatusViewModel uses it for its three parallel status requests.
 */
package app.user.account;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function3;
import kotlin.collections.CollectionsKt;

import io.bithumb.android.model.remote.PaymentStatus;

public final class PaymentStatusCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        // The arguments are checked in order, so a null t1 is reported before t2 or t3. Values
        // that are not PaymentStatus fail the casts.
        if (t1 == null) {
            Intrinsics.checkNotNullParameter(t1, "t1");
            throw null;
        } else if (t2 == null) {
            Intrinsics.checkNotNullParameter(t2, "t2");
            throw null;
        } else if (t3 != null) {
            PaymentStatus status3 = (PaymentStatus) t3;
            PaymentStatus status2 = (PaymentStatus) t2;
            return (R) CollectionsKt.listOf(new PaymentStatus[]{(PaymentStatus) t1, status2, status3});
        } else {
            Intrinsics.checkNotNullParameter(t3, "t3");
            throw null;
        }
    }
}
