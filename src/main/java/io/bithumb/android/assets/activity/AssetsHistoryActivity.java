/*
 * Shows asset history in two swipeable pages, spot assets first and loan assets second, with
 * titled tabs from a ScaleTabLayout bound to the ViewPager. Other screens open it through start or
 * createIntent, which put the given asset type on the intent under "assetsType". onCreate builds
 * the pager from the layout and does not read that extra.
 */
package io.bithumb.android.assets.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.assets.ui.AssetHistoryFragment;
import app.assets.ui.LoanAssetListFragment;
import app.base2.BaseActivity;

import io.bithumb.android.assets.R;
import io.bithumb.android.common.widget.ScaleTabLayout;

import java.util.HashMap;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;

public final class AssetsHistoryActivity  extends BaseActivity  {
    /**
     * Id-to-View map, created on first use by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Adds the asset type as the "assetsType" string extra on an intent aimed at this activity.
     */
    public static final Intent createIntent(Context context, String assetsType) {
        Intent intent = new Intent(context, AssetsHistoryActivity.class).putExtra("assetsType", assetsType);

        return intent;
    }

    public static final void start(Context context, String assetsType) {
        context.startActivity(createIntent(context, assetsType));
    }

    @Override
    public  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_assets_history);
        ViewUtils.setupToolbar(this, getString(R.string.title_assets_history),false,null,6);
        androidx.fragment.app.FragmentManager fragmentManager = this.getSupportFragmentManager();
        app.ui.adapter.AddressPagerAdapter pagerAdapter = new app.ui.adapter.AddressPagerAdapter(fragmentManager);
        // Title order must match the fragment array below: index 0 spot with AssetHistoryFragment,
        // index 1 loan with LoanAssetListFragment.
        String[] titles = new String[2];
        String spot = this.getString(R.string.title_spot_assets);
        titles[0] = spot;
        String loan = this.getString(R.string.title_loan_assets);
        titles[1] = loan;
        pagerAdapter.setTitles(titles);

        pagerAdapter.setFragments(new Fragment[] { (Fragment)(new AssetHistoryFragment())
            , (Fragment)(new LoanAssetListFragment()) });
        // The pager gets its adapter before the tab layout is bound, so the tabs attach to a pager
        // that already has its pages.
        ViewPager pager = (ViewPager)this.findCachedView(R.id.vp_assets_history);
        pager.setAdapter(pagerAdapter);
        ScaleTabLayout tabs = (ScaleTabLayout)this.findCachedView(R.id.tab_layout);
        // Re-reads the same pager from the view cache, so the adapter and the tab layout work on
        // one view.
        pager = (ViewPager)this.findCachedView(R.id.vp_assets_history);
        tabs.setViewPager(pager);
    }

      /**
       * A found view is stored by id; a null result is stored too and looked up again on the next
       * call.
       */
      public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View arrow = (View)this.viewCache.get(id);
        if (arrow== null) {
            arrow = this.findViewById(id);
            this.viewCache.put(id, arrow);
        }

        return arrow;
    }
}
