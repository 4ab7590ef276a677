package app.main;

import androidx.fragment.app.Fragment;

import global.bithumb.android.R;

import kotlin.jvm.functions.Function1;

public final class TabFragmentRegistry {

    public static final Function1<String, Fragment> fragmentFactory = TabFragmentFactory.INSTANCE;

    /**
     * Tab ids are stored as strings so they can serve as fragment tags; TabFragmentFactory parses
     * them back to ints.
     */
    public static final String[] tabIds = {
            String.valueOf(R.id.navigation_home),
            String.valueOf(R.id.navigation_trading),
            String.valueOf(R.id.navigation_assets),
            String.valueOf(R.id.navigation_markets)
    };
}
