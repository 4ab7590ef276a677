/*
 * Pull-to-refresh handler that asks AssetsFragment3 to load its assets again each time the user
 * triggers a refresh.
 */
package app.assets.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AssetsFragment3 fragment;

    public SwipeRefreshListener(AssetsFragment3 assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        this.fragment.loadAssets();
    }
}
