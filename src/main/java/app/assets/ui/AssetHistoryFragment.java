/*
 * Shows a paged list of spot asset records, filtered by a coin picker and a change-type picker.
 * The two view models, the record adapter and both pickers are created lazily on first use.
 * onViewCreated wires the list, the click handlers and LiveData observers, binds the list to the
 * pager's records and then requests both filter lists. onStartLoad and onResumeLoad request a
 * filter list again only when its LiveData reports that it needs a reload. Views are looked up
 * through an id-keyed cache that is emptied when the view is destroyed.
 */
package app.assets.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.assets.picker.ChangeTypeDialogHolder;
import app.assets.picker.CoinTypeDialogHolder;
import app.asset.viewmodel.AssetListViewModel;
import app.asset.viewmodel.AssetRecordPager2;
import app.base2.StatefulLayoutFragment;
import app.base.loadmore.ListDividersKt;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.AssetRecordAdapter;
import io.bithumb.android.model.AssetType;
import io.bithumb.android.model.remote.AssetChangeType;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.CoinType;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

public final class AssetHistoryFragment extends StatefulLayoutFragment<Pair<? extends AssetRecordBean, ? extends AssetCoinConfig>> {
    public static final int DEFAULT_POSITION = 0;
    /** Unused marker, as the change-type handler reads it. */
    public static final int flag = 0;

    /**
     * Koin resolves the pager view model against this fragment on the first getValue; later reads
     * return the same instance.
     */
    public final Lazy historyViewModel$delegate = kotlin.LazyKt.lazy(new AssetRecordPagerProvider(this, null, null));

    public final Lazy assetViewModel$delegate = kotlin.LazyKt.lazy(new AssetListViewModelProvider(this, null, null));

    /**
     * The initializer reads getRecyclerView, so the first access must come after the view exists;
     * onViewCreated is the first place that touches it.
     */
    public final Lazy adapter$delegate = kotlin.LazyKt.lazy(new AdapterInitializer());

    /**
     * Filled by change-type selection and callback code outside this class; the fragment itself
     * only holds the list.
     */
    public final ArrayList<AssetChangeType> changeTypes = new ArrayList();

    /**
     * Rebuilt by CoinTypeListCallback on each successful load, with the "all" entry at index 0
     * followed by the loaded coins.
     */
    public final ArrayList<CoinType> coinTypes = new ArrayList();

    public final Lazy coinTypePopup$delegate = kotlin.LazyKt.lazy(new CoinTypePopupInitializer());

    public final Lazy assetTypePopup$delegate = kotlin.LazyKt.lazy(new ChangeTypePopupInitializer());

    /**
     * Maps a view id to its view; stays null until the first lookup and is emptied by
     * onContentDestroyed.
     */
    public HashMap viewCache;

    /**
     * Static accessor so helper classes outside the fragment can reach the same pager instance
     * through the lazy delegate.
     */
    public static final AssetRecordPager2 obtainHistoryViewModel(AssetHistoryFragment $this) {
        return (AssetRecordPager2) $this.historyViewModel$delegate.getValue();
    }

    public final AssetListViewModel getAssetViewModel() {
        return (AssetListViewModel) this.assetViewModel$delegate.getValue();
    }

    @Override
    public void onStartLoad() {
        super.onStartLoad();
        // Both lists are checked separately, so one that loaded is not fetched again while the
        // other is retried.
        if (app.util.ResourceLiveDataKt.getNeedsReload(getAssetViewModel().coinTypes)) {
            getAssetViewModel().loadCoinTypes(AssetType.SPOT.getValue());
        }
        if (app.util.ResourceLiveDataKt.getNeedsReload(getAssetViewModel().assetChangeTypes)) {
            getAssetViewModel().loadAssetChangeTypes(AssetType.SPOT.getValue());
        }
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        if (app.util.ResourceLiveDataKt.getNeedsReload(getAssetViewModel().coinTypes)) {
            getAssetViewModel().loadCoinTypes(AssetType.SPOT.getValue());
        }
        if (app.util.ResourceLiveDataKt.getNeedsReload(getAssetViewModel().assetChangeTypes)) {
            getAssetViewModel().loadAssetChangeTypes(AssetType.SPOT.getValue());
        }
    }

    /**
     * Observers are registered before the loads are requested, so the first results reach the
     * callbacks; tying them to the view lifecycle owner stops delivery once the view is destroyed.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = getRecyclerView();
        Context context = requireContext();
        recyclerView.addItemDecoration(ListDividersKt.createInsetDividerDecoration(context));
        TextView coinView = (TextView) getViewById(R.id.tv_coin);
        // Clicks on the coin label are throttled before they reach the handler, so rapid taps do
        // not fire it repeatedly.
        app.util.ViewUtils.setOnThrottledClickListener(coinView, new LoanCancelClickHandler(this));
        AppCompatTextView typeView = (AppCompatTextView) getViewById(R.id.tv_type);
        app.util.ViewUtils.setOnThrottledClickListener(typeView, new ApplyClickListener(this));
        ((AssetRecordAdapter) this.adapter$delegate.getValue()).onItemClick = new ShowHistoryDetailAction(this);
        LiveData coinTypeData = getAssetViewModel().coinTypes;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        coinTypeData.observe(viewLifecycleOwner, new CoinTypeListCallback(this));
        LiveData changeTypeData = getAssetViewModel().assetChangeTypes;
        LifecycleOwner changeTypeOwner = getViewLifecycleOwner();
        changeTypeData.observe(changeTypeOwner, new AssetChangeCallback(this));
        // The list content comes from the pager's records; the fragment does not fill the adapter
        // itself.
        setDataSource(((AssetRecordPager2) this.historyViewModel$delegate.getValue()).getRecords());
        AssetListViewModel assetViewModel = getAssetViewModel();
        AssetType type = AssetType.SPOT;
        // Unlike onStartLoad and onResumeLoad, these two requests do not check needsReload, so
        // every new view fetches both filter lists.
        assetViewModel.loadCoinTypes(type.getValue());
        getAssetViewModel().loadAssetChangeTypes(type.getValue());
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        return (AssetRecordAdapter) this.adapter$delegate.getValue();
    }

    // Looks a view up once and keeps it until the content view is destroyed.
    public View getViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    @Override
    public void onContentDestroyed() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the cache is emptied once the view is gone.
        onContentDestroyed();
    }

    @Override
    public Integer getLayoutResId() {
        return Integer.valueOf(R.layout.fragment_assets_history);
    }

    /** A resume reloads the filter lists that failed or never loaded (onResumeLoad). */
    @Override
    public void onResume() {
        super.onResume();
        onResumeLoad();
    }

    /** The two pickers (the coin and the change type of the records), built on first use. */
    public final CoinTypeDialogHolder getCoinTypePopup() {
        return (CoinTypeDialogHolder) this.coinTypePopup$delegate.getValue();
    }

    public final ChangeTypeDialogHolder getAssetTypePopup() {
        return (ChangeTypeDialogHolder) this.assetTypePopup$delegate.getValue();
    }

    /**
     * Builds the record adapter and gives it a shared empty-state view, inflated against the
     * recycler view, that shows when there are no records.
     */
    private final class AdapterInitializer extends Lambda<AssetRecordAdapter> implements Function0<AssetRecordAdapter> {
        AdapterInitializer() {
            super(0);
        }

        @Override
        public AssetRecordAdapter invoke() {
            AssetRecordAdapter adapter = new AssetRecordAdapter(null, 1);
            adapter.setEmptyView(AdapterUtilsKt.getItemView(AssetHistoryFragment.this.getRecyclerView(), R.layout.view_empty_common));
            return adapter;
        }
    }

    private final class CoinTypePopupInitializer extends Lambda<CoinTypeDialogHolder> implements Function0<CoinTypeDialogHolder> {
        CoinTypePopupInitializer() {
            super(0);
        }

        @Override
        public CoinTypeDialogHolder invoke() {
            Context context = AssetHistoryFragment.this.requireContext();
            String value = AssetType.SPOT.getValue();
            // The coin picker gets only the context; the chosen coin goes to
            // CoinTypeSelectedHandler.
            CoinTypeDialogHolder popup = new CoinTypeDialogHolder(context);
            popup.onSelected = new CoinTypeSelectedHandler(AssetHistoryFragment.this);
            return popup;
        }
    }

    private final class ChangeTypePopupInitializer extends Lambda<ChangeTypeDialogHolder> implements Function0<ChangeTypeDialogHolder> {
        ChangeTypePopupInitializer() {
            super(0);
        }

        @Override
        public ChangeTypeDialogHolder invoke() {
            Context context = AssetHistoryFragment.this.requireContext();
            // The change-type picker is built for the spot asset type, and the chosen type goes to
            // AssetChangeTypeSelectedHandler.
            ChangeTypeDialogHolder popup = new ChangeTypeDialogHolder(context, AssetType.SPOT.getValue());
            popup.onSelected = new AssetChangeTypeSelectedHandler(AssetHistoryFragment.this);
            return popup;
        }
    }
}
