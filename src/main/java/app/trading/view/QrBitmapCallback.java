/*
 * Success handler for the QR code subscription: it takes the generated bitmap and hands it to the
 * screenshot view to be loaded into its QR image.
 */
package app.trading.view;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QrBitmapCallback extends Lambda implements Function1 {
    public final KlineScreenshotView view;

    public QrBitmapCallback(KlineScreenshotView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Bitmap) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Bitmap bitmap) {
        // A null bitmap throws a NullPointerException instead of reaching Glide.
        if (bitmap == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        KlineScreenshotView.applyQrCode(this.view, bitmap);
    }
}
