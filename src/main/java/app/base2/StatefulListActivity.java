package app.base2;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.common.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * List activity that binds its stateful view, refresh layout and recycler from the content layout
 * by fixed ids. The getters throw until onContentChanged has found them.
 */
public abstract class StatefulListActivity<T> extends BaseListingView<T> {
    public StatefulView statefulView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public SwipeRefreshLayout getRefreshLayout() {
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            return swipeRefreshLayout;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public StatefulView getStatefulView() {
        StatefulView statefulView = this.statefulView;
        if (statefulView != null) {
            return statefulView;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StatefulView statefulView = this.statefulView;
        if (statefulView != null) {
            // Pending posts and listeners are cleared so nothing runs against, or keeps alive, the
            // destroyed activity.
            Handler handler = statefulView.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            statefulView.setOnRetryListener(null);
            statefulView.setOnContentViewCreatedListener(null);
            statefulView.setOnErrorViewCreatedListener(null);
            statefulView.setOnLoadingViewCreatedListener(null);
        }
        SwipeRefreshLayout swipeRefreshLayout = this.refreshLayout;
        if (swipeRefreshLayout != null) {
            Handler handler = swipeRefreshLayout.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            Handler handler = recyclerView.getHandler();
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // Detaching the adapter lets it release its reference to the recycler.
            recyclerView.setAdapter(null);
        }
        this.statefulView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    @Override
    public void onContentChanged() {
        // Runs on every setContentView, so the views are re-read each time the layout changes.
        this.statefulView = (StatefulView) findViewById(R.id.stateful_list);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        // Detaches the adapter from the old recycler before swapping, so it is not left bound to a
        // view that is gone.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }
}
