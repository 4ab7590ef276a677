/*
 * Connects the app bar's offset to the swipe-refresh layout of AssetCoinDetailFragment.
 */
package app.assets.ui;

import com.google.android.material.appbar.AppBarLayout;

/** Allows swipe-to-refresh only while the app bar is fully expanded. */
public final class SwipeRefreshOffsetListener implements AppBarLayout.OnOffsetChangedListener{
  public final AssetCoinDetailFragment host;

  public SwipeRefreshOffsetListener(AssetCoinDetailFragment host) {
    this.host = host;
  }

  @Override
  public final void onOffsetChanged(AppBarLayout appBar, int i) {
    AssetCoinDetailFragment assetCoinDetailFragment = this.host;
    // The offset is 0 when fully expanded and negative while collapsing, so -12 disables refresh
    // and 0 enables it.
    AssetCoinDetailFragment.getSwipeRefreshLayout(assetCoinDetailFragment).setEnabled(i >= 0);
  }
}
