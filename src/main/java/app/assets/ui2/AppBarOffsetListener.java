/*
 * Ties the coin detail screen's swipe-refresh layout to the offset value it receives, enabling
 * refresh when the offset is zero or above and disabling it when the offset is negative.
 */
package app.assets.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;

public final class AppBarOffsetListener implements AppBarLayout.c {
    public final AssetsCoinDetailOldActivity activity;

    public AppBarOffsetListener(AssetsCoinDetailOldActivity assetsCoinDetailOldActivity) {
        this.activity = assetsCoinDetailOldActivity;
    }

    @Override
    public final void a(AppBarLayout appBarLayout, int offset) {
        // The view is looked up on every call through the activity's cached lookup.
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity._$_findCachedViewById(R.id.swipe_refresh_layout_parent);
        // Pull-to-refresh only while the app bar is fully expanded.
        swipeRefreshLayout.setEnabled(offset >= 0);
    }
}
