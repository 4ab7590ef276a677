/*
 * Pull-to-refresh handler for the commission screen. It first reloads the activity's own data with
 * loadData(true). It then forces a reload on each InviteRecordFragment and
 * CommissionRecordFragment that is not detached among the activity's fragments.
 */
package app.invite;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.util.List;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final InviteCommissionActivity activity;

  @Override
  public final void onRefresh() {
    this.activity.loadData(true);
    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
    List<Fragment> fragments = supportFragmentManager.getFragments();

    // getFragments returns only fragments added to this manager, so child fragments nested inside
    // them are not visited.
    for (Fragment fragment : fragments) {
      if (fragment instanceof InviteRecordFragment) {
        InviteRecordFragment inviteRecordFragment = (InviteRecordFragment) fragment;
        // Detached fragments are skipped. The continue skips the second type check once an invite
        // record fragment has been reloaded.
        if (!inviteRecordFragment.isDetached()) {
          inviteRecordFragment.getViewModel().load(true);
          continue;
        }
      }

      if (fragment instanceof CommissionRecordFragment) {
        CommissionRecordFragment commissionRecordFragment = (CommissionRecordFragment) fragment;
        if (!commissionRecordFragment.isDetached()) {
          // true requests a fresh load, matching the flag passed to the activity's loadData above.
          commissionRecordFragment.getViewModel().load(true);
        }
      }
    }
  }

  public SwipeRefreshListener(InviteCommissionActivity activity) {
    super();
    this.activity = activity;
  }

}
