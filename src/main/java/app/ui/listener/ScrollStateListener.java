package app.ui.listener;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function2;

/**
 * Passes a list's scroll-state changes to {@link #scrollStateCallback} as (recyclerView, newState);
 * the market lists use it to hide the search keyboard once the list moves.
 */
public class ScrollStateListener extends RecyclerView.OnScrollListener {
    public Function2 scrollStateCallback;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        Function2 callback = scrollStateCallback;
        if (callback != null) {
            callback.invoke(recyclerView, newState);
        }
    }
}
