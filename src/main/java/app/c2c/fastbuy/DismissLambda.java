/*
 * Closes the payment dialog when its close button is tapped.
 */
package app.c2c.fastbuy;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The payment dialog's close button. */
public final class DismissLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final PaymentDetailFragment fragment;

    public DismissLambda(PaymentDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // Nothing is saved or sent before the dialog goes away.
        this.fragment.dismiss();
        return Unit.INSTANCE;
    }
}
