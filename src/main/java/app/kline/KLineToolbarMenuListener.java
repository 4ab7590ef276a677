/*
 * Handles clicks on the portrait chart toolbar. The close item finishes the activity. The share
 * item copies the chart content into a bitmap, places it in an off-screen KlineScreenshotView and
 * leaves the rest to a ScreenshotAction once that view reports ready. Other item ids do nothing,
 * but every click is reported as consumed.
 */
package app.kline;

import android.graphics.Bitmap;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import app.trading.view.KlineScreenshotView;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class KLineToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final KLineActivity activity;

    public KLineToolbarMenuListener(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Intrinsics.checkExpressionValueIsNotNull(menuItem, "it");
        int itemId = menuItem.getItemId();
        if (itemId != R.id.action_close) {
            if (itemId == R.id.action_share) {
                KLineActivity kLineActivity = this.activity;
                Lazy sharedLazy = KLineActivity.sharedLazy;
                Bitmap bitmap = app.util.ViewUtils.viewToBitmap((LinearLayout) kLineActivity.findViewCached(R.id.content_view_kline));
                KlineScreenshotView klineScreenshotView = new KlineScreenshotView(kLineActivity, null, 0, 6);
                Intrinsics.checkExpressionValueIsNotNull(bitmap, "convertViewToBitmap");
                klineScreenshotView.setScreenshot(bitmap);
                // lay the off-screen share view out at its natural size
                klineScreenshotView.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                // Layout uses the size found by the measure step above, so measure must run first;
                // without both steps the detached view would stay at zero size.
                klineScreenshotView.layout(0, 0, klineScreenshotView.getMeasuredWidth(), klineScreenshotView.getMeasuredHeight());
                // Nothing is shared inside this method; the work continues in ScreenshotAction,
                // which is given the activity, when the view signals that it is ready.
                klineScreenshotView.setOnReadyListener(new ScreenshotAction(kLineActivity));
            }
        } else {
            this.activity.finish();
        }
        return true;
    }
}
