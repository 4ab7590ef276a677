package app.base2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.paging.MarketsSnapshot;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.common.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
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
        onContentDestroyed();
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

    // The members below are the names the list pages call this base by (getAdapter or
    // getListAdapter, bindPagedList / observeList / bindData / observeState, the is*Enabled flags
    // and the hooks); each one leads to the listing base's own behaviour.

    /** The list's adapter; a page overrides this or getListAdapter. */
    public BaseQuickAdapter<?, ?> getAdapter() {
        return getListAdapter();
    }

    public BaseQuickAdapter<T, ?> getListAdapter() {
        return provideAdapter();
    }

    /** The list's adapter under a third name some pages give it by. */
    public BaseQuickAdapter<T, ?> provideAdapter() {
        if (getBaseQuickAdapter() != null) {
            return getBaseQuickAdapter();
        }
        throw new IllegalStateException(getClass().getName() + " overrides none of getAdapter, getListAdapter, provideAdapter");
    }

    @Override
    public BaseQuickAdapter<T, ?> getPagingAdapter() {
        return (BaseQuickAdapter<T, ?>) getAdapter();
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected boolean getLoadMoreEnabled() {
        return isLoadMoreEnabled();
    }

    @Override
    protected boolean getRefreshEnabled() {
        return isRefreshEnabled() && isSwipeEnabled();
    }

    /** Pull-to-refresh: the page's onRefresh hook, then the listing's refresh. */
    @Override
    protected Function0<Unit> getRetryAction() {
        return () -> {
            onRefresh();
            onRefreshRequested();
            return Unit.INSTANCE;
        };
    }

    /** The refresh a pull asks for: by default the listing's refresh (a page may do nothing). */
    public void onRefreshRequested() {
        super.getRetryAction().invoke();
    }

    /** Called with onLoadMore when the list asks for its next page. */
    public void onLoadMoreRequested() {
    }

    /** Called when the user pulls to refresh. */
    public void onRefresh() {
    }

    /** Called when the list starts loading its next page. */
    public void onLoadMore() {
    }

    /** Called with the view's teardown, after the views are released. */
    public void onContentDestroyed() {
    }

    /** Called when the first full-screen load starts. */
    public void onLoadStart() {
    }

    /** Called when the first load ends, with content or with an error. */
    public void onLoadEnd() {
    }

    /** Shows the content and gives the refresh spinner the theme's secondary colour. */
    public void initRefresh() {
        super.showContent();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        onLoadStart();
    }

    @Override
    public void showContent() {
        initRefresh();
        setupStatefulLayout();
        onLoadEnd();
        onLoadComplete();
    }

    @Override
    public void showError(String error) {
        super.showError(error);
        onLoadEnd();
        onLoadComplete();
    }

    @Override
    public void onLoadingMore() {
        super.onLoadingMore();
        onLoadMore();
        onLoadMoreRequested();
    }

    /** A first page arrives: setData, then onInitialDataLoaded, then the list shows it. */
    @Override
    public void onInitialData(List<? extends T> initialData) {
        setData(initialData);
    }

    public void setData(List<? extends T> initialData) {
        onInitialDataLoaded(initialData);
    }

    public void onInitialDataLoaded(List<? extends T> initialData) {
        super.onInitialData(initialData);
    }

    /** Shows a paging model's state (PagingViewModel.getState) in the list. */
    public final void bindPagedList(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    public final void observeList(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    public final void bindData(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    public final void observeState(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    /** Every list the page is given (each load, refresh and next page): onDataLoaded sees it whole. */
    @Override
    public void onAllData(List<? extends T> allData) {
        super.onAllData(allData);
        onDataLoaded((List<T>) allData);
    }

    public void onDataLoaded(List<T> allData) {
    }

    /** The borrow page's name for observePagingState. */
    public final void observeListing(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    /** The open-orders page's name for observePagingState. */
    public final void bindLiveData(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    /** Called when a pull-to-refresh starts. */
    public void onRefreshStarted() {
    }

    @Override
    public void showRefreshing() {
        super.showRefreshing();
        onRefreshStarted();
    }

    /** Hooks of the records pages: the first load and a resume after it. */
    public void onStartLoad() {
    }

    public void onResumeLoad() {
    }

    /** Shows the pages of a paged source (its state) in this list; the first page loads now. */
    public void setDataSource(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    /** Hook for pages that set up their observers here. */
    public void initObservers() {
    }

    /** The retry button: retries the observed paging state. */
    public void onRetry() {
        MarketsSnapshot<T> snapshot = getPagingState() != null ? getPagingState().getValue() : null;
        if (snapshot != null && snapshot.retry != null) {
            snapshot.retry.invoke();
        }
    }

    /** Binds the list to a pager's state (the pager loads its first page when first asked). */
    public void updatePageState(LiveData<MarketsSnapshot<T>> state) {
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
            if (isVisibleToUser) {
                onVisible();
            }
        }
        if (!isVisibleToUser) {
            onHidden();
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onUserVisibilityChanged(true);
            if (!firstVisibleSeen) {
                firstVisibleSeen = true;
                onFirstVisible();
            }
            onVisible(true);
            onVisible();
        }
    }

    private boolean firstVisibleSeen;

    /** Called once, the first time the page is resumed while shown (the order-list pages' hook). */
    public void onFirstVisible() {
    }

    /** Called with true when the page is resumed while shown (the order-list pages rebind their listing). */
    public void onVisible(boolean isVisibleToUser) {
    }

    /** Whether the page may load before it is shown (the completed-orders page answers false). */
    public boolean shouldPreload() {
        return true;
    }

    /** The my-ads page's name for observePagingState. */
    public final void bindStateLiveData(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    /** The listing observePagingState was last given (the my-ads page reloads through it). */
    public final LiveData<MarketsSnapshot<T>> getStateLiveData() {
        return getPagingState();
    }

    /** Called each time the content shows (the my-ads page sets its refresh colours here). */
    public void setupStatefulLayout() {
    }

    /** The order-list pages' name for observePagingState. */
    public final void bindListing(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    /** Called when the page becomes visible (resumed while shown, or shown while resumed). */
    public void onVisible() {
    }

    /** Called when the page is hidden (its pager shows another page). */
    public void onHidden() {
    }

    /** onHidden under the name the loan pages override. */
    public void onInvisible() {
    }

    /**
     * Whether the list's own pull-to-refresh is on; pages that refresh through an outer refresh
     * layout return false.
     */
    public boolean isSwipeEnabled() {
        return true;
    }

    /** Shows a pager's state in this list (the coin-detail pages' name for setDataSource). */
    public void setupPaging(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    public void bindPagingData(LiveData<MarketsSnapshot<T>> listing) {
        observePagingState(listing);
    }

    /** The empty list: the content (the adapter shows its empty view). */
    public void showEmpty() {
        showContent();
    }

    /** An error without a message. */
    public void showError() {
        showError(null);
    }

    /** Ends the full-screen loading state. */
    public void hideLoading() {
        getStatefulView().setLoading(false);
    }

    // The hooks below are the names the options orders page (app.trading.options.
    // AbstractOptionsOrderFragment) overrides.

    /** Called when the page is shown again (a tab container shows it after another page). */
    public void onVisibilityChanged() {
    }

    /** Called when the page is hidden, so work it schedules for itself can stop. */
    public void onPauseCancel() {
    }

    /** Called when a load of the list ends: its first load or a refresh, with data or an error. */
    public void onLoadComplete() {
    }

    /** A message about the list (a failed refresh): shown as a toast. */
    public void onMessage(String message) {
        if (message != null) {
            app.util.ViewUtils.showToast(requireContext(), message);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onPauseCancel();
        } else {
            onVisibilityChanged();
        }
    }

    @Override
    public void hideRefreshing() {
        super.hideRefreshing();
        onLoadComplete();
    }

    @Override
    public void onRefreshError(String errorMsg) {
        hideRefreshing();
        onMessage(errorMsg);
    }
}
