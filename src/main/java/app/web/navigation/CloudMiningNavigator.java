/*
 * Opens the cloud-mining page in the in-app web screen through the injected starter, putting the
 * app locale's language code into the address and passing no title.
 */
package app.web.navigation;

import android.content.Context;

import app.web.navigation.starter.CloudMiningPage;
import app.web.navigation.starter.WebActivityStarter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.util.BigDecimalUtils;

public final class CloudMiningNavigator implements CloudMiningPage {
    public final WebActivityStarter webActivityStarter;

    public CloudMiningNavigator(WebActivityStarter webActivityStarter) {
        // A null starter is rejected here, so open can rely on the field.
        if (webActivityStarter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "webActivityStarter");
            throw null;
        }
        this.webActivityStarter = webActivityStarter;
    }

    @Override
    public void open(Context context) {
        WebActivityStarter starter = this.webActivityStarter;
        // The one argument fills the single %s, so a code en yields the path /en/cloudmining/main.
        String format = String.format("https://m.tradehub.example/%s/cloudmining/main", Arrays.copyOf(new Object[]{BigDecimalUtils.languageCode(BigDecimalUtils.appLocale(context))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        starter.startWeb(context, format, null);
    }
}
