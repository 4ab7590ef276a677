/*
 * Click handler for the invite status area on the commission screen, branching on the activity's
 * selectedPosition. A value of 1 opens the invitees dialog, 2 shows the activity's inviteCode in
 * an alert, and 3 shows a hint message. A null position or any other value does nothing.
 */
package app.invite;

import android.os.Bundle;
import android.view.View;

import app.util.ViewUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import io.bithumb.android.user.R;
import io.bithumb.android.user.invite.InviteCommissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InviteStatusClickAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(View it) {
    Integer selectedPosition = this.activity.selectedPosition;
    if (selectedPosition != null) {
      switch (selectedPosition.intValue()) {
        case 1:
          InviteesDialog inviteesDialogFragment = new InviteesDialog();
          // An empty Bundle is set, so the dialog starts with non-null arguments.
          inviteesDialogFragment.setArguments(new Bundle());
          inviteesDialogFragment.show(this.activity.getSupportFragmentManager(),
              "inviteesDialogFragment");
          break;
        case 2:
          String inviteCode = this.activity.inviteCode;
          // If no code has been loaded yet, the alert is skipped silently.
          if (inviteCode != null) {
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
            String title = this.activity.getString(R.string.invite_people_dialog_title);
            builder.setTitle(title);
            builder.setMessage(inviteCode);
            // Not cancelable, so only the OK button closes the alert. That button has no listener,
            // so it just dismisses the alert.
            builder.setCancelable(false);
            builder.setPositiveButton(android.R.string.ok, null).show();
          }
          break;
        // This is the last case, so falling out of the switch needs no break.
        case 3:
          String hint = this.activity.getString(R.string.invite_people_status_3_hint);
          ViewUtils.showMessage(this.activity, hint);
      }
    }

    return Unit.INSTANCE;
  }

  public InviteStatusClickAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }

}
