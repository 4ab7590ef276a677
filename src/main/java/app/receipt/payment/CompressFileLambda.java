package app.receipt.payment;

import app.image.cache.ImageCompressor;

import io.bithumb.android.user.receipt.AddAlipayActivity;

import java.io.File;
import java.util.Objects;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Compresses a picked image before it is shown as the QR code.
 */
public final class CompressFileLambda extends Lambda implements Function1<File, Unit> {
    public final AddAlipayActivity this$0;

    public CompressFileLambda(AddAlipayActivity addAlipayActivity) {
        super(1);
        this.this$0 = addAlipayActivity;
    }

    @Override
    public Object invoke(Object obj) {
        File file = (File) obj;
        if (file != null) {
            AddAlipayActivity addAlipayActivity = this.this$0;
            ReceiptFileLambda receiptFileLambda = new ReceiptFileLambda(this);
            Objects.requireNonNull(addAlipayActivity);
            ImageCompressor compressor = new ImageCompressor(this.this$0);
            // Bounds the output to 2016 by 1512 pixels at JPEG-style quality 90, keeping uploads
            // small.
            compressor.maxWidth = 2016;
            compressor.maxHeight = 1512;
            compressor.quality = 90;
            // Compression runs off the main thread, and the result is delivered on the main thread
            // because the callback touches views.
            d.c.a.b.c<File> compressed = compressor.compress(file).g(d.c.a.j.a.c_3).d(d.c.a.a.a.b.a());
            Intrinsics.c(compressed, "Compressor(this)\n       …dSchedulers.mainThread())");
            // On error the callback still receives the original file, so an uncompressed image is
            // shown instead of nothing.
            d.c.a.g.b.e(compressed, new ErrorFileCallback(receiptFileLambda, file), null, new FileCallback(receiptFileLambda), 2);
            return Unit.INSTANCE;
        }
        Intrinsics.i("file");
        throw null;
    }
}
