package app.web.navigation.starter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.bithumb.android.router.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.BigDecimalUtils;

/**
 * Opens links, either in another app or in the in-app web screen.
 */
public final class AssetNavigator {
    public final WebActivityStarter webActivityStarter;
    /** The same starter, under the name the my page reads. */
    public final WebActivityStarter webStarter;
    /** The same starter under the name the buy-crypto terms link reads it by. */
    public final WebActivityStarter opener;

    /**
     * A null starter throws at construction.
     */
    public AssetNavigator(WebActivityStarter webActivityStarter) {
        if (webActivityStarter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "webActivityStarter");
            throw null;
        }
        this.webActivityStarter = webActivityStarter;
        this.webStarter = webActivityStarter;
        this.opener = webActivityStarter;
    }

    // Opens the link in an app that can handle it, otherwise in the web screen
    public final void openUri(Context context, String str) {
        Uri uri = Uri.parse(str);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // Stays false if the lookup throws, so the link then opens in the web screen.
        boolean resolvable = false;
        try {
            // An empty match list means no activity can take the intent, and startActivity would
            // fail.
            resolvable = Boolean.valueOf(!context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()).booleanValue();
        } catch (NullPointerException ignored) {
        }
        if (resolvable) {
            context.startActivity(intent);
        } else {
            this.webActivityStarter.startWeb(context, str, null);
        }
    }

    /**
     * Unlike openUrl and openPaymentStatus, context is not null-checked here.
     */
    public final void openUserAgreement(Context context) {
        WebActivityStarter starter = this.webActivityStarter;
        String string = context.getString(R.string.link_user_agreement);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.link_user_agreement)");
        // The URL comes from a string resource; title is null and the flag is true.
        starter.startWebWithAgreement(context, string, null, true);
    }

    public final void openUrl(Context context, String str) {
        // Both context and url must be non-null; either missing one throws.
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (str != null) {
            this.webActivityStarter.startWeb(context, str, null);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        }
    }

    /**
     * The payment status URL is read from a string resource on each call.
     */
    public final void openPaymentStatus(Context context) {
        if (context == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
        WebActivityStarter starter = this.webActivityStarter;
        String string = context.getString(R.string.link_payment_status);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.link_payment_status)");
        starter.startWeb(context, string, null);
    }

    /**
     * Opens a partner's checkout in the web screen: a URL, or an HTML page (the web screen loads
     * text that is not an http link as HTML).
     */
    public final void showWebView(Context context, String urlOrHtml) {
        this.webActivityStarter.startWeb(context, urlOrHtml, null);
    }

    /** The same for the Simplex payment form page. */
    public final void openHtml(Context context, String html) {
        showWebView(context, html);
    }
}
