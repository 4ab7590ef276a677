/*
 * Creates a new, unattached LinearLayout on every invoke, using the context of the ScaleTabLayout
 * captured at construction; the caller must add it to a parent itself.
 */
package app.base.loadmore;

import android.widget.LinearLayout;

import io.bithumb.android.common.widget.ScaleTabLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LinearLayoutFactory extends Lambda<LinearLayout> implements Function0<LinearLayout> {
    public final ScaleTabLayout this$0;

    public LinearLayoutFactory(ScaleTabLayout scaleTabLayout) {
        super(0);
        this.this$0 = scaleTabLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public LinearLayout invoke() {
        return new LinearLayout(this.this$0.getContext());
    }
}
