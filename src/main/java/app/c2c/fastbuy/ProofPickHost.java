package app.c2c.fastbuy;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The picked image of the paid screen's first proof slot (missing; written from its caller
 * PaymentProofPickAction, which reads the slot's listener as owner): marks slot 1 as compressing
 * and compresses the file; PaymentProofPickAction then puts it in the slot.
 */
public final class ProofPickHost extends Lambda<Unit> implements Function1<File, Unit> {
    public final PaidProofClickListener owner;

    public ProofPickHost(PaidProofClickListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(File file) {
        BidsMakeSurePaidActivity activity = this.owner.activity;
        activity.file1Compressing = true;
        BidsMakeSurePaidActivity.compressImage(activity, file, new PaymentProofPickAction(this));
        return Unit.INSTANCE;
    }
}
