package app.web.navigation;

import android.content.Context;

import app.web.navigation.starter.LearningPage;
import app.web.navigation.starter.WebActivityStarter;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import s0.i.a.c.k.a0;

/**
 * Opens the learning web page through the shared web starter.
 */
public final class LearningNavigator implements LearningPage {
    public final WebActivityStarter webActivityStarter;

    /**
     * A null starter throws at construction instead of on first use.
     */
    public LearningNavigator(WebActivityStarter webActivityStarter) {
        if (webActivityStarter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "webActivityStarter");
            throw null;
        }
        this.webActivityStarter = webActivityStarter;
    }

    @Override
    public void open(Context context) {
        WebActivityStarter starter = this.webActivityStarter;
        // The placeholder is filled from the context, the same way as the other web navigators.
        String format = String.format("https://m.tradehub.example/%s/learning", Arrays.copyOf(new Object[]{a0.R1(a0.T1(context))}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
        a0.h5(starter, context, format, null, 4, null);
    }
}
