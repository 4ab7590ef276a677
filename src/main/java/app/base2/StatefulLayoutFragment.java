package app.base2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.common.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stateful fragment that inflates the shared stateful list layout. Its views are valid only
 * between onViewCreated and onDestroyView.
 */
public abstract class StatefulLayoutFragment<T> extends ListingFragment<T> {
    public StatefulView statefulView;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    @Override
    public void onViewDestroyed() {
    }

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
    public void onDestroyView() {
        super.onDestroyView();
        StatefulView statefulView = this.statefulView;
        if (statefulView != null) {
            // Removes pending posts and listeners so they do not outlive the destroyed view.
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
        // Fields are nulled because the fragment outlives its view. onViewDestroyed runs last,
        // after the views are released.
        this.statefulView = null;
        this.refreshLayout = null;
        this.recyclerView = null;
        onViewDestroyed();
    }

    @Override
    public Integer getLayoutResId() {
        // This layout must contain the stateful_list, swipe_refresh_layout and recycler_view ids
        // that onViewCreated looks up.
        return Integer.valueOf(R.layout.abc_stateful_list);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            RecyclerView recyclerView = this.recyclerView;
            // Clears the adapter from a recycler still held from an earlier view before rebinding.
            if (recyclerView != null) {
                recyclerView.setAdapter(null);
            }
            this.statefulView = (StatefulView) view.findViewById(R.id.stateful_list);
            this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
            return;
        }
        Intrinsics.checkNotNullParameter(null, "view");
        throw null;
    }
    /**
     * The list's adapter, for subclasses that give it here instead of overriding
     * getPagingAdapter.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter<T, ?> provideAdapter() {
        throw new IllegalStateException("no paging adapter");
    }

    @Override
    public com.chad.library.adapter.base.BaseQuickAdapter<T, ?> getPagingAdapter() {
        return provideAdapter();
    }

    /** Hooks for subclasses: set up observers; release what the content view holds. */
    public void initObservers() {
    }

    public void onContentDestroyed() {
    }

    /** Pulled to refresh / the retry button: reloads the observed paging state. */
    public void onRefresh() {
        app.ui.paging.MarketsSnapshot<T> snapshot = getPagingState() != null ? getPagingState().getValue() : null;
        if (snapshot != null && snapshot.refresh != null) {
            snapshot.refresh.invoke();
        }
    }

    public void onRetry() {
        app.ui.paging.MarketsSnapshot<T> snapshot = getPagingState() != null ? getPagingState().getValue() : null;
        if (snapshot != null && snapshot.retry != null) {
            snapshot.retry.invoke();
        }
    }

    /** Binds the list to a pager's state (the pager loads its first page when first asked). */
    public void updatePageState(androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<T>> state) {
        observePagingState(state);
    }

    /**
     * Called with true when the page becomes visible to the user (resumed while its pager shows
     * it, or selected in a resumed pager) and with false when it is hidden.
     */
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            onUserVisibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisibilityChanged(true);
        }
    }
}
