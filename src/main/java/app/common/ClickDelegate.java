/*
 * Forwards every click on the view it is set on to the order detail fragment's onEmptyViewClick,
 * whichever view was clicked.
 */
package app.common;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final OrderDetailFragment target;

    @Override
    public final void onClick(View it) {
        this.target.onEmptyViewClick();
    }

    public ClickDelegate(OrderDetailFragment target) {
        this.target = target;
    }
}
