/*
 * Returns the DefinitionParameters that c.x0 builds from LoggedVCodeType.PAYMENT_PATTERN. INSTANCE
 * is stateless, so it can be shared wherever these parameters are needed.
 */
package io.bithumb.android.user.receipt;

import io.bithumb.android.model.remote.LoggedVCodeType;

import b1.b.c.l.DefinitionParameters;
import w0.Metadata;
import w0.b0.t.b.w0.m.o1.c;
import w0.x.b.Function0;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class PaymentPatternFactory extends Lambda implements Function0<DefinitionParameters> {
    public static final PaymentPatternFactory INSTANCE = new PaymentPatternFactory();

    public PaymentPatternFactory() {
        super(0);
    }

    @Override
    public final DefinitionParameters invoke() {
        return c.x0(LoggedVCodeType.PAYMENT_PATTERN);
    }
}
