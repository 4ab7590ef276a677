/*
 * Shows one coin's detail screen for an asset type and coin type taken from the launch values: a
 * balance block with a converted unit price, a list of asset records, and deposit, transfer,
 * withdraw and trading buttons. Most collaborators sit in fields of type e, each created from an
 * injector or factory object and read through getValue(). onCreate wires views, click listeners
 * and LiveData observers, then calls refreshData. refreshData loads the asset list and tickers,
 * refreshes the rate map, sets up the record pager and loads coin configs. The retry hooks call
 * reloadData instead.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.util.AdapterUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;

import app.agreement.CoinUnitRepository;
import app.agreement.RateMapRepository;
import app.asset.viewmodel.AssetCoinConfigLoader;
import app.asset.viewmodel.AssetRecordPager2;
import app.asset.viewmodel.AssetsViewModel2;
import app.assets.picker.TickerPickerDialog;
import app.assets.ui2.AppBarOffsetListener;
import app.assets.ui2.AssetRecordDetailClick;
import app.assets.ui2.AssetsCoinDetailObserver;
import app.assets.ui2.AssetsCoinDetailSubscriber;
import app.assets.ui2.AssetsWithdrawClick;
import app.assets.ui2.DepositClickListener;
import app.assets.ui2.RecordLoadCallback;
import app.assets.ui2.RefreshListener;
import app.assets.ui2.TradeTickerFilter;
import app.assets.ui2.TradingIconSubscriber;
import app.assets.ui2.TransferClickListener;
import app.base.config.AppPreferences;
import app.base.loadmore.ListDividersKt;
import app.base2.StatefulListActivity;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.adapter.AssetRecordAdapter;
import io.bithumb.android.assets.widget.AssetsCoinUnitPriceTextView;
import io.bithumb.android.model.remote.AssetCoinConfig;
import io.bithumb.android.model.remote.AssetRecordBean;
import io.bithumb.android.model.remote.CoinUnit;

import java.util.HashMap;

import p0.w.v;

import s0.i.a.c.k.a0;

import unnamed.CoinDetailObserver;

import w0.e;
import w0.j;

/**
 * Coin detail screen: balance, unit price, asset records and deposit / transfer / withdraw / trading actions.
 */
public final class AssetsCoinDetailOldActivity extends StatefulListActivity<j<? extends AssetRecordBean, ? extends AssetCoinConfig>> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Launch values keyed "assetType" and "coinType"; getAssetType and getCoinType cast them to
     * String for the asset list load, the record pager and the record adapter.
     */
    public final e assetTypeArg      = v.k(this, "assetType");
    public final e coinTypeArg       = v.k(this, "coinType");
    public final e countArg          = v.m(this, "count", null);
    /**
     * Filled by SettingsInjector, which yields an OrderDialogLauncher.
     */
    public final e settingsRepository  = a0.C3(new SettingsInjector(this, null, null));
    /**
     * Yields a RateMapRepository; getCoinConfigRepo reads it for the unit rate bound into the
     * price view and for rate map refreshes.
     */
    public final e coinConfigRepository = a0.C3(new CoinConfigInjector(this, null, null));

    /**
     * Yields the CoinUnitRepository that CoinUnitLookup queries for each unit string.
     */
    public final e coinUnitRepository  = a0.C3(new CoinUnitRepoInjector(this, null, null));
    /**
     * Yields the AssetCoinConfigLoader whose coinConfigs are observed in onCreate and whose
     * loadCoinConfigs runs only from refreshData.
     */
    public final e coinDetailViewModel = a0.C3(new DetailViewModelInjector(this, null, null));
    /**
     * Yields a SessionManager through PreferenceInjector.
     */
    public final e preferenceStore     = a0.C3(new PreferenceInjector(this, null, null));

    /**
     * Built by passing AppPreferences.getFirstUnitLiveData() and a CoinUnitLookup to v.r1, then
     * handed to the price view in onCreate.
     */
    public final LiveData<CoinUnit> coinUnitLiveData;

    /**
     * Map from view id to found View, created on the first findCachedView call.
     */
    public HashMap viewCache;
    /**
     * Record list adapter made by RecordAdapterFactory; getListAdapter hands it to the base list
     * activity.
     */
    public final e recordAdapter;

    /**
     * AssetRecordPager2 that refreshData gives the coin type and whose records feed
     * observeListing.
     */
    public final e assetsViewModelLazy;
    /**
     * AssetsViewModel2 behind getWithdrawViewModel; it loads the asset list and tickers that
     * onCreate observes.
     */
    public final e withdrawViewModelLazy;


    /**
     * TickerPickerDialog built by RefreshSetup, with a RecordLoadCallback as its pick listener.
     */
    public final e assetsListHelper;

    public AssetsCoinDetailOldActivity() {
        super();

        /* 코인 단위 */
        LiveData<String> unitLiveData = AppPreferences.getFirstUnitLiveData();
        // CoinUnitLookup reads coinUnitRepository, which is already assigned here because Java
        // runs field initializers right after super() and before the rest of the constructor body.
        coinUnitLiveData = v.r1(unitLiveData, new CoinUnitLookup());

        recordAdapter = a0.C3(new RecordAdapterFactory());

        withdrawViewModelLazy = a0.C3(new WithdrawViewModelInjector(this, null, null));

        assetsViewModelLazy = a0.C3(new AssetsViewModelInjector(this, null, null));
        assetsListHelper = a0.C3(new RefreshSetup());
    }

    /**
     * Maps a unit string u to coinUnitRepository.observeCoinUnit(u); a null unit skips the
     * repository and yields null.
     */
    private class CoinUnitLookup extends w0.x.c.j implements w0.x.b.l<String, LiveData<CoinUnit>> {
        CoinUnitLookup() {
            super(1);
        }

        @Override
        public LiveData<CoinUnit> invoke(String unit) {
            if (unit != null) {
                return ((CoinUnitRepository)coinUnitRepository.getValue()).observeCoinUnit(unit);
            }
            return null;
        }
    }

    public final void refreshData() {
        getWithdrawViewModel().loadAssetList(getAssetType(), getCoinType());
        // These literal arguments are repeated in reloadData, so a change to one call should be
        // matched in the other.
        getWithdrawViewModel().loadTickers("ALL", "v1.0.0");
        getCoinConfigRepo().refreshRateMap();
        // The pager gets the coin type before getRecords is read and attached to the list through
        // observeListing.
        getAssetsViewModel().setCoinType(getCoinType());
        observeListing(getAssetsViewModel().getRecords());
        ((AssetCoinConfigLoader)coinDetailViewModel.getValue()).loadCoinConfigs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before any findCachedView call, since lookups go through findViewById on this
        // layout and a miss before inflation would return null.
        this.setContentView(R.layout.assets_activity_coin_detail_old);

        v.E0(this,getCoinType(),false,null,6);

        // The base list's refresh layout is switched off, as isRefreshEnabled also returns false,
        // while the swipe_refresh_layout_parent view below still gets colors and a
        // RefreshListener.
        getRefreshLayout().setEnabled(false);

        RecyclerView recyclerView = this.getRecyclerView();
        Context thisContext = (Context)this;
                // Vertical, non-reversed list; the divider decoration comes from the shared list
                // helper.
                recyclerView.setLayoutManager(new LinearLayoutManager(thisContext, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(ListDividersKt.createDividerDecoration((Context)this));

        // Fetched through the view cache; the second fetch of this id below, for the refresh
        // listener, is answered from the map without another findViewById.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)this.findCachedView(R.id.swipe_refresh_layout_parent);
        refreshLayout.setColorSchemeColors(v.b1((Context)this, io.bithumb.android.common.R.attr.colorSecondary));

        ((AssetsCoinUnitPriceTextView)this.findCachedView(R.id.tv_available_dollar)).bind("0", this.getCoinType(),
                AppPreferences.getFirstUnitLiveData(), this.getCoinConfigRepo().getUnitRate(this.getCoinType()),
                this.coinUnitLiveData);

        ((SwipeRefreshLayout)this.findCachedView(R.id.swipe_refresh_layout_parent)).setOnRefreshListener(new RefreshListener(this));
        ((AppBarLayout)this.findCachedView(R.id.appBarLayout)).a(new AppBarOffsetListener(this));
        // Each of the four action TextViews is passed to v.a with its own listener object that
        // receives this activity.
        TextView depositView =  (TextView)this.findCachedView(R.id.tv_deposit);
        v.a(depositView, new DepositClickListener(this));
        TextView transferView = (TextView)this.findCachedView(R.id.tv_transfer);
        v.a(transferView, new TransferClickListener(this));
        TextView assetsWithdrawView = (TextView)this.findCachedView(R.id.tv_withdraw);
        v.a(assetsWithdrawView, new AssetsWithdrawClick(this));
        TextView tradeFilterView = (TextView)this.findCachedView(R.id.tv_trading);
        v.a(tradeFilterView, new TradeTickerFilter(this));
        AssetRecordAdapter adapter = (AssetRecordAdapter)this.recordAdapter.getValue();
        // Taps on a record go to AssetRecordDetailClick, which receives this activity.
        adapter.recordClickListener = new AssetRecordDetailClick(this);
        // With the activity as lifecycle owner, LiveData delivers only while it is at least
        // started and removes these observers when it is destroyed.
        getWithdrawViewModel().assetList.observe(this, new AssetsCoinDetailSubscriber(this));
        getWithdrawViewModel().tickers.observe(this, new TradingIconSubscriber(this));
        ((AssetCoinConfigLoader)this.coinDetailViewModel.getValue()).coinConfigs.observe(this, new AssetsCoinDetailObserver(this));
        // The "withdraw_success" and "transfer_success" bus events share CoinDetailObserver, told
        // apart by its first argument, 0 or 1.
        LiveEventBus.get().with("withdraw_success", String.class).observe(this, new CoinDetailObserver(0, this));
        LiveEventBus.get().with("transfer_success",String.class).observe(this, new CoinDetailObserver(1, this));
        // Loading starts only after every observer above is registered.
        this.refreshData();
    }

    @Override
    public BaseQuickAdapter getListAdapter() {
        // Exposes the record adapter to StatefulListActivity as a BaseQuickAdapter.
        return (BaseQuickAdapter)((AssetRecordAdapter)this.recordAdapter.getValue());
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    /**
     * Left empty, as is onLoadComplete; only onLoadFinished reacts, by hiding the stateful view's
     * loading state.
     */
    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onLoadFinished() {
        this.getStatefulView().showLoading(false);
    }

    /**
     * Both retry paths call reloadData, which does not touch the record pager or reload coin
     * configs.
     */
    @Override
    public void onRetry() {
        super.onRetry();
        this.reloadData();
    }

    @Override
    public void onRetryClick() {
        super.onRetryClick();
        this.reloadData();
    }


    /**
     * Looks a view up once and caches it under its boxed id; an id with no view stores null, which
     * the next call treats as a miss and searches again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public final String getAssetType() {
        return (String)this.assetTypeArg.getValue();
    }

    /**
     * Returns the AssetsViewModel2 used for the asset list and tickers.
     */
    public final AssetsViewModel2 getWithdrawViewModel() {
        return (AssetsViewModel2)this.withdrawViewModelLazy.getValue();
    }
    public final String getCoinType() {
        return (String)this.coinTypeArg.getValue();
    }

    /**
     * Returns the RateMapRepository held in coinConfigRepository.
     */
    public final RateMapRepository getCoinConfigRepo() {
        return (RateMapRepository)this.coinConfigRepository.getValue();
    }

    public final AssetRecordPager2 getAssetsViewModel() {
        return (AssetRecordPager2)this.assetsViewModelLazy.getValue();
    }

    /**
     * Builds the record adapter for this screen's asset type and gives it an empty-state view
     * inflated from view_empty_common_wrap with the recycler view as parent.
     */
    private final class RecordAdapterFactory extends w0.x.c.j implements w0.x.b.a<AssetRecordAdapter> {
        RecordAdapterFactory() {
            super(0);
        }

        @Override
        public final AssetRecordAdapter invoke() {
            AssetRecordAdapter recordAdapter = new AssetRecordAdapter( AssetsCoinDetailOldActivity.this.getAssetType());
            View emptyView = AdapterUtilsKt.getItemView(AssetsCoinDetailOldActivity.this.getRecyclerView(), R.layout.view_empty_common_wrap);
            recordAdapter.setEmptyView(emptyView);
            return recordAdapter;
        }

    }

    /**
     * Builds the TickerPickerDialog for assetsListHelper; RecordLoadCallback is given this
     * RefreshSetup instance, not the activity.
     */
    private final class RefreshSetup extends w0.x.c.j implements w0.x.b.a<TickerPickerDialog> {
        RefreshSetup() {
            super(0);
        }

        @Override
        public final TickerPickerDialog invoke() {
            TickerPickerDialog dialog = new TickerPickerDialog(AssetsCoinDetailOldActivity.this);
            dialog.tickerPickListener = new RecordLoadCallback(this);
            return dialog;
        }



    }

    /**
     * Repeats the asset list, ticker and rate map steps of refreshData without resetting the pager
     * or reloading coin configs.
     */
    public final void reloadData() {
        AssetsViewModel2 viewModel = this.getWithdrawViewModel();
        viewModel.loadAssetList(this.getAssetType(), this.getCoinType());
        viewModel.loadTickers("ALL", "v1.0.0");
        this.getCoinConfigRepo().refreshRateMap();
    }
}
