/*
 * Receives the saved screenshot file. For a share it passes the file to ImageShare. For a save it
 * shows a success toast naming the Pictures directory and broadcasts a media scan for the file so
 * it is indexed. In both cases the dialog is dismissed afterwards.
 */
package app.kline;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import io.bithumb.android.trading.R;

import java.io.File;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(
   d1 = {},
   d2 = {},
   mv = {1, 4, 0}
)
public final class ScreenshotSavedHandler extends Lambda implements Function1 {
   public final ScreenshotDialog dialog;

   public final boolean isShare;

   public ScreenshotSavedHandler(ScreenshotDialog screenshotDialog, boolean isShare) {
      super(1);
      this.dialog = screenshotDialog;
      this.isShare = isShare;
   }

   @Override
   public Object invoke(Object result) {
       File file = (File) result;
       if (this.isShare) {
           app.util.ImageShare.shareImage(this.dialog.requireContext(), file);
       } else {
           // The toast names the Pictures directory, not the file itself.
           String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
           es.dmoral.toasty.Toasty.success(this.dialog.requireContext(), this.dialog.getString(R.string.receipt_picture_saved_to, picturesPath)).show();
           Uri uri = Uri.fromFile(file);
           this.dialog.requireContext().sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri));
       }

       // Dismissal comes after the branch, which reads the dialog's context through
       // requireContext.
       this.dialog.dismiss();
       return Unit.INSTANCE;

   }
}
