/*
 * Reloads every asset source when the user pulls to refresh on AssetsFragment. The parent fetches
 * its own assets first, then each child fragment holding spot or loan assets reloads its list.
 * Children that are detached are skipped, so only fragments still attached start a load.
 */
package app.assets.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class AssetsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AssetsFragment fragment;

    public AssetsRefreshListener(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onRefresh() {
        this.fragment.fetchAssets();
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        // Each child is checked against both types independently; a fragment matching neither is
        // ignored.
        for (Fragment fragment : childFragmentManager.getFragments()) {
            if (fragment instanceof SpotAssetsFragment) {
                SpotAssetsFragment spotAssetsFragment = (SpotAssetsFragment) fragment;
                if (!spotAssetsFragment.isDetached()) {
                    spotAssetsFragment.loadAssets();
                }
            }
            if (fragment instanceof LoanAssetsFragment) {
                LoanAssetsFragment loanAssetsFragment = (LoanAssetsFragment) fragment;
                if (!loanAssetsFragment.isDetached()) {
                    loanAssetsFragment.fetchAssets();
                }
            }
        }
    }
}
