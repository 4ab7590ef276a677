/*
 * Tracks the app bar's vertical offset on the fragment and starts the fragment's collapse animator
 * when the offset shrinks. It allows pull-to-refresh only while the bar is fully expanded and the
 * order form is not suppressing its listener.
 */
package app.trade.lever;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.trade.lever.form.OrderFormController;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final LeverTradeFragment fragment;

    public AppBarOffsetListener(LeverTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        LeverTradeFragment target = fragment;

        // The previous offset is null before the first callback, so no animation can start on that
        // call.
        Integer pendingOffset = target.pendingTradeHeight;
        if (pendingOffset != null) {
            // Start the collapse animation when the offset decreases
            if (pendingOffset.intValue() > verticalOffset
                    && !LeverTradeFragment.getCollapseAnimator(target).isRunning()
                    && LeverTradeFragment.getAssetsLayout(target).getHeight() != 0) {
                LeverTradeFragment.getCollapseAnimator(target).start();
            }
            target = fragment;
        }

        // Stored for the next callback, and read by SwipeRefreshTouchListener when a touch ends.
        target.pendingTradeHeight = verticalOffset;

        SwipeRefreshLayout swipeRefresh = LeverTradeFragment.getSwipeRefresh(fragment);
        OrderFormController percentageSeekHelper = fragment.getPercentageSeekHelper();

        // Offset 0 means fully expanded, and any negative value, such as -40 mid-scroll, turns
        // refresh off.
        if (verticalOffset < 0 || percentageSeekHelper.suppressListener) swipeRefresh.setEnabled(false);
        else swipeRefresh.setEnabled(true);
    }
}
