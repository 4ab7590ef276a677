/*
 * Starts the payment-proof image flow. A click asks the activity's presenter to pick an image and
 * passes an UpLoadCallback. When a file arrives, the callback sets the activity's file2Compressing
 * flag and calls uploadImage with an ImageUploadCallback that wraps the callback.
 */
package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaidButtonListener implements android.view.View.OnClickListener {
    public final BidsMakeSurePaidActivity activity;
    public PaidButtonListener(BidsMakeSurePaidActivity paramBidsMakeSurePaidActivity) {
        activity = paramBidsMakeSurePaidActivity;
    }
    @Override
    public final void onClick(View paramView) {
        Function1 <File, Unit> local = new UpLoadCallback();
        // A new inner callback is created on each click, and it reaches the same activity through
        // PaidButtonListener.this.
        BidsMakeSurePaidActivity.getPresenter(activity).pickImage((Function1) local);
    }

    // Receives the picked image file, marks the image as chosen and starts the upload.
    public final class UpLoadCallback extends Lambda<Unit> implements Function1<File, Unit> {

        @Override
        public Unit invoke(File file) {
            // A null file fails the Kotlin parameter check, which throws before the flag is set or
            // any upload starts.
            if (file == null) {
                Intrinsics.checkNotNullParameter(null, "file");
                throw null;
            }
            BidsMakeSurePaidActivity paidActivity = PaidButtonListener.this.activity;
            // The flag is set before uploadImage is called.
            paidActivity.file2Compressing = true;
            BidsMakeSurePaidActivity.uploadImage(paidActivity, file, new ImageUploadCallback(this));
            return Unit.INSTANCE;
        }

        UpLoadCallback() {
            super(1);
        }

        /**
         * Returns the enclosing listener's activity, the same one the upload is started on.
         */
        BidsMakeSurePaidActivity activity() {
            return PaidButtonListener.this.activity;
        }
    }
}
