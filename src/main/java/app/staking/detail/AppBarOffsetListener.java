package app.staking.detail;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Stores the latest app bar offset before applying it, so the fragment can reapply it later.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MyStakingFragment owner;

    public AppBarOffsetListener(MyStakingFragment myStakingFragment) {
        this.owner = myStakingFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        MyStakingFragment myStakingFragment = this.owner;
        myStakingFragment.scrollOffset = i;
        myStakingFragment.applyScrollOffset(i);
    }
}
