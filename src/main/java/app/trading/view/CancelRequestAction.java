/*
 * Cancels the request that a pending result points at. It disposes the Rx subscription if it is
 * still live, then posts an error result carrying a CancellationException with the localized
 * cancelled text. Observers of the live data therefore see the request end as an error.
 */
package app.trading.view;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import io.bithumb.android.common.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

@Metadata(
   d1 = {},
   d2 = {},
   mv = {1, 4, 0}
)
public final class CancelRequestAction extends Lambda<Unit> implements Function0<Unit> {
   public final io.reactivex.rxjava3.disposables.Disposable $disposable;
   public final MutableLiveData $mutableLiveData;

   @Override
   public Unit invoke() {
      io.reactivex.rxjava3.disposables.Disposable current = this.$disposable;
      // A null disposable throws here, before anything is posted.
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(current, "disposable");
      if (!current.isDisposed()) {
         this.$disposable.dispose();
      }

      app.util.ViewUtils.updateValue(this.$mutableLiveData, new app.ui.resource.ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
      return Unit.INSTANCE;
   }

   public CancelRequestAction(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
      super(0);
      this.$disposable = disposable;
      this.$mutableLiveData = mutableLiveData;
   }
}
