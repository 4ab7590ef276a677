/*
 * Keeps pull-to-refresh on the assets screen usable only while the app bar is fully expanded, by
 * enabling or disabling the swipe-refresh layout each time the bar's offset changes.
 */
package app.assets.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.bithumb.android.assets.R;

import kotlin.jvm.internal.Intrinsics;

public final class AppBarOffsetListener2 implements AppBarLayout.OnOffsetChangedListener {
    public final AssetsFragment3 fragment;

    public AppBarOffsetListener2(AssetsFragment3 assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.c
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        SwipeRefreshLayout swipe_refresh_layout = (SwipeRefreshLayout) this.fragment.findCachedView(R.id.swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(swipe_refresh_layout, "swipe_refresh_layout");
        // AppBarLayout reports 0 when the bar is fully expanded and negative values while it
        // collapses, so an offset of -40 disables refresh and 0 enables it again.
        swipe_refresh_layout.setEnabled(i >= 0);
    }
}
