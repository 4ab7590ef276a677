/*
 * Click handler that shares the invitation as plain text through the system chooser. It does
 * nothing until the activity has a shareUrl.
 */
package app.invite;

import android.content.Intent;
import android.view.View;

import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareInviteAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(View it) {
    String shareUrl = this.activity.shareUrl;
    if (shareUrl != null) {
      Intent share = new Intent("android.intent.action.SEND");
      // The message embeds the register URL built from shareUrl by buildRegisterUrl, not the raw
      // shareUrl.
      String message = this.activity.getString(R.string.format_share_invitation_message, this.activity.buildRegisterUrl(shareUrl));
      share.setType("text/plain");
      // The same action_share string serves as both the subject extra and the chooser title.
      share.putExtra("android.intent.extra.SUBJECT",
          this.activity.getString(io.bithumb.android.common.R.string.action_share));
      share.putExtra("android.intent.extra.TEXT", message);
      // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
      share.setFlags(268435456);
      this.activity.startActivity(Intent.createChooser(share,
          this.activity.getString(io.bithumb.android.common.R.string.action_share)));
    }

    return Unit.INSTANCE;
  }

  public ShareInviteAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }

}
