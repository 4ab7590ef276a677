package app.trading.view;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the QR bitmap for the download URL and emits it once to the subscriber.
 */
public final class QrCodeSubscriber<T> implements d.c.a.b.h<Bitmap> {
    public final String url;
    public final KlineScreenshotView view;

    public QrCodeSubscriber(KlineScreenshotView klineScreenshotView, String str) {
        this.view = klineScreenshotView;
        this.url = str;
    }

    @Override
    public final void a(d.c.a.b.g<Bitmap> it) {
        String str = this.url;
        Context context = this.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The QR code is sized to 60dp at the device density and drawn black on white.
        Bitmap qrCodeBitmap = s0.i.a.c.k.a0.v0(str, app.util.ViewUtils.dpToPx(context, 60.0f), "UTF-8", "H", String.valueOf(1),
                -16777216, -1, null, null, 0.0f);
        d.c.a.f.e.c.d_2.a<Bitmap> emitter = (d.c.a.f.e.c.d_2.a) it;
        // Nothing is emitted if the subscriber already disposed, so a detached view gets no late
        // callback.
        if (!emitter.m()) {
            if (qrCodeBitmap != null) {
                emitter.d(qrCodeBitmap);
                emitter.b();
                return;
            }
            // A failed encode is reported as an error rather than completing empty.
            emitter.c(new NullPointerException("qrCodeBitmap is NULL"));
        }
    }
}
