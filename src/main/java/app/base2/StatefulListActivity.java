/*
 * List screen base that finds its stateful view, refresh layout and recycler view by fixed ids
 * whenever the content view is set. It hands them to BaseListingView through getters that throw
 * while unbound, and releases them in onDestroy. Its is*Enabled flags feed the listing base's
 * loadMoreEnabled, refreshEnabled and emptyViewEnabled, with the base's defaults when they are not
 * overridden. The adapter comes from createAdapter unless getListAdapter is overridden, and first
 * pages pass through onDataLoaded before reaching the base.
 */
package app.base2;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.paging.MarketsSnapshot;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.common.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class StatefulListActivity<T> extends BaseListingView<T> {
    /**
     * Bound in onContentChanged and set back to null in onDestroy.
     */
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
        // Each view's handler, while it still has one, drops every pending callback and message.
        // The listeners and adapter are then detached, so the views keep no references to this
        // screen's callbacks.
        StatefulView statefulView = this.statefulView;
        if (statefulView != null) {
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
            recyclerView.setAdapter(null);
        }
        this.statefulView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
    }

    @Override
    public void onContentChanged() {
        // setContentView calls onContentChanged, so the views are rebound each time the layout is
        // replaced; the previous recycler view's adapter is detached before the field moves to the
        // new one.
        this.statefulView = (StatefulView) findViewById(R.id.stateful_list);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    }

    // The names the list screens call this base by (the is*Enabled flags, onDataLoaded,
    // observeData, listAdapter()); each leads to the listing base's own behaviour.

    public boolean isLoadMoreEnabled() {
        // Falls back to the listing base's default; overriding this is how a screen turns
        // load-more off.
        return getDefaultLoadMoreEnabled();
    }

    public boolean isRefreshEnabled() {
        return getDefaultRefreshEnabled();
    }

    public boolean isEmptyViewEnabled() {
        return getDefaultEmptyViewEnabled();
    }

    @Override
    public boolean loadMoreEnabled() {
        return isLoadMoreEnabled();
    }

    @Override
    public boolean refreshEnabled() {
        return isRefreshEnabled();
    }

    @Override
    public boolean emptyViewEnabled() {
        return isEmptyViewEnabled();
    }

    /** A first page arrives: onDataLoaded, whose base shows it in the list. */
    @Override
    public void onInitialData(List<? extends T> initialData) {
        // Routed through onDataLoaded so that screens can override it; an override that skips
        // super keeps the page out of the list.
        onDataLoaded(initialData);
    }

    public void onDataLoaded(List<? extends T> initialData) {
        super.onInitialData(initialData);
    }

    public final void observeData(LiveData<MarketsSnapshot<T>> listing) {
        // Both this and observePageData only forward to observeListing.
        observeListing(listing);
    }

    public final BaseQuickAdapter<T, ?> listAdapter() {
        return getListAdapter();
    }

    /** The list's adapter, as the address book builds it (createAdapter). */
    @Override
    public BaseQuickAdapter<T, ?> getListAdapter() {
        return createAdapter();
    }

    public BaseQuickAdapter<T, ?> createAdapter() {
        // Reached only when a subclass overrides neither method, so every concrete screen must
        // supply an adapter one way or the other.
        throw new IllegalStateException(getClass().getName() + " overrides neither getListAdapter nor createAdapter");
    }

    /** Whether the list offers a filter; the address book's has none. */
    public boolean isFilterable() {
        return true;
    }

    /** observeData under the address book's name. */
    public final void observePageData(LiveData<MarketsSnapshot<T>> listing) {
        observeListing(listing);
    }
}
