/*
 * Shows one coin's details in two pager tabs, AssetCoinDetailFragment at index 0 and
 * LoanAssetsCoinDetailFragment at index 1, both given the coin code from the intent.
 * Navigator.launch builds that intent with the assetType, coinType and optional count extras,
 * which the lazy fields read back. When assetType equals the value of AssetType.LEVER, the screen
 * opens on the second tab. Views are looked up once and cached by id.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.assets.ui.AssetCoinDetailFragment;
import app.assets.ui.LoanAssetsCoinDetailFragment;
import app.base2.BaseActivity;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.model.AssetType;

import java.math.BigDecimal;
import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 코인상세
 */
public final class AssetsCoinDetailActivity extends BaseActivity {
    /** The extras that name the coin and the account type (as the spot list passes them). */
    public static final String KEY_COIN_TYPE = "coinType";
    public static final String KEY_ASSET_TYPE = "assetType";
    /**
     * The launcher holds no state, so one static instance serves every call.
     */
    public static final AssetsCoinDetailActivity.Navigator navigator = new AssetsCoinDetailActivity.Navigator((DefaultConstructorMarker) null);
    /**
     * Read from the intent on first access, and used for the toolbar title and for both fragments.
     */
    public final Lazy coinTypeArg = ViewUtils.intentExtra(this, "coinType");
    /**
     * The optional "count" extra, null when launch got no availableCount; onCreate casts it to
     * BigDecimal.
     */
    public final Lazy availableCount = ViewUtils.intentExtraOrNull(this, "count", null);
    /**
     * assetType 인자 타입
     */
    public final Lazy assetTypeArg = ViewUtils.intentExtra(this, "assetType");
    /**
     * Maps view ids to the views found by getCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.assets_activity_coin_detail);
        ViewUtils.setupToolbar(this, this.getCoinType(), false, null, 6);
        androidx.fragment.app.FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        app.ui.adapter.AddressPagerAdapter pagerAdapter = new app.ui.adapter.AddressPagerAdapter(supportFragmentManager);
        // Titles and fragments share indexes: 0 is spot and 1 is loan, and the LEVER switch below
        // relies on index 1.
        String[] titles = new String[2];
        String title = this.getString(R.string.title_spot_assets);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_spot_assets)");
        titles[0] = title;
        title = this.getString(R.string.title_loan_assets);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.title_loan_assets)");
        titles[1] = title;
        pagerAdapter.setTitles(titles);
        Fragment[] fragments = new Fragment[2];
        String spotCoinType = this.getCoinType();
        BigDecimal available = (BigDecimal) this.availableCount.getValue();
        // A null coin code fails the Kotlin parameter check here, before any fragment is built.
        if(spotCoinType == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        }
        Fragment spotFragment = new AssetCoinDetailFragment();
        Bundle spotArgs = new Bundle();
        spotArgs.putString("coinType", spotCoinType);
        // The count is passed as the BigDecimal's text, so 12.50 stays "12.50"; without a count,
        // the coinAvailable key is absent.
        if(available != null) {
            spotArgs.putString("coinAvailable", available.toString());
        }
        spotFragment.setArguments(spotArgs);
        fragments[0] = spotFragment;
        String loanCoinType = this.getCoinType();
        if(loanCoinType == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "coinType");
            throw null;
        }
        Fragment loanFragment = new LoanAssetsCoinDetailFragment();
        Bundle loanArgs = new Bundle();
        // The loan fragment gets only the coin code, with no available count.
        loanArgs.putString("coinType", loanCoinType);
        loanFragment.setArguments(loanArgs);
        fragments[1] = loanFragment;
        pagerAdapter.setFragments(fragments);
        ViewPager vp_assets_coin = (ViewPager) this.getCachedView(R.id.vp_assets_coin);
        Intrinsics.checkNotNullExpressionValue(vp_assets_coin, "vp_assets_coin");
        vp_assets_coin.setAdapter(pagerAdapter);
        ViewPager tabPager = (ViewPager) this.getCachedView(R.id.vp_assets_coin);
        Intrinsics.checkNotNullExpressionValue(tabPager, "vp_assets_coin");
        ((ScaleTabLayout) this.getCachedView(R.id.tab_layout)).setViewPager(tabPager);
        String assetType = (String) this.assetTypeArg.getValue();
        // Only the LEVER asset type opens on page 1, and both the tab layout and the pager are
        // moved there; any other value, including null, stays on page 0.
        if(Intrinsics.areEqual(assetType, AssetType.LEVER.getValue())) {
            ((ScaleTabLayout) this.getCachedView(R.id.tab_layout)).setCurrentTab(1, false);
            vp_assets_coin = (ViewPager) this.getCachedView(R.id.vp_assets_coin);
            Intrinsics.checkNotNullExpressionValue(vp_assets_coin, "vp_assets_coin");
            vp_assets_coin.setCurrentItem(1);
        }

    }

    /**
     * Finds each view by id once and stores it; a stored null reads back as a miss and is searched
     * again.
     */
    public View getCachedView(int i) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if(view == null) {
            view = this.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }

        return view;
    }

    public final String getCoinType() {
        return (String)this.coinTypeArg.getValue();
    }

    public static final class Navigator {
        /**
         * context, assetType and coinType must be non-null. They are checked in that order, and
         * the first null throws through the Kotlin parameter check before any intent exists.
         */
        public final void launch(Context context, String assetType, String coinType, BigDecimal availableCount) {
            if(context != null) {
                if(assetType != null) {
                    if(coinType != null) {
                        Intent intent = new Intent(context, AssetsCoinDetailActivity.class);
                        intent.putExtra("assetType", assetType);
                        intent.putExtra("coinType", coinType);
                        if(availableCount != null) {
                            // Stored as a Serializable BigDecimal under "count", which
                            // availableCount reads back.
                            intent.putExtra("count", availableCount);
                        }

                        context.startActivity(intent);
                    } else {
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "coinType");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetType");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
        }

        /**
         * The marker carries no data; navigator passes null.
         */
        public Navigator(DefaultConstructorMarker marker) {
        }
    }
}
