package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The first proof slot of the paid screen: picks an image, compresses it and puts it in slot 1
 * (the second and third slots are PaidButtonListener and PaymentUploadClickListener).
 */
public final class PaidProofClickListener implements View.OnClickListener {
    public final BidsMakeSurePaidActivity activity;

    public PaidProofClickListener(BidsMakeSurePaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BidsMakeSurePaidActivity.getPresenter(this.activity).pickImage(new Picked());
    }

    final class Picked extends Lambda<Unit> implements Function1<File, Unit> {
        Picked() {
            super(1);
        }

        @Override
        public Unit invoke(File file) {
            BidsMakeSurePaidActivity paidActivity = PaidProofClickListener.this.activity;
            paidActivity.file1Compressing = true;
            BidsMakeSurePaidActivity.compressImage(paidActivity, file, new Compressed());
            return Unit.INSTANCE;
        }
    }

    final class Compressed extends Lambda<Unit> implements Function1<File, Unit> {
        Compressed() {
            super(1);
        }

        @Override
        public Unit invoke(File file) {
            PaidProofClickListener.this.activity.setFile1(file);
            return Unit.INSTANCE;
        }
    }
}
