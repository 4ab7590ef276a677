/*
 * Loads the chg_minus_filcker drawable from the context of the ChgFlickerLayout it was built with,
 * on each invoke, and returns it as Object.
 */
package app.trading.view;

import android.content.Context;
import android.graphics.drawable.Drawable;

import io.bithumb.android.common.R;
import io.bithumb.android.trading.widget.ChgFlickerLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MinusFlickerDrawable
        extends Lambda
        implements Function0 {
    public final ChgFlickerLayout flickerLayout;

    public MinusFlickerDrawable(ChgFlickerLayout flickerLayout) {
        super(0);
        this.flickerLayout = flickerLayout;
    }

    @Override
    public final Object invoke() {
        Context wrapper = this.flickerLayout.getContext();
        Intrinsics.checkNotNullExpressionValue(wrapper, "getContext()");

        Drawable drawable;
        // When the drawable helper returns null, throwJavaNpe raises a NullPointerException, so
        // invoke never returns null.
        if ((drawable = app.util.ViewUtils.getDrawable(wrapper, R.drawable.chg_minus_filcker)) != null) {
            return drawable;
        }
        Intrinsics.throwJavaNpe();
        throw null;
    }
}
