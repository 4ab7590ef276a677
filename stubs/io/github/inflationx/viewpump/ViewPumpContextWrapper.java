// Stand-in for io.github.inflationx:viewpump (ViewPumpContextWrapper), which no registry here
// serves. wrap() hands the context back unchanged: views inflate without the interceptors, so
// AppCompat's own view factory stays in place.
package io.github.inflationx.viewpump;

import android.content.Context;

public final class ViewPumpContextWrapper {
    public static final Companion Companion = new Companion();

    private ViewPumpContextWrapper() {
    }

    public static final class Companion {
        private Companion() {
        }

        public Context wrap(Context base) {
            return base;
        }
    }
}
