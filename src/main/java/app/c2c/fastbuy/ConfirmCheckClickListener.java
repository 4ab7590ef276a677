/*
 * A click listener that lets a BidsMakeSurePaidActivity close only once the cb_confirm checkbox
 * inside the given view is ticked. It then stops the countdown, dismisses the activity's
 * cancelDialog if one exists, and finishes the activity. An unticked box makes the click do
 * nothing.
 */
package app.c2c.fastbuy;

import android.view.View;
import android.widget.CheckBox;

import cn.iwgang.countdownview.CountdownView;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;

public final class ConfirmCheckClickListener implements View.OnClickListener {
    public final BidsMakeSurePaidActivity activity;
    public final CountdownView countdownView;
    public final View view;

    public ConfirmCheckClickListener(BidsMakeSurePaidActivity bidsMakeSurePaidActivity, View view2, CountdownView countdownView2) {
        this.activity = bidsMakeSurePaidActivity;
        this.view = view2;
        this.countdownView = countdownView2;
    }

    @Override
    public final void onClick(View view2) {
        CheckBox checkBox = (CheckBox) this.view.findViewById(R.id.cb_confirm);
        // A view without cb_confirm makes this check throw, before anything is stopped or closed.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
        if (checkBox.isChecked()) {
            // The countdown is stopped before the activity finishes, so it cannot reach its end
            // while the screen is being closed.
            this.countdownView.stop();
            androidx.appcompat.app.AppCompatDialog cancelDialog = this.activity.cancelDialog;
            // cancelDialog may never have been created, hence the null check before dismiss.
            if (cancelDialog != null) {
                cancelDialog.dismiss();
            }
            this.activity.finish();
        }
    }
}
