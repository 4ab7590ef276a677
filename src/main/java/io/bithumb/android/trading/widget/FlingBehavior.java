/*
 * An AppBarLayout.Behavior that records nested-fling state from a RecyclerView in a ScrollTracker
 * scroll listener. onNestedPreScroll remembers the latest scroll direction. onNestedPreFling
 * registers the tracker on the list and stores the parent, app bar, target and velocities.
 * onNestedFling overwrites them when the direction-corrected vertical velocity is negative. The
 * tracker sums scrolled dy and, once the list goes idle, unregisters itself and clears everything
 * it stored. Both fling callbacks return false, so the fling is never reported as consumed.
 */
package io.bithumb.android.trading.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FlingBehavior extends AppBarLayout.Behavior {

    public ScrollTracker scrollTracker = new ScrollTracker();
    /**
     * Set on every nested pre-scroll: true when the last dy was positive.
     */
    public boolean isScrollingDown;


    public FlingBehavior(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedPreFling(@NotNull CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout child, @NotNull View target, float velocityX, float velocityY) {
        if (target instanceof RecyclerView) {

            RecyclerView recyclerView = (RecyclerView) target;
            // Removing before adding keeps the tracker registered at most once on this list across
            // repeated flings.
            recyclerView.removeOnScrollListener(this.scrollTracker);
            recyclerView.addOnScrollListener(this.scrollTracker);

            this.scrollTracker.coordinatorLayout = coordinatorLayout;
            this.scrollTracker.appBarLayout = child;
            this.scrollTracker.target = target;
            this.scrollTracker.velocityX = velocityX;
            this.scrollTracker.velocityY = velocityY;
        }
        return false;
    }

    @Override
    public boolean onNestedFling(@NotNull CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout child, @NotNull View target, float velocityX, float velocityY, boolean consumed) {
        AppBarLayout appBarLayout = (AppBarLayout) child;
        // The sign is flipped when it disagrees with the last pre-scroll direction. For example,
        // velocityY 800 after a dy of -5 becomes -800, -800 after a positive dy becomes 800, and
        // matching signs or zero stay unchanged.
        float correctedVelocityY = (velocityY > 0 && !isScrollingDown) || (velocityY < 0 && isScrollingDown) ? velocityY * -1 : velocityY;

        // Only a negative corrected velocity overwrites the tracker and resets totalDy. Otherwise
        // the values stored by onNestedPreFling remain.
        if (target instanceof RecyclerView && correctedVelocityY < 0) {
            this.scrollTracker.coordinatorLayout = coordinatorLayout;
            this.scrollTracker.appBarLayout = appBarLayout;
            this.scrollTracker.target = target;
            this.scrollTracker.velocityX = velocityX;
            this.scrollTracker.velocityY = correctedVelocityY;
            this.scrollTracker.totalDy = 0;
        }
        return false;
    }

    @Override
    public void onNestedPreScroll(@NotNull CoordinatorLayout coordinatorLayout, @NotNull AppBarLayout child, @NotNull View target, int dx, int dy, @NotNull int[] consumed) {
        isScrollingDown = dy > 0;
    }

    public class ScrollTracker extends RecyclerView.OnScrollListener {

        public int totalDy = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Accumulates dy since the last reset, which happens in onNestedFling or on idle.
            totalDy += dy;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView,
                                         int newState) {
            switch (newState) {
                // Only the idle state acts; dragging and settling are ignored.
                case RecyclerView.SCROLL_STATE_IDLE:
                    if (appBarLayout != null && target != null && coordinatorLayout != null
                            && target instanceof RecyclerView) {
                        RecyclerView targetRecyclerView = (RecyclerView) target;

                        View firstVisibleChild = recyclerView.getChildAt(0);
                        int firstVisibleItem = recyclerView.getChildAdapterPosition(firstVisibleChild);
                        if (firstVisibleItem == 0 && firstVisibleChild.getY() == 0) {
                            int appBarHeight = appBarLayout.getMeasuredHeight();
                            int remainingHeight = appBarLayout.getMeasuredHeight() - Math.abs(totalDy);
                        }

                        // Unregisters from the stored target, so the next fling registers the
                        // tracker again through onNestedPreFling.
                        targetRecyclerView.removeOnScrollListener(this);
                    }

                    // Clearing runs even when the guard above failed, so no view references or
                    // velocities carry over to the next fling.
                    coordinatorLayout = null;
                    appBarLayout = null;
                    target = null;
                    velocityX = 0;
                    velocityY = 0;
                    totalDy = 0;
                    break;
            }
        }

        /**
         * Written by the enclosing behavior's fling callbacks and read when the list goes idle.
         */
        public CoordinatorLayout coordinatorLayout;
        public AppBarLayout appBarLayout;
        public View target;
        public float velocityX;
        public float velocityY;

    }
}
