package app.main;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.MainActivityHolder;
import io.bithumb.android.R;

import w0.g;
import w0.x.b.a;

@g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SelectHomeTabAction extends w0.x.c.j implements a<w0.r> {
    public final MainActivityHolder holder;

    public SelectHomeTabAction(MainActivityHolder mainActivityHolder) {
        super(0);
        this.holder = mainActivityHolder;
    }

    @Override
    public w0.r invoke() {
        // The navigation view must already be present in the host, or the null check throws.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.holder.host.findCachedViewById(R.id.navigation);
        w0.x.c.i.c(bottomNavigationView, "navigation");
        bottomNavigationView.setSelectedItemId(global.bithumb.android.R.id.navigation_home);
        return w0.r.a;
    }
}
