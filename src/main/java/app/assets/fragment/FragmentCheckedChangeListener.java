/*
 * Re-runs the spot fragment's filters each time the watched compound button changes, ignoring both
 * the button and the new checked value passed in.
 */
package app.assets.fragment;

import android.widget.CompoundButton;

public final class FragmentCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SpotAssetsFragment fragment;

    public FragmentCheckedChangeListener(SpotAssetsFragment spotAssetsFragment) {
        this.fragment = spotAssetsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SpotAssetsFragment.applyFilters(this.fragment);
    }
}
