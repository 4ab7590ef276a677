/*
 * Opens the learning page in the in-app web screen through the injected starter, with the app
 * locale's language code in the address and no title.
 */
package app.web.navigation;

import android.content.Context;

import app.web.navigation.starter.LearningPage;
import app.web.navigation.starter.WebActivityStarter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.util.BigDecimalUtils;

public final class LearningNavigator implements LearningPage {
    public final WebActivityStarter webActivityStarter;

    public LearningNavigator(WebActivityStarter webActivityStarter) {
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
        // The language code fills the one %s, so en yields the path /en/learning.
        String format = String.format("https://m.tradehub.example/%s/learning", Arrays.copyOf(new Object[]{BigDecimalUtils.languageCode(BigDecimalUtils.appLocale(context))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        starter.startWeb(context, format, null);
    }
}
