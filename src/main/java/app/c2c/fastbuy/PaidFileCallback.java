package app.c2c.fastbuy;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import java.io.File;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Receives the file picked as payment proof and stores it on the owning BidsMakeSurePaidActivity.
 */
public final class PaidFileCallback extends Lambda implements Function1<File, Unit> {
    public final PaidFileOwner this$0;

    public PaidFileCallback(PaidFileOwner paidFileOwner) {
        super(1);
        this.this$0 = paidFileOwner;
    }

    @Override
    public Unit invoke(File file) {
        // A null file throws instead of being stored, so setPaidFile only ever gets a non-null
        // file.
        if (file == null) {
            Intrinsics.i("it");
            throw null;
        }
        BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.this$0.this$0.activity;
        bidsMakeSurePaidActivity.setPaidFile(file);
        return Unit.a;
    }
}
