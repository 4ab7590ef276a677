/*
 * Retries a failed load when a view is clicked. It does this by calling the retry function of the
 * fragment's current LoadState.
 */
package app.trading.options;

import android.view.View;

import androidx.lifecycle.LiveData;

import core.state.view.model.LoadState;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(
    d1 = {},
    d2 = {},
    mv = {1, 4, 0}
)
public final class ViewClickAction extends Lambda<Unit> implements Function1<View, Unit> {
   public final AbstractOptionsOrderFragment this$0;

   public ViewClickAction(AbstractOptionsOrderFragment fragment) {
      super(1);
      this.this$0 = fragment;
   }

   @Override
   public final Unit invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");

      // Each step can be null: the LiveData, its current value and its retry. If any of them is
      // missing, the click does nothing.
      LiveData stateLiveData = this.this$0.stateLiveData;
      if (stateLiveData != null) {
         LoadState state = (LoadState)stateLiveData.getValue();
         if (state != null) {
            Function0 retry = state.retry;
            if (retry != null) {
               // The state is read at click time, so the retry belongs to whatever load last
               // reported its state.
               retry.invoke();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
