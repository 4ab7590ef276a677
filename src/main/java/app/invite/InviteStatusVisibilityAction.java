/*
 * Switches the commission screen header between the status text and the date text based on an
 * integer. A value of 0 shows tv_status and hides tv_date, 1 does the reverse, and any other value
 * leaves both views unchanged.
 */
package app.invite;

import android.view.View;
import android.widget.TextView;

import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InviteStatusVisibilityAction extends Lambda<Unit> implements Function1<Integer, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(Integer value) {
    int it = value.intValue();
    if (it != 0) {
      if (it == 1) {
        View tvStatus = (TextView) this.activity.findCachedView(R.id.tv_status);
        // 8 is View.GONE and 0 is View.VISIBLE, so the hidden view also gives up its layout space.
        tvStatus.setVisibility(8);
        View tvDate = (TextView) this.activity.findCachedView(R.id.tv_date);
        tvDate.setVisibility(0);
        return Unit.INSTANCE;
      }
    } else {
      View tvStatus = (TextView) this.activity.findCachedView(R.id.tv_status);
      tvStatus.setVisibility(0);
      View tvDate = (TextView) this.activity.findCachedView(R.id.tv_date);
      tvDate.setVisibility(8);
    }

    return Unit.INSTANCE;
  }

  public InviteStatusVisibilityAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }
}
