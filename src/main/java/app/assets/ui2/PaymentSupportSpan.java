/*
 * Clickable text span for the buy screen that hands the payment-support link to the web activity
 * starter on click, drops rapid repeat taps, and draws itself underlined in a theme color.
 */
package app.assets.ui2;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.base.click.ClickThrottle;
import app.web.navigation.starter.AssetNavigator;
import app.web.navigation.starter.WebActivityStarter;

import io.bithumb.android.assets.R;
import io.bithumb.android.assets.activity.BuyBitActivity;

import kotlin.jvm.internal.Reflection;

public final class PaymentSupportSpan extends ClickableSpan {
    public final BuyBitActivity activity;

    public PaymentSupportSpan(BuyBitActivity buyBitActivity) {
        this.activity = buyBitActivity;
    }

    @Override
    public void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Ignore clicks within one second of the previous one
        boolean tooSoon = currentTimeMillis - ClickThrottle.lastClickTime <= 1000;
        // The shared timestamp is updated even when a click is dropped, so taps at 0, 800 and 1600
        // ms act only on the first: each later tap is within 1000 ms of the one before.
        ClickThrottle.lastClickTime = currentTimeMillis;
        if (!tooSoon) {
            // The AssetNavigator is looked up at click time; its webActivityStarter, the activity
            // as context and the link string are then passed on together.
            AssetNavigator assetNavigator = (AssetNavigator) w0.b0.t.b.w0.m.o1.c.T(this.activity).c.b(Reflection.getOrCreateKotlinClass(AssetNavigator.class), null, null);
            Context context = this.activity;
            WebActivityStarter webActivityStarter = assetNavigator.webActivityStarter;
            String string = context.getString(io.bithumb.android.router.R.string.link_payment_support);
            s0.i.a.c.k.a0.h5(webActivityStarter, context, string, null, 4, null);
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // The link color is taken from the R.attr.colorWarn theme attribute of the activity.
        textPaint.linkColor = p0.w.v.b1(this.activity, R.attr.colorWarn);
        textPaint.setUnderlineText(true);
    }
}
