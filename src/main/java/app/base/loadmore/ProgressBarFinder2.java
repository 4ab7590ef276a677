/*
 * Locates the progress bar inside a ProgressTextViewLayout by scanning its direct children in
 * order, then prepares the first ProgressBar it meets and returns it. A layout with no such child
 * fails with IllegalStateException rather than yielding null.
 */
package app.base.loadmore;

import android.view.View;
import android.widget.ProgressBar;

import io.bithumb.android.common.widget.ProgressTextViewLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressBarFinder2 extends Lambda implements Function0<ProgressBar> {
    public final ProgressTextViewLayout this$0;

    public ProgressBarFinder2(ProgressTextViewLayout progressTextViewLayout) {
        super(0);
        this.this$0 = progressTextViewLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public ProgressBar invoke() {
        ProgressTextViewLayout progressTextViewLayout = this.this$0;
        int childCount = progressTextViewLayout.getChildCount();
        // Only direct children are searched, and the first match wins: with children [TextView,
        // ProgressBar, ProgressBar], index 1 is returned and the other bar is left untouched.
        for (int i = 0; i < childCount; i++) {
            View childAt = progressTextViewLayout.getChildAt(i);
            Intrinsics.checkExpressionValueIsNotNull(childAt, "getChildAt(index)");
            if (childAt instanceof ProgressBar) {
                ProgressBar progressBar = (ProgressBar) childAt;
                // From here on, progress values for this bar are read on a 0–100 scale.
                progressBar.setMax(100);
                // the bar takes the elevation of the layout's reference view
                progressBar.setElevation(ProgressTextViewLayout.getElevationSource(this.this$0).getElevation());
                return progressBar;
            }
        }
        throw new IllegalStateException("没有找到 progressBar");
    }
}
