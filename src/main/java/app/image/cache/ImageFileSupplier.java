package app.image.cache;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.functions.Functions$JustValue;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableError;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableJust;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

/**
 * Supplies the compressed image file. IOException is returned as a failure value and never thrown.
 */
public final class ImageFileSupplier implements j {

  public final ImageCompressor compressor;
  public final File fileCache;
  public final String fileName;

  public ImageFileSupplier(ImageCompressor c, File f, String fileName) {
    compressor = c;
    fileCache = f;
    this.fileName = fileName;
  }

  @Override public final c<File> get() {
    ImageCompressor imageCompressor = compressor;
    File file = fileCache;
    String str = fileName;
    // Fails fast when no compressor was given, before any file is touched.
    Objects.requireNonNull(imageCompressor);
    try {
      File file2 = imageCompressor.compressToFile(file, str);
      return new n(file2);
    } catch (IOException iOException) {
      return new h(new i(iOException));
    }
  }
}
