/*
 * Pull-to-refresh callback that reloads the staking detail by calling the activity's loadProject
 * on each refresh.
 */
package app.staking.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.bithumb.android.user.staking.StakingDetailActivity;

public final class StakingDetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StakingDetailActivity activity;

    public StakingDetailRefreshListener(StakingDetailActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onRefresh() {
        this.activity.loadProject();
    }
}
