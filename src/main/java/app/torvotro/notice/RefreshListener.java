/*
 * Adapter that runs a stored no-argument Kotlin function each time a SwipeRefreshLayout
 * pull-to-refresh fires.
 */
package app.torvotro.notice;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 callback;

    public RefreshListener(Function0 callback) {
        this.callback = callback;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // The function's return value must be non-null, and a null result throws after the
        // callback has already run.
        Intrinsics.checkNotNullExpressionValue(this.callback.invoke(), "invoke(...)");
    }
}
