package app.main;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.MainActivity;
import io.bithumb.android.R;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class SelectTradingTabAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
    public final MainActivity host;

    public SelectTradingTabAction(MainActivity host) {
        super(0);
        this.host = host;
    }

    @Override
    public kotlin.Unit invoke() {
        // Throws if the host has no navigation view cached.
        BottomNavigationView bottomNavigationView = (BottomNavigationView) this.host._$_findCachedViewById(R.id.navigation);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "navigation");
        bottomNavigationView.setSelectedItemId(global.bithumb.android.R.id.navigation_trading);
        return kotlin.Unit.INSTANCE;
    }
}
