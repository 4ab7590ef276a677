/*
 * Listens for the end of the detail page's countdown and then reloads the project by its id, so
 * the page can switch to the project's new state.
 */
package app.staking.detail;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;

public final class StakingDetailCountdownListener implements CountdownView.OnCountdownEndListener {

    public final StakingDetailV2Activity activity;

    public StakingDetailCountdownListener(StakingDetailV2Activity stakingDetailV2Activity) {
        this.activity = stakingDetailV2Activity;
    }

    @Override
    public final void onEnd(CountdownView countdownView) {
        // The countdown passed in is ignored; the view is looked up again on the activity.
        CountdownView view = (CountdownView) activity.findView(R.id.countdownView);
        // Reload only when the countdown was actually shown
        if (view.getVisibility() == View.VISIBLE) {
            activity.getViewModel().loadProject(activity.getProjectId());
        }
    }
}
