/*
 * Runnable that sets the swipe-refresh spinner on the activity held by an InviteTotalObserver:
 * mode 0 turns refreshing on, modes 1 and 2 turn it off. The view is looked up through the
 * activity's findViewCached on every run, so a layout without swipe_refresh_layout fails the
 * Kotlin not-null check.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.bithumb.android.user.R;

import app.invite.InviteTotalObserver;

public final class RefreshingRunnable implements Runnable {
    public final int mode;
    public final Object owner;

    public RefreshingRunnable(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            SwipeRefreshLayout findViewCached = (SwipeRefreshLayout) ((InviteTotalObserver) this.owner).activity.findViewCached(R.id.swipe_refresh_layout);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewCached, "swipe_refresh_layout");
            findViewCached.setRefreshing(true);
        } else if (i == 1) {
            SwipeRefreshLayout findViewCached2 = (SwipeRefreshLayout) ((InviteTotalObserver) this.owner).activity.findViewCached(R.id.swipe_refresh_layout);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewCached2, "swipe_refresh_layout");
            findViewCached2.setRefreshing(false);
        } else if (i == 2) {
            SwipeRefreshLayout findViewCached3 = (SwipeRefreshLayout) ((InviteTotalObserver) this.owner).activity.findViewCached(R.id.swipe_refresh_layout);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewCached3, "swipe_refresh_layout");
            findViewCached3.setRefreshing(false);
        } else {
            // Any other mode throws a NullPointerException when run, not at construction.
            throw null;
        }
    }
}
