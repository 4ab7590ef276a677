/*
 * Click handler that reloads the commission screen's data by calling loadData with false, where
 * SwipeRefreshListener passes true.
 */
package app.invite;

import android.view.View;

import io.bithumb.android.user.invite.InviteCommissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressHideAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(View it) {
    this.activity.loadData(false);
    return Unit.INSTANCE;
  }

  public ProgressHideAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }
}
