/*
 * Forwards each app bar offset change to StakingAssetsFragment2, first storing it through
 * setScrollOffset and then passing the same value to applyScrollOffset.
 */
package app.staking.detail;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final StakingAssetsFragment2 owner;

    public AppBarOffsetListener(StakingAssetsFragment2 myStakingFragment) {
        this.owner = myStakingFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        StakingAssetsFragment2 myStakingFragment = this.owner;
        myStakingFragment.setScrollOffset(i);
        myStakingFragment.applyScrollOffset(i);
    }
}
