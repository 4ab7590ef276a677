/*
 * Handles swipe-to-refresh on AssetCoinDetailFragment by first marking the detail view model as
 * refreshing and then asking the fragment to reload its data.
 */
package app.assets.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Reloads the coin detail on swipe-to-refresh.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AssetCoinDetailFragment fragment;

    public RefreshListener(AssetCoinDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.getAssetDetailViewModel().setRefreshing(true);
        this.fragment.refreshData();
    }
}
