package app.staking.detail;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingActivity;

/**
 * Switches the staking activity's bottom navigation to the market tab.
 */
public final class MarketTabSelector extends w0.x.c.j implements w0.x.b.a<w0.r> {
    public final StakingActivity.MarketTabCallback listener;

    @Override
    public w0.r invoke() {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) listener.activity.findView(R.id.bottom_navigation);
        w0.x.c.i.c(bottomNavigationView, "bottom_navigation");
        // Setting the selected item id runs the navigation's selection listener, which is what
        // swaps the shown fragment.
        bottomNavigationView.setSelectedItemId(R.id.navigation_staking_market);
        return w0.r.a;
    }

    public MarketTabSelector(StakingActivity.MarketTabCallback callback) {
        super(0);
        this.listener = callback;
    }
}
