/*
 * Consumes the saved poster file. In share mode it passes the file to BigDecimalUtils.shareImage.
 * Otherwise it toasts the Pictures directory path and asks the media scanner to index the file.
 */
package app.invite;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.util.BigDecimalUtils;

import es.dmoral.toasty.Toasty;

import io.bithumb.android.user.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PosterSaveResultHandler extends Lambda<Unit> implements Function1<File, Unit> {
  public final InvitationPosterDialog fragment;
  public final boolean isShare;

  @Override
  public Unit invoke(File it) {
    if (this.isShare) {
      BigDecimalUtils.shareImage(this.fragment.requireContext(), it);
    } else {
      // The toast shows the Pictures directory rather than the file's own path.
      Toasty.success(this.fragment.requireContext(), this.fragment
              .getString(R.string.receipt_picture_saved_to,
              Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath()))
              .show();
      Uri uri = Uri.fromFile(it);
      // The MEDIA_SCANNER_SCAN_FILE broadcast with a file URI asks the system to add the new image
      // to the media store, so gallery apps can list it.
      this.fragment.requireContext()
          .sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
    }

    return Unit.INSTANCE;
  }

  public PosterSaveResultHandler(InvitationPosterDialog fragment, boolean isShare) {
    super(1);
    this.fragment = fragment;
    this.isShare = isShare;
  }
}
