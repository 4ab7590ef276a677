package app.receipt.payment;

import app.image.cache.ImageCompressor;

import io.bithumb.android.user.receipt.AddWechatPayActivity;

import java.io.File;

/**
 * Compresses the chosen image to at most 1512x2016 at quality 90, then shows it.
 */
public final class WechatImageCompressor extends w0.x.c.j implements w0.x.b.l<File, w0.r> {
    public final AddWechatPayActivity activity;

    public WechatImageCompressor(AddWechatPayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        if (file == null) {
            w0.x.c.i.i("file");
            throw null;
        } else {
            WechatFileHandler onCompressed = new WechatFileHandler(this);
            ImageCompressor compressor = new ImageCompressor(this.activity);
            compressor.maxHeight = 2016;
            compressor.maxWidth = 1512;
            compressor.quality = 90;
            // Compression runs off the main thread and its result is delivered on the main thread,
            // since it updates views.
            d.c.a.b.c<File> compressed = compressor.compressAsync(file).g(d.c.a.j.a.c_3).d(d.c.a.a.a.b.a());
            w0.x.c.i.c(compressed, "Compressor(this)\n       \u2026dSchedulers.mainThread())");
            // On error the uncompressed file is shown instead, so picking an image never fails
            // silently.
            d.c.a.g.b.e(compressed,
                    new WechatErrorFileCallback(onCompressed, file),
                    null, new WechatFileCallback(onCompressed), 2);
            return w0.r.a;
        }
    }
}
