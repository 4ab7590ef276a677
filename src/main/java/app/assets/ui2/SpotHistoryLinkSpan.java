/*
 * A clickable text span on the buy screen that opens the spot asset history. Logged-in users go
 * straight to AssetsHistoryActivity. Otherwise the same history intent is handed to the activity's
 * IntentLauncher. Like BuyBitLinkSpan, it ignores clicks that come within a second of the last
 * one, using the shared ClickThrottle.lastClickTime, and draws itself underlined in colorWarn.
 */
package app.assets.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.util.ClickThrottle;
import app.util.ViewUtils;
import app.web.navigation.external.IntentLauncher;
import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.AssetsHistoryActivity;
import io.bithumb.android.assets.activity.BuyBitActivity;
import io.bithumb.android.model.AssetType;

public final class SpotHistoryLinkSpan extends ClickableSpan {
    public final BuyBitActivity activity;

    public SpotHistoryLinkSpan(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View view) {
        if (view != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // ignore clicks that follow the previous one within a second
            boolean tooSoon = currentTimeMillis - ClickThrottle.lastClickTime <= 1000;
            // Stored even for ignored clicks, so a quick series of taps keeps pushing the window
            // forward.
            ClickThrottle.lastClickTime = currentTimeMillis;
            if (!tooSoon) {
                // Login state is read at click time, so logging in while the screen is open
                // changes which path is taken.
                if (this.activity.getUserSession().isLoggedIn()) {
                    AssetsHistoryActivity.start(this.activity, AssetType.SPOT.getValue());
                } else {
                    IntentLauncher intentLauncher = (IntentLauncher) this.activity.intentLauncher.getValue();
                    // The spot intent is built here and passed to the launcher instead of being
                    // started directly.
                    intentLauncher.launch(this.activity, AssetsHistoryActivity.createIntent(this.activity, AssetType.SPOT.getValue()));
                }
            }
        } else {
            // A null view ends in throw null without navigating.
            w0.x.c.i.i("widget");
            throw null;
        }
    }

    @Override // android.text.style.ClickableSpan
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            // Same styling as BuyBitLinkSpan: theme colour resolved on each redraw, plus an
            // underline.
            textPaint.linkColor = ViewUtils.getThemeColor(this.activity, R.attr.colorWarn);
            textPaint.setUnderlineText(true);
            return;
        }
        w0.x.c.i.i("ds");
        throw null;
    }
}
