/*
 * Cancel callback that takes no arguments. On invoke it disposes the RxJava subscription it holds,
 * unless that is already disposed. It then writes an ErrorResource carrying a
 * CancellationException with the localized cancelled text into the given LiveData, so the
 * cancellation shows up as an error state.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;
import io.reactivex.rxjava3.disposables.Disposable;

import app.base.BaseApplication;
import app.ui.resource.ErrorResource;
import app.util.ViewUtils;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDisposableCall extends Lambda<Unit> implements Function0<Unit> {
   public final Disposable disposable;
   public final MutableLiveData mutableLiveData;

   public CancelDisposableCall(Disposable disposable, MutableLiveData mutableLiveData) {
      super(0);
      this.disposable = disposable;
      this.mutableLiveData = mutableLiveData;
   }

   @Override
   public final Unit invoke() {
      Disposable current = this.disposable;
      Intrinsics.checkNotNullExpressionValue(current, "disposable");
      // A repeated invoke skips dispose but still posts the cancellation error again, and a null
      // disposable fails the check above first.
      if (!current.isDisposed()) {
         this.disposable.dispose();
      }

      ViewUtils.updateValue(
         this.mutableLiveData,
         new ErrorResource(
            (Throwable)(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled)))
         )
      );
      return Unit.INSTANCE;
   }
}
