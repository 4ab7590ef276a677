/*
 * Restarts the fragment's ticker refresh timer: each invoke clears the fragment handler's queue,
 * then schedules tickerRunnable to run once after 6000 ms.
 */
package app.home.fragment;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ScheduledRefresh extends Lambda implements Function1 {
    public final HomeFragment homeFragment;

    public ScheduledRefresh(HomeFragment homeFragment) {
        super(1);
        this.homeFragment = homeFragment;
    }

    @Override
    public Object invoke(Object o) {
        ((Number) o).intValue();
        // Passing null removes every pending callback and message on this handler, so repeated
        // invokes leave a single pending tick instead of stacking them.
        this.homeFragment.handler.removeCallbacksAndMessages(null);
        HomeFragment fragment = this.homeFragment;
        fragment.handler.postDelayed(fragment.tickerRunnable, 6000L);
        return Unit.INSTANCE;
    }
}
