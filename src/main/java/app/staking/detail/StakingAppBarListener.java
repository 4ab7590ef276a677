/*
 * Forwards each app bar offset change to the market fragment. The offset is stored in the
 * fragment's scrollOffset field first and then passed to updateHeaderForScroll.
 */
package app.staking.detail;

import com.google.android.material.appbar.AppBarLayout;

public final class StakingAppBarListener implements AppBarLayout.OnOffsetChangedListener {
    public final StakingMarketFragment header;

    public StakingAppBarListener(StakingMarketFragment stakingMarketFragment) {
        this.header = stakingMarketFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.header.scrollOffset = i;
        this.header.updateHeaderForScroll(i);
    }
}
