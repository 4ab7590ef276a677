/*
 * Opens another installed payment app from the payment dialog's button, found by its package name.
 */
package app.c2c.fastbuy;

import android.content.Intent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The payment dialog's Alipay button (shown for Alipay orders): opens the Alipay app if installed. */
public final class AlipayLaunchLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
    public final PaymentDetailFragment fragment;

    public AlipayLaunchLambda(PaymentDetailFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(View view) {
        // Null when that package, or a launchable activity in it, is not installed; the tap then
        // does nothing and shows no message.
        Intent launch = this.fragment.requireContext().getPackageManager().getLaunchIntentForPackage(ALIPAY_PACKAGE);
        if (launch != null) {
            this.fragment.startActivity(launch);
        }
        return Unit.INSTANCE;
    }
}
