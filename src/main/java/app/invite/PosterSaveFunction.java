/*
 * Turns a permission result into an Observable of the saved poster file. When permission is
 * granted and the public Pictures directory exists or can be created, it writes the bitmap as a
 * PNG named after the invite code and emits that file. An IOException becomes an error Observable.
 * A denied permission or an unusable directory gives an error whose message is the dialog's
 * permission_request_save_image string.
 */
package app.invite;

import android.graphics.Bitmap;
import android.os.Environment;

import app.util.FormatUtils;

import io.bithumb.android.user.R;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableError;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Save the bitmap to external storage
 */
public final class PosterSaveFunction implements Function<Boolean, Observable<File>> {
  public final InvitationPosterDialog fragment;
  public final String inviteCode;
  public final Bitmap bitmap;

  @Override
  public Observable<File> apply(Boolean granted) {
    if (granted) {
      File directoryPictures =
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
      // mkdirs only runs when the directory is missing. If it fails, control falls through to the
      // same error as a denied permission.
      if (directoryPictures.exists() || directoryPictures.mkdirs()) {
        // The path is the directory, "//", the prefix, inviteCode and ".png". With code ABC123 it
        // ends in bithumb_global_invitation_poster_ABC123.png, so saving again for the same code
        // overwrites the earlier file.
        String pictureFilePath =
            FormatUtils.appendTwoStrings(
                (new StringBuilder())
                    .append(directoryPictures.getPath())
                    .append("//")
                    .append("bithumb_global_invitation_poster_"),
                inviteCode,
                ".png");
        File pictureFile = new File(pictureFilePath);

        try {
          // save bitmap to file
          Bitmap bitmap = this.bitmap;

          FileOutputStream fos = new FileOutputStream(pictureFile);
          // PNG is lossless, so the quality value 100 has no effect.
          if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
            fos.flush();
            fos.close();
          }

          return new ObservableJust<>(pictureFile);
        } catch (IOException e) {
          // An IOException from opening or writing the stream is emitted as an error instead of
          // being thrown from apply.
          return new ObservableError<>(Functions.justSupplier(e));
        }

      }
    }
    String errorMessage;

    errorMessage = fragment.getString(R.string.permission_request_save_image);
    return new ObservableError<>(Functions.justSupplier(new RuntimeException(errorMessage)));
  }

  public PosterSaveFunction(InvitationPosterDialog fragment, String inviteCode, Bitmap bitmap) {
    super();
    this.fragment = fragment;
    this.inviteCode = inviteCode;
    this.bitmap = bitmap;
  }

}
