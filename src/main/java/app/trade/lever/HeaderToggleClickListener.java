/*
 * Toggles the lever assets header open or closed on click. It starts a delayed transition on the
 * header layout, then picks the expand or collapse animator from the assets layout's current
 * height.
 */
package app.trade.lever;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import androidx.transition.TransitionManager;

import io.bithumb.android.trading.R;

public final class HeaderToggleClickListener implements View.OnClickListener {
    public final LeverTradeFragment fragment;

    public HeaderToggleClickListener(LeverTradeFragment leverTradeFragment) {
        this.fragment = leverTradeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The delayed transition has to begin before an animator starts, so TransitionManager
        // records the header's layout before the change.
        TransitionManager.beginDelayedTransition((LinearLayout) this.fragment.findCachedViewById(R.id.layout_lever_trade_assets_header), null);
        // A height of 0 is read as collapsed, so the expand animator runs. A tap while it is still
        // running does nothing, which keeps a second start from restarting the animation.
        if (LeverTradeFragment.getAssetsLayout(this.fragment).getHeight() == 0) {
            if (((ValueAnimator) this.fragment.expandAnimator.getValue()).isRunning()) {
                return;
            }
            ((ValueAnimator) this.fragment.expandAnimator.getValue()).start();
            return;
        }
        // Any non-zero height is read as open. The collapse animator is likewise skipped while it
        // is running.
        if (LeverTradeFragment.getCollapseAnimator(this.fragment).isRunning()) {
            return;
        }
        LeverTradeFragment.getCollapseAnimator(this.fragment).start();
    }
}
