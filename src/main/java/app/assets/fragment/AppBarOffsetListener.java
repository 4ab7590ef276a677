/*
 * Enables the parent fragment's swipe-to-refresh only while the app bar reports an offset of zero
 * or more, that is, while it is not scrolled upward.
 */
package app.assets.fragment;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final AssetsFragment fragment;

    public AppBarOffsetListener(AssetsFragment assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.fragment.getSwipeRefreshLayout().setEnabled(i >= 0);
    }
}
