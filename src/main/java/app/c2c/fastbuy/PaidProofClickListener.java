package app.c2c.fastbuy;

import android.view.View;

import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

/**
 * The first proof slot of the paid screen: picks an image, compresses it and puts it in slot 1
 * (ProofPickHost, then the tree's PaymentProofPickAction; the second and third slots are
 * PaidButtonListener and PaymentUploadClickListener).
 */
public final class PaidProofClickListener implements View.OnClickListener {
    public final BidsMakeSurePaidActivity activity;

    public PaidProofClickListener(BidsMakeSurePaidActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BidsMakeSurePaidActivity.getPresenter(this.activity).pickImage(new ProofPickHost(this));
    }
}
