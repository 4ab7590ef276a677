/*
 * Hosts a two-page buy/sell screen with a tab strip bound to a ViewPager. onCreate builds matching
 * title and fragment arrays, hands them to the pager's adapter, and then attaches observers to the
 * session LiveData and to the view model's simplex risk data. The options menu offers an order
 * entry that opens the purchase history for logged-in users and otherwise launches login through
 * an IntentLauncher resolved from Koin. The static Companion lets other code open this screen as
 * an AlertMarker.
 */
package io.bithumb.android.assets.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.asset.viewmodel.AssetsViewModel;
import app.assets.ui.OtcBuyFragment;
import app.assets.ui.SellCryptoFragment;
import app.assets.ui2.BuyRiskObserver;
import app.assets.ui2.BuyStateObserver;
import app.base2.BaseActivity;
import app.session.SessionManager;
import app.web.navigation.alert.AlertMarker;
import app.web.navigation.external.IntentLauncher;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ScaleTabLayout;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;


import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BuyCryptoActivity extends BaseActivity {

    /**
     * Single static instance whose open method is the AlertMarker entry point.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Resolved lazily with this activity as the lifecycle owner; first used when the risk observer
     * is attached in onCreate.
     */
    public final Lazy viewModel$delegate = kotlin.LazyKt.lazy(new BuyCryptoActivity$$special$$inlined$viewModel$1(this, null, null));
    /**
     * Yields the SessionManager; it serves both the session observer and the login check in the
     * options menu.
     */
    public final Lazy accountRepository$delegate = kotlin.LazyKt.lazy(new BuyCryptoActivity$$special$$inlined$inject$1(this, null, null));
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_crypto);

        ViewUtils.setupToolbar(this, getString(R.string.assets_buy_crypto), false, null, 6);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // The object built here is set as the pager's adapter below; titles and fragments are
        // given to it in matching order, with buy at index 0 and sell at index 1.
        s0.h.c.b.a.a pagerAdapter = new s0.h.c.b.a.a(supportFragmentManager);
        String[] titles = new String[2];
        String string = getString(R.string.title_assets_buy);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_assets_buy)");
        titles[0] = string;
        String string2 = getString(R.string.title_assets_sell);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.title_assets_sell)");
        titles[1] = string2;
        pagerAdapter.i_3 = titles;
        Fragment[] fragments = new Fragment[2];
        Fragment buyCryptoFragment = new OtcBuyFragment();
        // Each fragment gets an empty argument bundle rather than none.
        buyCryptoFragment.setArguments(new Bundle());
        fragments[0] = buyCryptoFragment;
        Fragment sellCryptoFragment = new SellCryptoFragment();
        sellCryptoFragment.setArguments(new Bundle());
        fragments[1] = sellCryptoFragment;
        pagerAdapter.o(fragments);
        ViewPager vp_buy_sell = (ViewPager) _$_findCachedViewById(R.id.vp_buy_sell);
        Intrinsics.checkNotNullExpressionValue(vp_buy_sell, "vp_buy_sell");
        vp_buy_sell.setAdapter(pagerAdapter);
        ScaleTabLayout tab_layout = (ScaleTabLayout) _$_findCachedViewById(R.id.tab_layout);
        ViewPager vp_buy_sell2 = (ViewPager) _$_findCachedViewById(R.id.vp_buy_sell);
        Intrinsics.checkNotNullExpressionValue(vp_buy_sell2, "vp_buy_sell");
        // The tab layout is bound to the same cached pager instance that already holds the
        // adapter.
        tab_layout.setViewPager(vp_buy_sell2);
        ((SessionManager) accountRepository$delegate.getValue()).getSessionLiveData().observe(this, new BuyStateObserver<>(this));
        ((AssetsViewModel) viewModel$delegate.getValue()).simplexRiskData.observe(this, new BuyRiskObserver(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // A null menu is rejected with an exception naming the parameter; otherwise the order menu
        // is inflated, and returning true keeps it shown.
        if (menu != null) {
            getMenuInflater().inflate(R.menu.menu_buy_crypto_order, menu);
            return true;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "menu");
        throw null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // A null item becomes a null id, which skips straight to the superclass call.
        Integer itemId = menuItem != null ? Integer.valueOf(menuItem.getItemId()) : null;
        if (itemId != null && itemId.intValue() == R.id.menu_order) {
            // Logged-out users are sent to login instead of the history screen; the launcher is
            // fetched from the Koin root scope on each tap rather than held in a field.
            if (!((SessionManager) accountRepository$delegate.getValue()).isLoggedIn()) {
                app.util.BigDecimalUtils.launchLogin((IntentLauncher) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this).getRootScope().get(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null), this, null, 2, null);
            } else {
                startActivity(new Intent(this, BuyCryptoHistoryActivity.class));
            }
        }
        // The superclass result is returned even when the order item was handled here.
        return super.onOptionsItemSelected(menuItem);
    }

    // Looks up a view by id once and caches it for later calls.
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        // A cached null is treated as a miss, so a missing id is looked up again on each call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    public static final class Companion implements AlertMarker {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        /** Opens the buy-crypto screen (the home header's "buy crypto" entry). */
        @Override
        public void open(android.content.Context context) {
            // Starts the screen with no extras, since onCreate reads nothing from the intent.
            context.startActivity(new Intent(context, BuyCryptoActivity.class));
        }
    }
}
