/*
 * A countdown end listener for a BidsMakeSurePaidActivity. When the countdown ends, it dismisses
 * the activity's cancelDialog if that dialog exists and is showing. It then finishes the activity
 * in every case.
 */
package app.c2c.fastbuy;

import cn.iwgang.countdownview.CountdownView;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

public final class CountdownFinishListener implements CountdownView.OnCountdownEndListener {
    public final /* synthetic */ BidsMakeSurePaidActivity this$0;

    public CountdownFinishListener(BidsMakeSurePaidActivity bidsMakeSurePaidActivity) {
        this.this$0 = bidsMakeSurePaidActivity;
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        androidx.appcompat.app.AlertDialog cancelDialog = this.this$0.cancelDialog;
        // Checking isShowing skips dismissing a dialog that is already closed; a null dialog is
        // skipped the same way.
        if (cancelDialog != null && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        this.this$0.finish();
    }
}
