/*
 * Builds a new PaymentsAdapter each time it is invoked, taking no arguments. PaymentsActivity
 * passes the single INSTANCE to a lazy delegate, so the adapter is created once, on first use.
 */
package io.bithumb.android.user.receipt;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(
        d1 = {},
        d2 = {},
        mv = {1, 4, 0}
)
public final class PaymentsActivity$AdapterFactory extends Lambda<PaymentsAdapter> implements Function0<PaymentsAdapter> {
    public static final PaymentsActivity$AdapterFactory INSTANCE = new PaymentsActivity$AdapterFactory();

    @Override
    public PaymentsAdapter invoke() {
        return new PaymentsAdapter();
    }

    public PaymentsActivity$AdapterFactory() {
        super(0);
    }
}
