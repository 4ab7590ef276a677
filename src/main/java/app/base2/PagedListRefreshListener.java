/*
 * Hands SwipeRefreshLayout's refresh callback to a Kotlin no-argument function: each refresh
 * invokes the action, and a null return fails the not-null check.
 */
package app.base2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PagedListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Function0 action;

    @Override
    public final void onRefresh() {
        Object invoke = this.action.invoke();
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }

    public PagedListRefreshListener(Function0 action) {
        this.action = action;
    }
}
