/*
 * Keeps a non-null web starter to satisfy MarkerPage. Neither declares a method, so nothing in
 * this class uses the starter.
 */
package app.web.navigation;

import app.web.navigation.starter.MarkerPage;
import app.web.navigation.starter.WebActivityStarter;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryNavigator implements MarkerPage {
    public final WebActivityStarter webActivityStarter;

    public SecondaryNavigator(WebActivityStarter webActivityStarter) {
        // Null is refused at construction.
        if (webActivityStarter == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "webActivityStarter");
            throw null;
        }
        this.webActivityStarter = webActivityStarter;
    }
}
