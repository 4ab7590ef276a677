/*
 * Shows an asset's change history as a paged list, with two picker dialogs for filtering by coin
 * and by change type. onCreate sets up the list and the two filter text views, subscribes to
 * coin-list and history-filter LiveData on the AssetListViewModel, and observes the listing from
 * the AssetRecordPager2 view model. It then requests both filter loads for the asset type. The
 * adapter and both dialog holders are built on demand by local factory classes that read
 * getAssetsType and, for the adapter, getRecyclerView. onRetry and onRetryClick repeat each filter
 * load when its data check passes.
 */
package io.bithumb.android.assets.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;

import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.AssetRecordPager2;
import app.assets.picker.ChangeTypeDialogHolder;
import app.assets.picker.CoinTypeDialogHolder;
import app.assets.ui2.AssetChangeTypeHandler;
import app.assets.ui2.AssetHistoryFilterSubscriber;
import app.assets.ui2.AssetRecordDetailAction;
import app.assets.ui2.AssetsHistoryClickHandler;
import app.assets.ui2.AssetsHistoryClickHandler2;
import app.assets.ui2.CoinListSubscriber;
import app.assets.ui2.CoinTypeSelectedHandler;
import app.base.loadmore.ListDividersKt;
import app.base2.StatefulListActivity;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.AssetRecordAdapter;
import io.bithumb.android.model.remote.AssetChangeType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.CoinType;

import java.util.ArrayList;
import java.util.HashMap;

import p0.w.v;

import s0.i.a.c.k.a0;

import kotlin.Lazy;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each list row is a Pair of a history record and the coin config shown with it.
 */
public final class AssetsHistoryOldActivity extends StatefulListActivity<Pair<? extends AssetRecordBean, ? extends AssetCoinConfig>> {
    public static final int defaultIndex = 0;
    public HashMap _$_findViewCache;
    /**
     * Read through getAssetsType; the adapter, the change-type dialog and both filter loads all
     * receive this string.
     */
    public final Lazy assetsTypeDelegate = v.k(this, "assetsType");
    /**
     * Resolves AssetRecordPager2 from Koin through LazyAssetsViewModel, with this activity as
     * lifecycle owner.
     */
    public final Lazy viewModel = a0.C3(new LazyAssetsViewModel(this, null, null));
    /**
     * Resolves AssetListViewModel from Koin through LazyAssetsHistoryViewModel; it holds the
     * coin-list and history-filter data.
     */
    public final Lazy historyManager = a0.C3(new LazyAssetsHistoryViewModel(this, null, null));
    public final Lazy preferences = a0.C3(new LazyPreferenceStore(this, null, null));
    public final ArrayList<AssetChangeType> changeTypes = new ArrayList<>();
    public final ArrayList<CoinType> coinTypes = new ArrayList<>();
    /**
     * These three are assigned in the constructor because their factories are local classes that
     * capture this activity.
     */
    public final Lazy recordAdapter;
    public final Lazy coinSelectDialog;
    public final Lazy typeSelectDialog;

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Returns the same adapter instance that onCreate gives the item click handler, so the
        // base list class and onCreate work on one adapter.
        return (AssetRecordAdapter) this.recordAdapter.getValue();
    }

    // Reloads the filter data that is still missing.
    @Override
    public void onRetry() {
        super.onRetry();
        if (a0.V2(getHistoryManager().coinListData)) {
            getHistoryManager().loadCoinList(getAssetsType());
        }
        // The two checks are independent, so one filter can reload while the other is left as it
        // is.
        if (a0.V2(getHistoryManager().historyFilterData)) {
            getHistoryManager().loadHistoryFilter(getAssetsType());
        }
    }

    @Override
    public void onRetryClick() {
        // Mirrors onRetry, so the filters are refreshed on both retry paths after the base class
        // handles the list.
        super.onRetryClick();
        if (a0.V2(getHistoryManager().coinListData)) {
            getHistoryManager().loadCoinList(getAssetsType());
        }
        if (a0.V2(getHistoryManager().historyFilterData)) {
            getHistoryManager().loadHistoryFilter(getAssetsType());
        }
    }

    public AssetsHistoryOldActivity() {
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class AdapterFactory extends Lambda implements Function0<AssetRecordAdapter> {
            @Override
            public AssetRecordAdapter invoke() {
                AssetsHistoryOldActivity activity = AssetsHistoryOldActivity.this;
                int defaultIndex = AssetsHistoryOldActivity.defaultIndex;
                String assetsType = activity.getAssetsType();
                BaseQuickAdapter adapter = new AssetRecordAdapter(assetsType);
                // The empty view is inflated against the recycler view, so this factory must not
                // run before the layout is set in onCreate.
                adapter.setEmptyView(AdapterUtilsKt.getItemView(AssetsHistoryOldActivity.this.getRecyclerView(), R.layout.view_empty_common));
                return (AssetRecordAdapter) adapter;
            }

            public AdapterFactory() {
                super(0);
            }
        }
        this.recordAdapter = a0.C3(new AdapterFactory());
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class CoinSelectDialogFactory extends Lambda implements Function0<ChangeTypeDialogHolder> {
            @Override
            public ChangeTypeDialogHolder invoke() {
                AssetsHistoryOldActivity activity = AssetsHistoryOldActivity.this;
                int defaultIndex = AssetsHistoryOldActivity.defaultIndex;
                String assetsType = activity.getAssetsType();
                ChangeTypeDialogHolder holder = new ChangeTypeDialogHolder(AssetsHistoryOldActivity.this, assetsType);
                // The handler receives this factory object, not the activity, because this here
                // refers to the local class instance.
                holder.onSelected = new AssetChangeTypeHandler(this);
                return holder;
            }

            public CoinSelectDialogFactory() {
                super(0);
            }
        }
        this.coinSelectDialog = a0.C3(new CoinSelectDialogFactory());
        @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
        final class TypeSelectDialogFactory extends Lambda implements Function0<CoinTypeDialogHolder> {
            @Override
            public CoinTypeDialogHolder invoke() {
                // Unlike the change-type holder, this one is built without the asset type.
                CoinTypeDialogHolder holder = new CoinTypeDialogHolder(AssetsHistoryOldActivity.this);
                holder.onSelected = new CoinTypeSelectedHandler(this);
                return holder;
            }

            public TypeSelectDialogFactory() {
                super(0);
            }
        }
        this.typeSelectDialog = a0.C3(new TypeSelectDialogFactory());
    }

    // Looks up a view by id once and keeps it for later calls.
    public View findCachedView(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap<>();
        }
        View view = (View) this._$_findViewCache.get(viewId);
        // If findViewById returns null, null is stored, and the next call finds null again and
        // repeats the lookup.
        if (view == null) {
            view = findViewById(viewId);
            this._$_findViewCache.put(viewId, view);
        }
        return view;
    }

    public final String getAssetsType() {
        return (String) this.assetsTypeDelegate.getValue();
    }

    public final AssetListViewModel getHistoryManager() {
        return (AssetListViewModel) this.historyManager.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any getRecyclerView or findCachedView call below, since they need the
        // inflated layout.
        setContentView(R.layout.activity_assets_history_old);
        v.E0(this, getString(R.string.title_assets_history), false, null, 6);
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        getRecyclerView().setLayoutManager(new LinearLayoutManager(this, 1, false));
        getRecyclerView().addItemDecoration(ListDividersKt.createInsetDividerDecoration(this));
        TextView view = (TextView) findCachedView(R.id.tv_coin);
        Intrinsics.c(view, "tv_coin");
        v.a(view, new AssetsHistoryClickHandler(this));
        TextView view2 = (TextView) findCachedView(R.id.tv_type);
        Intrinsics.c(view2, "tv_type");
        v.a(view2, new AssetsHistoryClickHandler2(this));
        ((AssetRecordAdapter) this.recordAdapter.getValue()).onItemClick = new AssetRecordDetailAction(this);
        // Both observers are attached before the loads at the end of onCreate are started.
        getHistoryManager().coinListData.observe(this, new CoinListSubscriber(this));
        getHistoryManager().historyFilterData.observe(this, new AssetHistoryFilterSubscriber(this));
        // The paged records come from the pager view model, separate from the view model that
        // supplies the filter data.
        observeListing(((AssetRecordPager2) this.viewModel.getValue()).getListing());
        getHistoryManager().loadCoinList(getAssetsType());
        getHistoryManager().loadHistoryFilter(getAssetsType());
    }

    /**
     * Static accessor that takes the activity explicitly and returns its pager view model.
     */
    public static final AssetRecordPager2 viewModelOf(AssetsHistoryOldActivity activity) {
        return (AssetRecordPager2) activity.viewModel.getValue();
    }
}
