/*
 * Takes a file picked as payment proof and stores it as the first file of the paid-confirmation
 * activity, which is reached through the host's owner.
 */
package app.c2c.fastbuy;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentProofPickAction extends Lambda<Unit> implements Function1<File, Unit> {
    public final ProofPickHost host;

    public PaymentProofPickAction(ProofPickHost host) {
        super(1);
        this.host = host;
    }

    @Override
    public Unit invoke(File file) {
        // A null file throws here, and the parameter is reported under the name "it".
        Intrinsics.checkNotNullParameter(file, "it");

        BidsMakeSurePaidActivity activity = host.owner.activity;
        activity.setFile1(file);
        return Unit.INSTANCE;
    }
}
