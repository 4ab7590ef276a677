/*
 * Shrinks an image file into the "images" folder under the app cache directory. compressToFile
 * passes maxWidth and maxHeight (612 and 816 by default) to ViewUtils.decodeSampledBitmap, then
 * writes the bitmap in compressFormat at the given quality (JPEG at 80 by default). All these
 * settings are public fields. compressAsync wraps the same work in a deferred Flowable through
 * ImageFileSupplier, so nothing runs until subscription.
 */
package app.image.cache;

import android.content.Context;
import android.graphics.Bitmap;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.ViewUtils;

public class ImageCompressor {

  public int maxWidth = 612;
  public int maxHeight = 816;

  public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
  public int quality = 80;

  public String cacheDir;

  public ImageCompressor(Context context) {
    cacheDir = context.getCacheDir().getPath() + File.separator + "images";
  }

  public File compressToFile(File imageFile, String name) throws IOException {
    int imageMaxWidth = maxWidth;
    int imageMaxHeight = maxHeight;
    Bitmap.CompressFormat compressFormat = this.compressFormat;
    int imageQuality = quality;
    // The output keeps the given name, so two sources with the same name overwrite each other's
    // cached file.
    String filePath = cacheDir + File.separator + name;

    File parentFile = new File(filePath).getParentFile();
    if (!parentFile.exists()) {
      parentFile.mkdirs();
    }

    FileOutputStream fileOutputStream = null;
    File file = new File(filePath);

    try {
      fileOutputStream = new FileOutputStream(filePath);
      ViewUtils.decodeSampledBitmap(imageFile, imageMaxWidth, imageMaxHeight)
          .compress(compressFormat, imageQuality, fileOutputStream);
    } finally {
      if (fileOutputStream != null) {
        fileOutputStream.flush();
        fileOutputStream.close();
      }
    }

    return file;
  }

  public Flowable<File> compressAsync(File source) {
    String name = source.getName();
    return Flowable.defer(new ImageFileSupplier(this, source, name));
  }
}
