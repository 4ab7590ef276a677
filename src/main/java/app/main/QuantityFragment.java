package app.main;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.R;

import w0.g;
import w0.x.b.a;

@g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class QuantityFragment extends w0.x.c.j implements a<w0.r> {
    public final BuyCryptoChannelsHolder holder;

    public QuantityFragment(BuyCryptoChannelsHolder buyCryptoChannelsHolder) {
        super(0);
        this.holder = buyCryptoChannelsHolder;
    }

    @Override
    public w0.r invoke() {
        // Throws if the navigation view is not found in the host's cache.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.holder.host.findCachedViewById(R.id.navigation);
        w0.x.c.i.c(bottomNavigationView, "navigation");
        bottomNavigationView.setSelectedItemId(global.bithumb.android.R.id.navigation_markets);
        return w0.r.a;
    }
}
