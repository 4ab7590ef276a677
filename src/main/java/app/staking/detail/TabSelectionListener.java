/*
 * Handles bottom-navigation selections in StakingActivity. The assets-market tab is refused while
 * the session manager reports no login, and an IntentLauncher taken from Koin's root scope is
 * launched instead. Reselecting the current tab is refused too. Otherwise, the item id becomes the
 * selected tab and showFragment swaps the container's fragment, using the id as the fragment tag
 * along with the activity's tag list and factory.
 */
package app.staking.detail;

import androidx.fragment.app.FragmentManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import android.view.MenuItem;

import app.session.SessionManager;
import app.web.navigation.external.IntentLauncher;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingActivity;

public final class TabSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final StakingActivity this$0;

    public TabSelectionListener(StakingActivity stakingActivity) {
        this.this$0 = stakingActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        if (menuItem == null) {
            Intrinsics.checkNotNullParameter(menuItem, "it");
            throw null;
        }
        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_assets_market && !((SessionManager) this.this$0.viewModel.getValue()).isLoggedIn()) {
            // The assets tab needs a logged-in user
            ((IntentLauncher) ComponentCallbackExtKt.getKoin(this.this$0).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null)).launch(this.this$0, null);
            // Returning false keeps the navigation bar from marking the assets item as selected.
            return false;
        } else if (this.this$0.selectedTabId == itemId) {
            // Reselecting the current tab returns before showFragment, so the shown fragment is
            // not replaced.
            return false;
        } else {
            // Stored before the swap so the next selection compares against this id.
            this.this$0.selectedTabId = itemId;
            StakingActivity stakingActivity = this.this$0;
            FragmentManager supportFragmentManager = stakingActivity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            stakingActivity.showFragment(supportFragmentManager, R.id.container, String.valueOf(itemId), this.this$0.fragmentTags, this.this$0.fragmentFactory);
            return true;
        }
    }
}
