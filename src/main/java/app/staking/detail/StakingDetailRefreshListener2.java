/*
 * Pull-to-refresh handler for the staking detail page: it reloads the project and then refreshes
 * the income fragment, if one is attached.
 */
package app.staking.detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.bithumb.android.user.staking.StakingDetailV2Activity;

public final class StakingDetailRefreshListener2
        implements SwipeRefreshLayout.OnRefreshListener {

    public final StakingDetailV2Activity activity;

    public StakingDetailRefreshListener2(StakingDetailV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        StakingDetailV2Activity stakingDetailV2Activity = activity;
        int i = StakingDetailV2Activity.DEFAULT_VALUE;
        // The project reload is requested before the fragment refresh; both start from this same
        // refresh gesture.
        stakingDetailV2Activity.loadProject();

        // Also refresh the first income fragment that is attached
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Fragment findFragmentById = null;
        // The fragments are searched in the manager's list order, and the first
        // StakingIncomeFragment found is used.
        for (Fragment fragment : supportFragmentManager.getFragments()) {
            if (fragment instanceof StakingIncomeFragment) {
                findFragmentById = fragment;
                break;
            }
        }

        // With no income fragment attached, only the project reload happens.
        if (findFragmentById != null && (findFragmentById instanceof StakingIncomeFragment)) {
            ((StakingIncomeFragment) findFragmentById).refresh();
        }
    }
}
