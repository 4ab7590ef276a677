/*
 * Updates the invite-commission screen from a stream of Resource states for the invite totals.
 * Each state is split by its tag: a null tag is shown through the stateful_list view, and a
 * non-null tag through swipe_refresh_layout. A success with a null tag builds the record pager and
 * links it to the tab layout. Every success then writes the commission total and the invitee
 * count. An error either fills the stateful view or, while refreshing, ends the refresh and shows
 * a toast.
 */
package app.invite;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.common.widget.ScaleTabLayout;
import io.bithumb.android.model.remote.InviteTotalBean;
import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import androidx.fragment.app.FragmentManager;
import app.util.ViewUtils;
import app.util.FormatUtils;
import app.ui.adapter.AddressPagerAdapter;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.resource.Success;
import app.util.BigDecimalUtils;
import unnamed.RefreshingRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class InviteTotalObserver<T> implements Observer<Object> {
    public final InviteCommissionActivity activity;

    public InviteTotalObserver(InviteCommissionActivity inviteCommissionActivity) {
        this.activity = inviteCommissionActivity;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        // post queues the RefreshingRunnable on the layout's message queue, so it runs on the UI
        // thread.
        if (resource instanceof PendingResult) {
            if (((PendingResult) resource).tag == null) {
                StatefulView.f((StatefulView) this.activity.findCachedView(R.id.stateful_list), null, 1);
            } else {
                ((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout)).post(new RefreshingRunnable(0, this));
            }
        } else if (resource instanceof Success) {
            Success success = (Success) resource;
            if (success.tag == null) {
                // Skipped while the activity is finishing or destroyed, so no fragments are
                // attached to a manager whose activity is going away.
                if (!this.activity.isFinishing() && !this.activity.isDestroyed()) {
                    FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    // The adapter uses the activity's own fragment manager, which is where
                    // InviteDatePickerListener and RecordStatusSelector look for these fragments.
                    AddressPagerAdapter addressPagerAdapter = new AddressPagerAdapter(supportFragmentManager);
                    // Page order matters: index 0 is InviteRecordFragment and index 1 is
                    // CommissionRecordFragment, and the titles array below must keep the same
                    // order.
                    addressPagerAdapter.setFragments(new Fragment[]{new InviteRecordFragment(), new CommissionRecordFragment()});
                    String inviteTitle = this.activity.getString(R.string.title_invite_record);
                    Intrinsics.checkNotNullExpressionValue(inviteTitle, "getString(R.string.title_invite_record)");
                    String commissionTitle = this.activity.getString(R.string.title_commission_record);
                    Intrinsics.checkNotNullExpressionValue(commissionTitle, "getString(R.string.title_commission_record)");
                    addressPagerAdapter.setTitles(new String[]{inviteTitle, commissionTitle});
                    ViewPager viewPager = (ViewPager) this.activity.findCachedView(R.id.vp_record);
                    Intrinsics.checkNotNullExpressionValue(viewPager, "vp_record");
                    viewPager.setAdapter(addressPagerAdapter);
                    ((ScaleTabLayout) this.activity.findCachedView(R.id.tab_layout)).setViewPager((ViewPager) this.activity.findCachedView(R.id.vp_record));
                    StatefulView.c((StatefulView) this.activity.findCachedView(R.id.stateful_list), false, 1);
                }
            } else if (((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout)).isRefreshing()) {
                ((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout)).post(new RefreshingRunnable(1, this));
            }
            // The totals are written for both null and non-null tags. The amount goes through
            // BigDecimalUtils.format with 8 and RoundingMode.FLOOR, then a space and USDT are
            // appended. A null amount leaves the previous text in place.
            BigDecimal commissionAmount = ((InviteTotalBean) success.data).getCommissionAmount();
            if (commissionAmount != null) {
                TextView textView = (TextView) this.activity.findCachedView(R.id.tv_commission_total);
                textView.setText(FormatUtils.newEmptyBuilder(textView, "tv_commission_total").append((CharSequence) BigDecimalUtils.format(commissionAmount, 8, RoundingMode.FLOOR, true, true)).append((CharSequence) " ").append((CharSequence) "USDT"));
            }
            Number personNum = ((InviteTotalBean) success.data).getPersonNum();
            if (personNum != null) {
                // Number.intValue drops any fraction, so a count of 12.7 shows as "12".
                int intValue = personNum.intValue();
                TextView numberView = (TextView) this.activity.findCachedView(R.id.tv_invite_number);
                Intrinsics.checkNotNullExpressionValue(numberView, "tv_invite_number");
                numberView.setText(String.valueOf(intValue));
            }
        } else if (resource instanceof ErrorResource) {
            ErrorResource errorResource = (ErrorResource) resource;
            // A null tag shows the message in the stateful view. A non-null tag shows a toast only
            // while the layout is refreshing; if it is not refreshing, nothing is shown at all.
            if (errorResource.tag == null) {
                ((StatefulView) this.activity.findCachedView(R.id.stateful_list)).d(BigDecimalUtils.getErrorMessage(errorResource.error, null, 1));
            } else if (((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout)).isRefreshing()) {
                ((SwipeRefreshLayout) this.activity.findCachedView(R.id.swipe_refresh_layout)).post(new RefreshingRunnable(2, this));
                ViewUtils.showToast(this.activity, BigDecimalUtils.getErrorMessage(errorResource.error, null, 1));
            }
        }
    }
}
