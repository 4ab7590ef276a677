/*
 * No-argument callback that switches StakingActivity's bottom navigation to the staking-market
 * tab, reaching the activity through the wrapped MarketTabCallback. Selecting by item id goes
 * through the navigation view's normal selection path, so a selection listener set on that view
 * handles the change.
 */
package app.staking.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.bithumb.android.user.R;
import io.bithumb.android.user.staking.StakingActivity;

public final class MarketTabSelector extends Lambda<Unit> implements Function0<Unit> {
    public final StakingActivity.MarketTabCallback listener;

    @Override
    public Unit invoke() {
        BottomNavigationView bottomNavigationView = (BottomNavigationView) listener.activity.findView(R.id.bottom_navigation);
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottom_navigation");
        bottomNavigationView.setSelectedItemId(R.id.navigation_staking_market);
        return Unit.INSTANCE;
    }

    public MarketTabSelector(StakingActivity.MarketTabCallback callback) {
        // Arity 0 matches the argument-free invoke.
        super(0);
        this.listener = callback;
    }
}
