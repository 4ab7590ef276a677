/*
 * Receives the Disposable for the QR code subscription and stores it on the screenshot view, so
 * the view can cancel that work when it leaves the window.
 */
package app.trading.view;

import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisposableCallback extends Lambda implements Function1 {
    public final KlineScreenshotView view;

    public DisposableCallback(KlineScreenshotView view) {
        super(1);
        this.view = view;
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Disposable) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(Disposable it) {
        // A null disposable is rejected with an exception before the field is touched.
        if (it == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        this.view.disposable = it;
    }
}
