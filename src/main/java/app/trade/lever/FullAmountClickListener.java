/*
 * Click handler that sets the fragment's percentage seek helper to its full 100 percent value on
 * every tap. It keeps only the fragment it was built with.
 */
package app.trade.lever;

import android.view.View;

public final class FullAmountClickListener implements View.OnClickListener {
    public final LeverTradeFragment fragment;

    public FullAmountClickListener(LeverTradeFragment leverTradeFragment) {
        this.fragment = leverTradeFragment;
    }

    @Override
    public final void onClick(View view) {
        LeverTradeFragment fragment = this.fragment;
        int marker = LeverTradeFragment.MARKER;
        fragment.getPercentageSeekHelper().setPercentage(100.0f);
    }
}
