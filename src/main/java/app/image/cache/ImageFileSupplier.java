/*
 * At each subscription, runs ImageCompressor.compressToFile on the stored source file and name and
 * returns a Flowable. That Flowable emits the resulting file, or carries any IOException as an
 * error instead of throwing it.
 */
package app.image.cache;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Supplier;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class ImageFileSupplier implements Supplier<Flowable<File>> {

  public final ImageCompressor compressor;
  public final File fileCache;
  public final String fileName;

  public ImageFileSupplier(ImageCompressor c, File f, String fileName) {
    compressor = c;
    fileCache = f;
    this.fileName = fileName;
  }

  @Override public final Flowable<File> get() {
    ImageCompressor imageCompressor = compressor;
    File file = fileCache;
    String str = fileName;
    // Fails with a NullPointerException before any file work if no compressor was given.
    Objects.requireNonNull(imageCompressor);
    try {
      File file2 = imageCompressor.compressToFile(file, str);
      return Flowable.just(file2);
    } catch (IOException iOException) {
      return Flowable.error(iOException);
    }
  }
}
