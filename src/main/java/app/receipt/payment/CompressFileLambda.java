/*
 * Takes an image file picked on the Alipay add screen, compresses it off the main thread and hands
 * the result to ReceiptFileLambda, which shows it as the QR code. Compression runs on the IO
 * scheduler and results are delivered on the main thread, so the callbacks may touch views.
 * FileCallback receives each compressed file. ErrorFileCallback receives errors together with the
 * source file.
 */
package app.receipt.payment;

import app.image.cache.ImageCompressor;

import io.bithumb.android.user.receipt.AddAlipayActivity;

import java.io.File;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompressFileLambda extends Lambda implements Function1 {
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
            // Compression limits are a width of 2016, a height of 1512 and quality 90.
            compressor.maxWidth = 2016;
            compressor.maxHeight = 1512;
            compressor.quality = 90;
            io.reactivex.rxjava3.core.Flowable<File> compressed = compressor.compressAsync(file).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compressed, "Compressor(this)\n       …dSchedulers.mainThread())");
            // The completion callback does nothing; both the error and the value callbacks are
            // given receiptFileLambda.
            io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(compressed, new ErrorFileCallback(receiptFileLambda, file), () -> kotlin.Unit.INSTANCE, new FileCallback(receiptFileLambda));
            return Unit.INSTANCE;
        }
        // A null file is rejected by the null-parameter check, which throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
        throw null;
    }
}
