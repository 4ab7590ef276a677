package app.main;

import androidx.fragment.app.Fragment;

import app.home.fragment.HomeFragment;

import global.bithumb.android.R;

import kotlin.Metadata;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class TabFragmentFactory extends kotlin.jvm.internal.Lambda<Fragment> implements kotlin.jvm.functions.Function1<String, Fragment> {
    public static final TabFragmentFactory INSTANCE = new TabFragmentFactory();

    public TabFragmentFactory() {
        super(1);
    }

    // Maps a tab id string to the fragment shown for that tab.
    @Override
    public Fragment invoke(String str) {
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "it");
            throw null;
        }
        // A tag that is not a decimal int throws NumberFormatException before any match.
        int parseInt = Integer.parseInt(str);
        // Each call creates a new fragment; callers must cache instances to avoid duplicates.
        if (parseInt == R.id.navigation_assets) {
            return byName("app.assets.fragment.AssetsFragment2");
        }
        if (parseInt == R.id.navigation_home) {
            return new HomeFragment();
        }
        if (parseInt == R.id.navigation_markets) {
            return marketsTab(byName("app.favorite.markets.FavoriteMarketsFragment"));
        }
        if (parseInt == R.id.navigation_trading) {
            return byName("app.common.TradeFragment");
        }
        // Any id outside the four navigation tabs is a programming error and throws.
        throw new IllegalStateException(("没有给 fragment tag：" + str + " 返回对应的 Fragment 实例。").toString());
    }

    /**
     * The tabs of other parts are built by class name (androidx FragmentFactory), so a tab's class
     * needs no compile-time link from here: each joins the tabs when its class is in the build.
     */
    private static Fragment marketsTab(Fragment fragment) {
        // The markets list reads its mode from "select_type": 0 is the tab (1 and 2 are the
        // pickers of the trade and K-line screens).
        android.os.Bundle arguments = new android.os.Bundle();
        arguments.putInt("select_type", 0);
        fragment.setArguments(arguments);
        return fragment;
    }

    private static Fragment byName(String className) {
        return new androidx.fragment.app.FragmentFactory().instantiate(TabFragmentFactory.class.getClassLoader(), className);
    }
}
