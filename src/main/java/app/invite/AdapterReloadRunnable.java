/*
 * Defers a save-or-share request on the poster dialog. When run, it hands the captured dialog,
 * adapter and flag to the dialog's static saveOrShareBitmap method, so the work can be posted and
 * run later.
 */
package app.invite;

import io.bithumb.android.user.views.InvitationPostersAdapter;

public final class AdapterReloadRunnable implements Runnable {
  public final InvitationPosterDialog fragment;
  public final InvitationPostersAdapter adapter;
  public final boolean reload;

  @Override
  public final void run() {
    InvitationPosterDialog.saveOrShareBitmap(this.fragment, this.adapter, this.reload);
  }

  public AdapterReloadRunnable(InvitationPosterDialog fragment, InvitationPostersAdapter adapter, boolean reload) {
    this.fragment = fragment;
    this.adapter = adapter;
    this.reload = reload;
  }
}
