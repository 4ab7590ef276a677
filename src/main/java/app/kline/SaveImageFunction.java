/*
 * Turns the storage permission result into an Observable. When permission is granted, it writes
 * the bitmap as a PNG in the public Pictures directory and emits the file. When it is denied, it
 * emits an error carrying the permission message. saveScreenshot plugs it into flatMap, so the
 * file reaches ScreenshotSavedHandler and errors reach ShareErrorHandler.
 */
package app.kline;

import android.graphics.Bitmap;
import android.os.Environment;

import io.bithumb.android.trading.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class SaveImageFunction implements io.reactivex.rxjava3.functions.Function {
    public final Bitmap bitmap;
    public final ScreenshotDialog dialog;

    public SaveImageFunction(ScreenshotDialog screenshotDialog, Bitmap bitmap) {
        this.dialog = screenshotDialog;
        this.bitmap = bitmap;
    }

    @Override
    public Object apply(Object granted) {
        if ((Boolean) granted) {
            File directoryPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // If the Pictures directory is missing and can't be created, it fails with the same
            // message as a denied permission.
            if (!directoryPictures.exists()) {
                boolean result = directoryPictures.mkdirs();
                if (!result) {
                    return io.reactivex.rxjava3.core.Observable.error((new RuntimeException(this.dialog.getString(R.string.permission_request_save_image))));
                }
            }
            Intrinsics.checkNotNullExpressionValue(directoryPictures, "directoryPictures");
            // The name carries the current time in milliseconds, so each save makes a new file
            // rather than overwriting one.
            File file = new File(directoryPictures.getPath() + "//sample_exchange_kline_" + String.valueOf(System.currentTimeMillis()) + ".png");
            try {
                Objects.requireNonNull(this.dialog);
                if (this.bitmap == null) {
                    Intrinsics.checkNotNullParameter(null, "bitmap");
                    throw null;
                }
                FileOutputStream stream = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect.
                if (this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    stream.flush();
                    stream.close();
                }
                return io.reactivex.rxjava3.core.Observable.just(file);
            } catch (IOException e) {
                // IO failures, such as opening the output stream, come back as an error Observable
                // rather than being thrown.
                return io.reactivex.rxjava3.core.Observable.error((e));
            }
        } else {
            return io.reactivex.rxjava3.core.Observable.error((new RuntimeException(this.dialog.getString(R.string.permission_request_save_image))));
        }
    }
}
