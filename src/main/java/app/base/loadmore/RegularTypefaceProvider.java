/*
 * Supplies the regular-weight font for a ScaleTabLayout as a no-argument Kotlin function, looking
 * the font resource up through the tab layout's context on each invoke.
 */
package app.base.loadmore;

import android.content.Context;
import android.graphics.Typeface;

import io.bithumb.android.common.R;
import io.bithumb.android.common.widget.ScaleTabLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegularTypefaceProvider extends Lambda<Typeface> implements Function0<Typeface> {
    public final ScaleTabLayout this$0;

    public RegularTypefaceProvider(ScaleTabLayout scaleTabLayout) {
        super(0);
        this.this$0 = scaleTabLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public Typeface invoke() {
        Context context = this.this$0.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Typeface typeface = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.dinpro_regular);
        if (typeface != null) {
            return typeface;
        }
        // A null result from getFont becomes an exception here, so callers never receive a null
        // Typeface.
        Intrinsics.throwNpe();
        throw null;
    }
}
