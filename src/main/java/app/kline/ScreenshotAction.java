/*
 * Captures a view into a bitmap and shows it in a ScreenshotDialog on the KLineActivity's fragment
 * manager, under the tag "ScreenShotKline".
 */
package app.kline;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import io.bithumb.android.trading.kLine.KLineActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 截图
 */
public final class ScreenshotAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineActivity activity;

    public ScreenshotAction(KLineActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out, because
        // a zero width or height makes createBitmap throw. ARGB_4444 stores two bytes per pixel.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_4444);
        view.draw(new Canvas(bitmap));
        ScreenshotDialog screenshotDialog = new ScreenshotDialog();
        screenshotDialog.screenshot = bitmap;
        screenshotDialog.showDialog(this.activity.getSupportFragmentManager(), "ScreenShotKline");
        return Unit.INSTANCE;
    }
}
