/*
 * Countdown-end callback for the staking detail screen. It checks the activity's own countdown
 * view rather than the one passed in. When that view is visible, it asks the view model to load
 * the project with the activity's project id.
 */
package app.staking.detail;

import cn.iwgang.countdownview.CountdownView;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StakingCountdownListener implements CountdownView.OnCountdownEndListener {
    public final StakingDetailActivity activity;

    public StakingCountdownListener(StakingDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        CountdownView countdownView2 = (CountdownView) this.activity.findView(R.id.countdownView);
        Intrinsics.checkNotNullExpressionValue(countdownView2, "countdownView");
        boolean visible = false;
        // Visibility 0 is View.VISIBLE, so a countdown that is hidden or gone ends without a
        // reload.
        if (countdownView2.getVisibility() == 0) {
            visible = true;
        }
        // Reload the project once the visible countdown has finished
        if (visible) {
            this.activity.getViewModel().loadProject((String) this.activity.projectId$delegate.getValue());
        }
    }
}
