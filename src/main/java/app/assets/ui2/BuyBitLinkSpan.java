/*
 * A clickable text span on the buy screen that opens the asset page through an AssetNavigator
 * looked up for the activity. It draws itself underlined in the theme's colorWarn. Clicks are
 * throttled through the static ClickThrottle.lastClickTime, which SpotHistoryLinkSpan also uses.
 */
package app.assets.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.util.ClickThrottle;
import app.util.ViewUtils;
import app.web.navigation.starter.AssetNavigator;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;

public final class BuyBitLinkSpan extends ClickableSpan {
    public final BuyBitActivity activity;

    public BuyBitLinkSpan(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        if (view != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // ignore clicks that follow the previous one within a second
            boolean tooSoon = currentTimeMillis - ClickThrottle.lastClickTime <= 1000;
            // Updated even when a click is ignored. Clicks at 0, 800 and 1600 ms open only once,
            // because each gap of 800 ms is within 1000 ms of the previous click.
            ClickThrottle.lastClickTime = currentTimeMillis;
            if (!tooSoon) {
                ((AssetNavigator) w0.b0.t.b.w0.m.o1.c.T(this.activity).c.b(w0.x.c.w.a(AssetNavigator.class), null, null)).open(this.activity);
            }
        } else {
            // A null view ends in throw null, so no navigation happens.
            w0.x.c.i.i("widget");
            throw null;
        }
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            // Only the link colour and the underline are set here. The colour is resolved from the
            // activity theme on every redraw.
            textPaint.linkColor = ViewUtils.getThemeColor(this.activity, R.attr.colorWarn);
            textPaint.setUnderlineText(true);
            return;
        }
        w0.x.c.i.i("ds");
        throw null;
    }
}
