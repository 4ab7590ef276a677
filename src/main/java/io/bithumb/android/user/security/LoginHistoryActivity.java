/*
 * Shows the account's login history as a vertical list with dividers, fed by the listing from a
 * LoginHistoryPagingSource view model. StatefulListActivity supplies the list machinery, and this
 * class gives it an adapter, turns load-more off and binds the listing in onCreate. The adapter
 * and the view model are each created lazily on first access.
 */
package io.bithumb.android.user.security;

import app.util.ViewUtils;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base2.StatefulListActivity;
import app.base.loadmore.ListDividersKt;
import app.user.account.LoginHistoryPagingSource;

import io.bithumb.android.model.remote.LoginHistoryItem;
import io.bithumb.android.user.R;

import kotlin.Lazy;



public final class LoginHistoryActivity extends StatefulListActivity<LoginHistoryItem> {
    /**
     * The lazy wrapper yields one adapter per activity, so every createAdapter call returns the
     * same instance.
     */
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(LoginHistoryAdapterProvider.INSTANCE);
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new LoginHistoryViewModelProvider(this, null, null));

    /**
     * Returns false, and loadMoreEnabled forwards this answer to the list base.
     */
    public boolean isLoadMoreEnabled() {
        return false;
    }

    public BaseQuickAdapter<LoginHistoryItem, ?> createAdapter() {
        return (BaseQuickAdapter) this.adapter$delegate.getValue();
    }

    /** The list base's adapter: the one createAdapter gives. */
    @Override
    public BaseQuickAdapter<LoginHistoryItem, ?> getListAdapter() {
        return createAdapter();
    }

    /** The list base asks loadMoreEnabled; this screen's answer is isLoadMoreEnabled. */
    @Override
    public boolean loadMoreEnabled() {
        return isLoadMoreEnabled();
    }

    /** Binds the history pages to the list (BaseListingView.observeListing). */
    public final void bindDataSource(androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<LoginHistoryItem>> listing) {
        observeListing(listing);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set first so the recycler view configured on the next lines exists.
        setContentView(R.layout.abc_activity_list);
        ViewUtils.setupToolbar(this, getString(R.string.title_login_history), false, null, 6);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        getRecyclerView().addItemDecoration(ListDividersKt.createDividerDecoration(this));
        // The view model is created by this first access, and its getLoginHistory listing is then
        // observed.
        bindDataSource(((LoginHistoryPagingSource) this.viewModel$delegate.getValue()).getLoginHistory());
    }
}
