package app.user.account;

import io.bithumb.android.model.remote.PaymentStatus;

/**
 * Zip function for the three status requests. It returns a list in the order t1, t2, t3, and a
 * null input is rejected.
 */
public final class PaymentStatusCombiner<T1, T2, T3, R> implements d.c.a.e.f<T1, T2, T3, R> {
    @Override
    public final R a(T1 t1, T2 t2, T3 t3) {
        if (t1 == null) {
            w0.x.c.i.i("t1");
            throw null;
        } else if (t2 == null) {
            w0.x.c.i.i("t2");
            throw null;
        } else if (t3 != null) {
            PaymentStatus status3 = (PaymentStatus) t3;
            PaymentStatus status2 = (PaymentStatus) t2;
            return (R) w0.t.g.G(new PaymentStatus[]{(PaymentStatus) t1, status2, status3});
        } else {
            w0.x.c.i.i("t3");
            throw null;
        }
    }
}
