/*
 * Maps a storage-permission result to an Observable of the saved QR code image for the deposit
 * screen. A granted result writes the bitmap as PNG into the public Pictures directory under a
 * name built from the suffix, and emits that file. A denied result, or a Pictures directory that
 * cannot be created, emits an error carrying the permission_request_save_image text. An
 * IOException while writing also becomes an error Observable rather than a thrown exception.
 */
package app.assets.ui2;

import android.graphics.Bitmap;
import android.os.Environment;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.DepositActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class SaveQrCodeFunction implements io.reactivex.rxjava3.functions.Function {
    public final DepositActivity activity;
    /**
     * The same suffix always maps to the same file name; for example, suffix abc gives
     * sample_deposit_qrcode_abc.png.
     */
    public final String fileSuffix;
    /**
     * Image to write; it is read only when the target file does not yet exist.
     */
    public final Bitmap bitmap;

    public SaveQrCodeFunction(DepositActivity depositActivity, String str, Bitmap bitmap) {
        this.activity = depositActivity;
        this.fileSuffix = str;
        this.bitmap = bitmap;
    }

    @Override
    public Object apply(Object obj) {
        io.reactivex.rxjava3.core.Observable observable;
        // The incoming value is the permission grant flag; false goes straight to the error
        // branch.
        if (((Boolean) obj).booleanValue()) {
            File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // mkdirs runs only when the directory is missing; if it cannot be created, the same
            // error as a denied permission is emitted.
            if (externalStoragePublicDirectory.exists() || externalStoragePublicDirectory.mkdirs()) {
                StringBuilder sb = new StringBuilder();
                Intrinsics.checkNotNullExpressionValue(externalStoragePublicDirectory, "directoryPictures");
                sb.append(externalStoragePublicDirectory.getPath());
                // The doubled separator leaves a "//" in the built string, which java.io.File
                // collapses when it normalizes the path.
                sb.append("//");
                sb.append("sample_deposit_qrcode_");
                File file = new File(sb.append(this.fileSuffix).append(".png").toString());
                try {
                    // an already saved image is reused as is
                    if (!file.exists()) {
                        DepositActivity depositActivity = this.activity;
                        Bitmap bitmap = this.bitmap;
                        Objects.requireNonNull(depositActivity);
                        // A null bitmap ends in a thrown exception from the parameter check, not
                        // in an error Observable, because that exception is not an IOException.
                        if (bitmap != null) {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            // PNG is lossless, so the quality value 100 does not change the
                            // output.
                            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "bitmap");
                            throw null;
                        }
                    }
                    // The file is emitted both after a fresh write and when it already existed.
                    io.reactivex.rxjava3.core.Observable justFile = io.reactivex.rxjava3.core.Observable.just(file);
                    Intrinsics.checkNotNullExpressionValue(justFile, "Observable.just(file)");
                    return justFile;
                } catch (IOException exception) {
                    observable = io.reactivex.rxjava3.core.Observable.error(exception);
                    Intrinsics.checkNotNullExpressionValue(observable, "Observable.error(e)");
                    return observable;
                }
            } else {
                observable = io.reactivex.rxjava3.core.Observable.error(new RuntimeException(this.activity.getString(R.string.permission_request_save_image)));
                Intrinsics.checkNotNullExpressionValue(observable, "Observable.error(Runtime…ion_request_save_image)))");
                return observable;
            }
        } else {
            observable = io.reactivex.rxjava3.core.Observable.error(new RuntimeException(this.activity.getString(R.string.permission_request_save_image)));
            Intrinsics.checkNotNullExpressionValue(observable, "Observable.error(Runtime…ion_request_save_image)))");
            return observable;
        }
    }
}
