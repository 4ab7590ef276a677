/*
 * Touch listener that turns pull-to-refresh off while a finger is down. When the touch ends, it
 * turns refresh back on only if the last app bar offset stored by AppBarOffsetListener is not
 * negative.
 */
package app.trade.lever;

import android.view.MotionEvent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshTouchListener implements View.OnTouchListener {
    public final LeverTradeFragment fragment;

    public SwipeRefreshTouchListener(LeverTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        Intrinsics.checkNotNullExpressionValue(event, "event");
        int type = event.getAction();

        // 按下时禁用下拉刷新，抬起或取消时按偏移量恢复
        if (type != 0) {
            if (type == 1 || type == 3) {
                SwipeRefreshLayout layout = LeverTradeFragment.getSwipeRefresh(this.fragment);
                Integer temp1 = fragment.pendingTradeHeight;
                // With no stored offset yet it assumes 0, which enables refresh.
                int currentOffset = (temp1 != null) ? temp1.intValue() : 0;

                boolean enabled = true;
                if (currentOffset < 0) enabled = false;

                layout.setEnabled(enabled);
            }
        } else {
            LeverTradeFragment.getSwipeRefresh(fragment).setEnabled(false);
        }

        // Returning false leaves the event to the view's normal handling.
        return false;
    }
}
