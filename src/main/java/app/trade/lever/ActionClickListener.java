package app.trade.lever;

import android.view.View;

/**
 * The leverage order detail's close button (no file of the tree held it; named by
 * OrderDetailFragment): takes the detail page off the screen.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final OrderDetailFragment target;

    public ActionClickListener(OrderDetailFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View it) {
        this.target.onEmptyViewClick();
    }
}
