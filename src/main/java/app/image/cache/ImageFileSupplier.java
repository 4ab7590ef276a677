package app.image.cache;

import d.c.a.b.c;
import d.c.a.e.j;
import d.c.a.f.b.a.i;
import d.c.a.f.e.a.h;
import d.c.a.f.e.a.n;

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
