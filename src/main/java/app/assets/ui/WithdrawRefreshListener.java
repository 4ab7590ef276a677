/*
 * Pull-to-refresh handler for the loan coin detail page: it marks the view model as refreshing
 * first, then asks the fragment to reload its data.
 */
package app.assets.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class WithdrawRefreshListener implements SwipeRefreshLayout.OnRefreshListener
{
	public WithdrawRefreshListener(LoanAssetsCoinDetailFragment loanAssetsCoinDetailFragment){
		this.fragment = loanAssetsCoinDetailFragment;
	}
	@Override
	public final void onRefresh() {
		fragment.getViewModel().setRefreshing(true);
		fragment.refreshData();
	}

	public final LoanAssetsCoinDetailFragment fragment;
}
