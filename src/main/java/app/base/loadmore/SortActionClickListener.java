package app.base.loadmore;

import android.view.View;

import io.bithumb.android.common.widget.SortActionView;

/**
 * A click on a SortActionView steps its sort state: none (0) -> descending (1, down arrow) ->
 * ascending (2, up arrow) -> none, shows it and tells the view's listener.
 */
public final class SortActionClickListener implements View.OnClickListener {
    private final SortActionView view;

    public SortActionClickListener(SortActionView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        int next = (view.getState() + 1) % 3;
        if (next == 0) {
            SortActionView.updateState(view, true, 0);
            return;
        }
        view.setState(next);
        view.textView.setTextColor(view.primaryTextColor);
        view.arrowDownView.setSelected(next == 1);
        view.arrowUpView.setSelected(next == 2);
        SortActionView.OnStateChangeListener listener = view.getOnStateChangeListener();
        if (listener != null) {
            listener.onStateChanged(next);
        }
    }
}
