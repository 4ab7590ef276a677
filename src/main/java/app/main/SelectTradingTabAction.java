package app.main;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.R;

import w0.g;
import w0.x.b.a;

@g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SelectTradingTabAction extends w0.x.c.j implements a<w0.r> {
    public final TradingHolder holder;

    public SelectTradingTabAction(TradingHolder tradingHolder) {
        super(0);
        this.holder = tradingHolder;
    }

    @Override
    public w0.r invoke() {
        // Throws if the host has no navigation view cached.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.holder.host.findCachedViewById(R.id.navigation);
        w0.x.c.i.c(bottomNavigationView, "navigation");
        bottomNavigationView.setSelectedItemId(global.bithumb.android.R.id.navigation_trading);
        return w0.r.a;
    }
}
