/*
 * Handles clicks on a SortActionView by stepping its sort state through a cycle and restyling the
 * label and arrows to match. State 0 moves to 1 with the down arrow selected, state 1 moves to 2
 * with the up arrow selected, and state 2 is handed to SortActionView.updateState. The view's
 * fields are read and written directly, and its OnStateChangeListener, when set, is told each new
 * state.
 */
package app.base.loadmore;

import android.view.View;

import io.bithumb.android.common.widget.SortActionView;

public final class SortActionClickListener implements View.OnClickListener {
    public final SortActionView sortView;

    public SortActionClickListener(SortActionView sortActionView) {
        this.sortView = sortActionView;
    }

    @Override
    public final void onClick(View view) {
        int state = this.sortView.state;
        // Any state other than 0, 1 or 2 makes the click do nothing.
        if (state != 0) {
            if (state == 1) {
                SortActionView sortActionView = this.sortView;
                sortActionView.textView.setTextColor(sortActionView.primaryTextColor);
                this.sortView.arrowDownView.setSelected(false);
                this.sortView.arrowUpView.setSelected(true);
                SortActionView sortActionView2 = this.sortView;
                if (sortActionView2.state != 2) {
                    // The new state is stored before the listener runs, so a listener that reads
                    // the view back sees the updated value.
                    sortActionView2.state = 2;
                    SortActionView.OnStateChangeListener onStateChangeListener = sortActionView2.onStateChangeListener;
                    if (onStateChangeListener != null) {
                        onStateChangeListener.onStateChanged(2);
                    }
                }
            } else if (state == 2) {
                SortActionView.updateState(this.sortView, false, 1);
            }
        } else {
            SortActionView sortActionView3 = this.sortView;
            sortActionView3.textView.setTextColor(sortActionView3.primaryTextColor);
            this.sortView.arrowDownView.setSelected(true);
            this.sortView.arrowUpView.setSelected(false);
            SortActionView sortActionView4 = this.sortView;
            if (sortActionView4.state != 1) {
                sortActionView4.state = 1;
                SortActionView.OnStateChangeListener onStateChangeListener2 = sortActionView4.onStateChangeListener;
                if (onStateChangeListener2 != null) {
                    onStateChangeListener2.onStateChanged(1);
                }
            }
        }
    }
}
