package app.trading.view;

import android.graphics.Bitmap;

import w0.Unit;
import w0.x.b.Function1;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

/**
 * Success callback for the QR subscription; hands the generated bitmap to the screenshot view on
 * the observing thread.
 */
public final class QrBitmapCallback extends Lambda implements Function1<Bitmap, Unit> {
    public final KlineScreenshotView view;

    public QrBitmapCallback(KlineScreenshotView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Bitmap) p1);
        return Unit.a;
    }

    public final void invoke(Bitmap bitmap) {
        // A null bitmap is a contract breach and throws.
        if (bitmap == null) {
            Intrinsics.h();
            throw null;
        }
        KlineScreenshotView.applyQrCode(this.view, bitmap);
    }
}
