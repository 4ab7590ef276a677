/*
 * Finds the first direct child of a ProgressTextViewLayout that is a TextView and returns it
 * unchanged. If no child qualifies, it throws IllegalStateException instead of returning null.
 */
package app.base.loadmore;

import android.view.View;
import android.widget.TextView;

import io.bithumb.android.common.widget.ProgressTextViewLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressTextViewFinder extends Lambda<TextView> implements Function0<TextView> {
    public final ProgressTextViewLayout this$0;

    public ProgressTextViewFinder(ProgressTextViewLayout progressTextViewLayout) {
        super(0);
        this.this$0 = progressTextViewLayout;
    }

    @Override // kotlin.jvm.functions.Function0
    public TextView invoke() {
        ProgressTextViewLayout progressTextViewLayout = this.this$0;
        int childCount = progressTextViewLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = progressTextViewLayout.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            // instanceof also accepts TextView subclasses such as Button or EditText, so whichever
            // of these comes first in child order is the one returned.
            if (childAt instanceof TextView) {
                return (TextView) childAt;
            }
        }
        throw new IllegalStateException("没有找到 textView");
    }
}
