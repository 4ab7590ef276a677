/*
 * Pager adapter for four staking list tabs, titled from string resources for all, underway, coming
 * and ended. Each position builds a new StakingListFragment with a status filter, and the page
 * count follows the titles array.
 */
package app.staking.detail;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.bithumb.android.user.R;
import androidx.fragment.app.FragmentStatePagerAdapter;

@SuppressLint({"WrongConstant"})
public final class StakingTabAdapter extends FragmentStatePagerAdapter {
    public final String[] titles;

    public StakingTabAdapter(Context context, FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on screen reaches
        // the resumed state.
        super(fragmentManager, 1);
        this.titles = new String[]{context.getString(R.string.assets_all), context.getString(R.string.staking_underway), context.getString(R.string.staking_coming), context.getString(R.string.staking_ended)};
    }

    @Override
    public Fragment getItem(int i) {
        // Positions map to filters as 0 to null, 1 to 1, 2 to 0 and 3 to 2. Any other position
        // also gets null, the same as the all tab.
        if (i == 0) {
            return StakingListFragment.Companion.newInstance(null);
        }
        if (i == 1) {
            return StakingListFragment.Companion.newInstance(1);
        }
        if (i == 2) {
            return StakingListFragment.Companion.newInstance(0);
        }
        if (i != 3) {
            return StakingListFragment.Companion.newInstance(null);
        }
        return StakingListFragment.Companion.newInstance(2);
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return this.titles[i];
    }
}
