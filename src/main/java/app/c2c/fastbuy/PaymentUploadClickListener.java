/*
 * Lets the user pick a payment image on the make-sure-paid screen. onClick gives the presenter's
 * pickImage a PaymentFileSelected callback. That callback raises file3Compressing on the activity
 * and starts compressImage with a PaidFileCallback wrapping itself.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import java.io.File;

public final class PaymentUploadClickListener implements View.OnClickListener {
    public final BidsMakeSurePaidActivity activity;

    public PaymentUploadClickListener(BidsMakeSurePaidActivity bidsMakeSurePaidActivity) {
        this.activity = bidsMakeSurePaidActivity;
    }

    @Override
    public final void onClick(View view) {
        // A new callback per click, holding this listener so it can reach the activity after the
        // pick.
        PaymentFileSelected paymentFileSelected = new PaymentFileSelected(this);
        BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.activity;
        BidsMakeSurePaidActivity.getPresenter(bidsMakeSurePaidActivity).pickImage(paymentFileSelected);
    }

    /** Marks the picked payment image as compressing and compresses it. */
    public static final class PaymentFileSelected extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<File, kotlin.Unit> {
        public final PaymentUploadClickListener this$0;

        public PaymentFileSelected(PaymentUploadClickListener listener) {
            super(1);
            this.this$0 = listener;
        }

        @Override
        public kotlin.Unit invoke(File file) {
            if (file != null) {
                BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.this$0.activity;
                // The flag raised is the activity's file3Compressing, set before compression
                // starts.
                bidsMakeSurePaidActivity.file3Compressing = true;
                // PaidFileCallback receives this callback, and through it this listener and the
                // activity.
                BidsMakeSurePaidActivity.compressImage(bidsMakeSurePaidActivity, file, new PaidFileCallback(this));
                return kotlin.Unit.INSTANCE;
            }
            // A null file is rejected by checkNotNullParameter under the name "file", and nothing
            // is compressed.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        }
    }
}
