/*
 * Swipe-to-refresh handler for the coin detail screen that sets the assets view model's refreshing
 * flag to true and then calls reloadData on the activity.
 */
package app.assets.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.bithumb.android.assets.activity.AssetsCoinDetailOldActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AssetsCoinDetailOldActivity activity;

    public RefreshListener(AssetsCoinDetailOldActivity assetsCoinDetailOldActivity) {
        this.activity = assetsCoinDetailOldActivity;
    }

    @Override
    public final void onRefresh() {
        AssetsCoinDetailOldActivity activity = this.activity;
        int defaultIndex = AssetsCoinDetailOldActivity.DEFAULT_INDEX;
        activity.getAssetsViewModel().setRefreshing(true);
        this.activity.reloadData();
    }
}
