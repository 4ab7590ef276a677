/*
 * Source for the QR code Observable: when subscribed, it renders the download URL as a QR bitmap
 * whose size is 60dp in pixels for the view's screen, and emits it once before completing.
 */
package app.trading.view;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeSubscriber<T> implements io.reactivex.rxjava3.core.ObservableOnSubscribe<Bitmap> {
    public final String url;
    public final KlineScreenshotView view;

    public QrCodeSubscriber(KlineScreenshotView klineScreenshotView, String str) {
        this.view = klineScreenshotView;
        this.url = str;
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> it) {
        String str = this.url;
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The size is converted through the view's context, so the pixel count follows that
        // screen's density.
        Bitmap qrCodeBitmap = app.util.ViewUtils.createQRCode(str, app.util.ViewUtils.dpToPx(context, 60.0f), "UTF-8", "H", String.valueOf(1),
                -16777216, -1, null, null, 0.0f);
        io.reactivex.rxjava3.core.ObservableEmitter<Bitmap> emitter = it;
        // If the subscriber has already disposed, the bitmap is dropped and nothing is emitted.
        if (!emitter.isDisposed()) {
            if (qrCodeBitmap != null) {
                emitter.onNext(qrCodeBitmap);
                emitter.onComplete();
                return;
            }
            // A null result becomes an error, which the screenshot view's no-op error callback
            // then ignores.
            emitter.onError(new NullPointerException("qrCodeBitmap is NULL"));
        }
    }
}
