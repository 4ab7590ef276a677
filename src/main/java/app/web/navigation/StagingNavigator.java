/*
 * Opens the staging page in the in-app web screen, inserting the app locale's language code into
 * the address through FormatUtils.formatArgs.
 */
package app.web.navigation;

import android.content.Context;

import app.util.FormatUtils;
import app.web.navigation.starter.StagingPage;
import app.web.navigation.starter.WebActivityStarter;

import global.bithumb.android.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.BigDecimalUtils;

public final class StagingNavigator implements StagingPage {
    public final WebActivityStarter webActivityStarter;

    public StagingNavigator(WebActivityStarter webActivityStarter) {
        // A null starter is rejected here, so open can rely on the field.
        if (webActivityStarter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "webActivityStarter");
            throw null;
        }
        this.webActivityStarter = webActivityStarter;
    }

    @Override
    public void open(Context context) {
        // Unlike the cloud-mining and learning pages, this one uses the www host and passes a
        // title read from title_bg_stagging.
        this.webActivityStarter.startWeb(context, FormatUtils.formatArgs(new Object[]{BigDecimalUtils.languageCode(BigDecimalUtils.appLocale(context))}, 1, "https://www.tradehub.example/%s/staging", "java.lang.String.format(format, *args)"), context.getString(R.string.title_bg_stagging));
    }
}
