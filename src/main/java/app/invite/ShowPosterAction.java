/*
 * Click handler that shows the invitation poster dialog under the tag InvitationPoster. It reuses
 * an instance already found by that tag, or creates one with the register URL as its "url"
 * argument. Without a shareUrl nothing happens.
 */
package app.invite;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.bithumb.android.user.invite.InviteCommissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowPosterAction extends Lambda<Unit> implements Function1<View, Unit> {
  public final InviteCommissionActivity activity;

  @Override
  public Unit invoke(View it) {
    InviteCommissionActivity activity = this.activity;

    String shareUrl = activity.shareUrl;
    if (shareUrl != null) {
      FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
      Fragment fragment = supportFragmentManager.findFragmentByTag("InvitationPoster");
      if (!(fragment instanceof Fragment)) {
        fragment = null;
      }

      if (fragment == null) {
        // Only a newly created dialog gets the URL argument; a reused instance keeps the arguments
        // it was created with.
        String url = this.activity.buildRegisterUrl(shareUrl);

        InvitationPosterDialog newDialog = new InvitationPosterDialog();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        newDialog.setArguments(arguments);
        fragment = newDialog;
      }

      // The cast assumes any fragment under this tag is an InvitationPosterDialog.
      InvitationPosterDialog posterDialog = (InvitationPosterDialog) fragment;
      // An instance that is already added is not shown again, so clicking while the poster is open
      // does nothing.
      if (!posterDialog.isAdded()) {
        posterDialog.show(this.activity.getSupportFragmentManager(), "InvitationPoster");
      }
    }

    return Unit.INSTANCE;
  }

  public ShowPosterAction(InviteCommissionActivity activity) {
    super(1);
    this.activity = activity;
  }

}
