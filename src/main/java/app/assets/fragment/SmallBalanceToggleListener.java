/*
 * Re-runs LoanAssetsFragment.filterAssetList whenever the small-balance switch changes, ignoring
 * which button fired and its new checked value.
 */
package app.assets.fragment;

import android.widget.CompoundButton;

public final class SmallBalanceToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final LoanAssetsFragment fragment;

    public SmallBalanceToggleListener(LoanAssetsFragment loanAssetsFragment) {
        this.fragment = loanAssetsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        LoanAssetsFragment.filterAssetList(this.fragment);
    }
}
