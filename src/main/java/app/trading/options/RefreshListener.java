/*
 * Forwards a swipe-to-refresh gesture to a Kotlin function.
 */
package app.trading.options;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   public final Function0<Unit> callback;

   public RefreshListener(Function0<Unit> callback) {
      this.callback = (Function0)callback;
   }

   @Override
   public final void onRefresh() {
      // The check throws if the callback returns null instead of Unit.
      Intrinsics.checkNotNullExpressionValue((Unit)this.callback.invoke(), "invoke(...)");
   }
}
