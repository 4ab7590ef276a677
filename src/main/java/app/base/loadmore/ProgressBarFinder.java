/*
 * Finds the ProgressBar among a ProgressButtonLayout's direct children, taking the first one in
 * index order. Before returning it, it sets the bar's maximum to 100 and gives it the same
 * elevation as the layout's button view. It throws IllegalStateException when no direct child is a
 * ProgressBar.
 */
package app.base.loadmore;

import android.view.View;
import android.widget.ProgressBar;

import io.bithumb.android.common.widget.ProgressButtonLayout;

import java.util.concurrent.atomic.AtomicInteger;

@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ProgressBarFinder extends w0.x.c.j implements w0.x.b.a<ProgressBar> {
    public final ProgressButtonLayout layout;

    public ProgressBarFinder(ProgressButtonLayout progressButtonLayout) {
        super(0);
        this.layout = progressButtonLayout;
    }

    @Override
    public ProgressBar invoke() {
        int childCount = this.layout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = this.layout.getChildAt(i);
            w0.x.c.i.c(childAt, "getChildAt(index)");
            // A maximum of 100 means progress values set on the bar run from 0 to 100.
            if (childAt instanceof ProgressBar) {
                ((ProgressBar) childAt).setMax(100);
                // Keep the progress bar above the button
                View buttonView = ProgressButtonLayout.getButtonView(this.layout);
                AtomicInteger atomicInteger = p0.g.i.n.a;
                childAt.setElevation(buttonView.getElevation());
                return (ProgressBar) childAt;
            }
        }
        throw new IllegalStateException("没有找到 progressBar");
    }
}
