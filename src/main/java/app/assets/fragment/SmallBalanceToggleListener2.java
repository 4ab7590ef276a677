/*
 * Re-applies AssetsFragment3's list filters every time the watched switch changes state; the new
 * checked value is not used here.
 */
package app.assets.fragment;

import android.widget.CompoundButton;

public final class SmallBalanceToggleListener2 implements CompoundButton.OnCheckedChangeListener {
    public final AssetsFragment3 fragment;

    public SmallBalanceToggleListener2(AssetsFragment3 assetsFragment) {
        this.fragment = assetsFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AssetsFragment3.applyFilters(this.fragment);
    }
}
