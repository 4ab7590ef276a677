package app.auth.di;

import io.bithumb.android.basic.twostep.TwoStepVerificationActivity;

import w0.x.b.p;
import w0.x.c.i;
import w0.x.c.j;

/**
 * Returns the shared factory held on the activity class and ignores the parameters, though they
 * still must not be null.
 */
public final class TwoStepDefinition extends j implements p<b1.b.c.o.a, b1.b.c.l.a, TwoStepVerificationActivity.IntentFactory> {
    public static final TwoStepDefinition INSTANCE = new TwoStepDefinition();

    @Override public Object invoke(Object o1, Object o2) {
        b1.b.c.o.a $receiver = (b1.b.c.o.a) o1;
        b1.b.c.l.a it = (b1.b.c.l.a) o2;
        if ($receiver == null) {
            i.i("$receiver");
            throw null;
        }
        if (it == null) {
            i.i("it");
            throw null;
        }
        // The same static instance is returned on every call, so it is not rebuilt per lookup.
        return TwoStepVerificationActivity.factory;
    }

    public TwoStepDefinition() {
        super(2);
    }
}
