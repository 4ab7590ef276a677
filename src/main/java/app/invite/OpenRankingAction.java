/*
 * Click handler that opens the invitation ranking screen from the commission screen, using an
 * explicit intent with no extras.
 */
package app.invite;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.invite.InvitationRankingActivity;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OpenRankingAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(View it) {
    // The commission activity acts as the Context, so the ranking screen starts in that activity's
    // task.
    this.activity.startActivity(new Intent(this.activity, InvitationRankingActivity.class));
    return Unit.INSTANCE;
  }

  public OpenRankingAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }

}
