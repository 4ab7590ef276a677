/*
 * Hands a picked File to BidsMakeSurePaidActivity: invoke follows this$0 on the
 * PaymentFileSelected owner and then its own this$0 to reach the activity, and calls setPaidFile
 * with the file. A null file throws a NullPointerException before the activity is touched.
 */
package app.c2c.fastbuy;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaidFileCallback extends Lambda<Unit> implements Function1<File, Unit> {
    public final PaymentUploadClickListener.PaymentFileSelected this$0;

    public PaidFileCallback(PaymentUploadClickListener.PaymentFileSelected paidFileOwner) {
        super(1);
        this.this$0 = paidFileOwner;
    }

    @Override
    public Unit invoke(File file) {
        if (file == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.this$0.this$0.activity;
        bidsMakeSurePaidActivity.setPaidFile(file);
        return Unit.INSTANCE;
    }
}
