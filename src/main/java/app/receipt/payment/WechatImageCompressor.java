/*
 * Compresses an image file chosen in AddWechatPayActivity and shows the result. An ImageCompressor
 * tied to the activity runs on the RxJava IO scheduler and delivers on the Android main thread.
 * The compressed file goes through FileCallback to WechatFileHandler. If compression fails,
 * ErrorFileCallback hands the original file to that same handler, so the activity receives a file
 * either way.
 */
package app.receipt.payment;

import app.image.cache.ImageCompressor;

import io.bithumb.android.user.receipt.AddWechatPayActivity;

import java.io.File;

public final class WechatImageCompressor extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddWechatPayActivity activity;

    public WechatImageCompressor(AddWechatPayActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        File file = (File) value;
        if (file == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "file");
            throw null;
        } else {
            WechatFileHandler onCompressed = new WechatFileHandler(this);
            ImageCompressor compressor = new ImageCompressor(this.activity);
            // The three limits are set on the compressor before compressAsync is called, so the
            // compression started below runs with them.
            compressor.maxHeight = 2016;
            compressor.maxWidth = 1512;
            compressor.quality = 90;
            io.reactivex.rxjava3.core.Flowable<File> compressed = compressor.compressAsync(file).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(compressed, "Compressor(this)\n       \u2026dSchedulers.mainThread())");
            // The handlers follow subscribeBy's order of error, completion and next. For example,
            // if compressing photo.jpg fails, showQrCode receives photo.jpg itself.
            io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(compressed,
                    new ErrorFileCallback(onCompressed, file),
                    () -> kotlin.Unit.INSTANCE, new FileCallback(onCompressed));
            return kotlin.Unit.INSTANCE;
        }
    }
}
