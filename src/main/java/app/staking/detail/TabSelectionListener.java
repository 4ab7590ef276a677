package app.staking.detail;

import android.view.MenuItem;

import app.session.SessionManager;
import app.web.navigation.external.IntentLauncher;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingActivity;

/**
 * Bottom navigation listener that blocks the assets tab for guests and shows the fragment for a
 * newly chosen tab.
 */
public final class TabSelectionListener implements BottomNavigationView.b {
    public final StakingActivity this$0;

    public TabSelectionListener(StakingActivity stakingActivity) {
        this.this$0 = stakingActivity;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        if (menuItem == null) {
            w0.x.c.i.i("it");
            throw null;
        }
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_assets_market && !((SessionManager) this.this$0.sessionManager.getValue()).isLoggedIn()) {
            // The assets tab needs a logged-in user
            s0.i.a.c.k.a0.j5((IntentLauncher) w0.b0.t.b.w0.m.o1.c.T(this.this$0).c.b(w0.x.c.w.a(IntentLauncher.class), null, null), this.this$0, null, 2, null);
            // Returning false leaves the current tab highlighted while the login flow opens.
            return false;
        } else if (this.this$0.selectedTabId == itemId) {
            // Choosing the tab already shown is ignored, so its fragment is not rebuilt.
            return false;
        } else {
            // The id is recorded before the fragment is shown and is also used as the fragment
            // tag.
            this.this$0.selectedTabId = itemId;
            StakingActivity stakingActivity = this.this$0;
            p0.m.a.q supportFragmentManager = stakingActivity.getSupportFragmentManager();
            w0.x.c.i.c(supportFragmentManager, "supportFragmentManager");
            stakingActivity.showFragment(supportFragmentManager, R.id.container, String.valueOf(itemId), this.this$0.extraArg, this.this$0.extraFlag);
            return true;
        }
    }
}
