/*
 * Links the swipe-to-refresh gesture of StakingDetailV2Activity to the app bar's collapse offset,
 * looking up the refresh layout by id on every offset change.
 */
package app.staking.detail;

import kotlin.jvm.internal.Intrinsics;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingDetailV2Activity;

public final class RefreshOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final StakingDetailV2Activity this$0;

    public RefreshOffsetListener(StakingDetailV2Activity stakingDetailV2Activity) {
        this.this$0 = stakingDetailV2Activity;
    }

    // Pull-to-refresh is only allowed while the app bar is fully expanded
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.this$0.findView(R.id.swipe_refresh_layout);
        Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout, "swipe_refresh_layout");
        // While a refresh is running, the enabled state is left as it is, so scrolling mid-refresh
        // does not change it.
        if (!swipeRefreshLayout.isRefreshing()) {
            SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) this.this$0.findView(R.id.swipe_refresh_layout);
            Intrinsics.checkNotNullExpressionValue(swipeRefreshLayout2, "swipe_refresh_layout");
            // The offset is 0 when fully expanded and negative while collapsing, so, for example,
            // -120 disables the gesture and only 0 enables it.
            swipeRefreshLayout2.setEnabled(i >= 0);
        }
    }
}
