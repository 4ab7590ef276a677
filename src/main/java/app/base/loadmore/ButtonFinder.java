/*
 * Finds the Button inside a ProgressButtonLayout by scanning its direct children in index order
 * and returning the first one that is a Button. It throws IllegalStateException when none is, so
 * the layout must hold a Button as a direct child.
 */
package app.base.loadmore;

import android.view.View;
import android.widget.Button;

import io.bithumb.android.common.widget.ProgressButtonLayout;

@kotlin.Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ButtonFinder extends kotlin.jvm.internal.Lambda<Button> implements kotlin.jvm.functions.Function0<Button> {
    public final ProgressButtonLayout layout;

    public ButtonFinder(ProgressButtonLayout progressButtonLayout) {
        super(0);
        this.layout = progressButtonLayout;
    }

    @Override
    public Button invoke() {
        int childCount = this.layout.getChildCount();
        // Only direct children are checked; a Button nested inside another group is not found.
        for (int i = 0; i < childCount; i++) {
            View childAt = this.layout.getChildAt(i);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(index)");
            if (childAt instanceof Button) {
                return (Button) childAt;
            }
        }
        throw new IllegalStateException("没有找到 button");
    }
}
