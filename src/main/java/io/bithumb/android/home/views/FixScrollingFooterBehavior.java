/*
 * A CoordinatorLayout behavior that keeps the app-bar scrolling-view base class but turns off its
 * work. It declares no dependencies, reports no view changes and does not handle child-rectangle
 * requests.
 */
package io.bithumb.android.home.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    /**
     * Captured from the first dependency passed to onDependentViewChanged and never replaced
     * afterwards. The cast fails if that view is not an AppBarLayout.
     */
    public AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
    }

    /**
     * This constructor lets the behavior be declared through layout XML attributes.
     */
    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        // False means no sibling is treated as a dependency of this view.
        return false;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View view, View dependency) {
        if (this.appBarLayout == null) {
            this.appBarLayout = (AppBarLayout) dependency;
        }
        return false;
    }

    @Override
    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View view, Rect rect, boolean immediate) {
        // Replaces the inherited handling and reports the request as not handled by this behavior.
        return false;
    }
}
