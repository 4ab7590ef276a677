/*
 * Pager adapter for three staking asset tabs whose titles come from string resources in
 * constructor order. Each tab is built as a StakingAssetsFragment with a status filter chosen by
 * its position.
 */
package app.staking.detail;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.Fragment;

import io.bithumb.android.user.R;

@SuppressLint("WrongConstant")
public final class StakingPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * getCount returns this array's length, 3, so positions run from 0 to 2, and getPageTitle
     * indexes the array directly.
     */
    public final String[] titles;

    // Tab 0 shows all projects, tabs 1 and 2 filter by status 0 and 1
    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return StakingAssetsFragment.factory.newInstance(null);
        }
        if (i != 1) {
            // Any position other than 1 or 2 falls back to the fragment with no status.
            return i != 2 ? StakingAssetsFragment.factory.newInstance(null) : StakingAssetsFragment.factory.newInstance(1);
        }
        return StakingAssetsFragment.factory.newInstance(0);
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles[i];
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    public StakingPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, 1);
        this.titles = new String[]{context.getString(R.string.assets_all), context.getString(R.string.staking_locking),
                context.getString(R.string.staking_expired)};
    }
}
