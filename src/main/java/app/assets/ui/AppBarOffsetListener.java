/*
 * Pull-to-refresh on the loan coin page stays enabled only while the app bar offset is zero or
 * more, which is the fully expanded bar.
 */
package app.assets.ui;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener
{
	@Override
	public final void onOffsetChanged(AppBarLayout layout, int offset) {
		// Negative offsets, such as -40 while the bar collapses, disable refresh.
		LoanAssetsCoinDetailFragment.getSwipeRefreshLayoutParent(fragment).setEnabled(offset >= 0);
	}

	public AppBarOffsetListener(LoanAssetsCoinDetailFragment loanAssetsCoinDetailFragment){
		this.fragment = loanAssetsCoinDetailFragment;
	}

	public final LoanAssetsCoinDetailFragment fragment;

}
