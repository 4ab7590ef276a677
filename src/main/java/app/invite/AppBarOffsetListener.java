/*
 * Ties pull-to-refresh to the app bar's position on the invite commission screen, so the refresh
 * gesture is only allowed while the app bar is fully expanded.
 */
package app.invite;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  public final InviteCommissionActivity activity;

  @Override
  public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout);
    // The offset is 0 when the bar is fully expanded and negative as it collapses. A value such as
    // -12 therefore disables swipe refresh until the bar is fully open again.
    swipeRefreshLayout.setEnabled(verticalOffset >= 0);
  }

  public AppBarOffsetListener(InviteCommissionActivity activity) {
    super();
    this.activity = activity;
  }

}
