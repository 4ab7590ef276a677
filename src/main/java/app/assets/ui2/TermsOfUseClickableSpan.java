/*
 * Clickable span on the buy confirm-order screen that opens the terms-of-use web page and draws
 * its link underlined. Clicks are throttled through the shared static ClickThrottle.lastClickTime,
 * so a click within 1000 ms of any click recorded there is dropped. The URL comes from a string
 * resource in the router module and is opened through the web starter of an AssetNavigator
 * resolved from Koin.
 */
package app.assets.ui2;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitConfirmOrderActivity;

import app.base.click.ClickThrottle;
import app.web.navigation.starter.AssetNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TermsOfUseClickableSpan extends ClickableSpan {
    public final BuyBitConfirmOrderActivity activity;

    public TermsOfUseClickableSpan(BuyBitConfirmOrderActivity buyBitConfirmOrderActivity) {
        super();
        this.activity = buyBitConfirmOrderActivity;
    }

    @Override
    public void onClick(View view) {
        if (view != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // ignore clicks within a second of the previous one
            boolean isRepeatedClick = currentTimeMillis - ClickThrottle.lastClickTime <= 1000;
            ClickThrottle.lastClickTime = currentTimeMillis;
            if (!isRepeatedClick) {
                AssetNavigator assetNavigator = (AssetNavigator) org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(this.activity).getRootScope().get(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
                BuyBitConfirmOrderActivity buyBitConfirmOrderActivity = this.activity;
                if (buyBitConfirmOrderActivity != null) {
                    String string = buyBitConfirmOrderActivity.getString(io.bithumb.android.router.R.string.link_term_of_use_simplex);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026link_term_of_use_simplex)");
                    assetNavigator.webActivityStarter.startWeb(buyBitConfirmOrderActivity, string, null);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
                throw null;
            }
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "widget");
        throw null;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        if (textPaint != null) {
            // The link color is resolved from the activity's colorWarn theme attribute each time
            // the span is drawn.
            textPaint.linkColor = app.util.ViewUtils.resolveThemeColor(this.activity, R.attr.colorWarn);
            textPaint.setUnderlineText(true);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "ds");
        throw null;
    }
}
