/*
 * Cancel callback that takes no arguments and works on a d.c.a.c.b value. invoke calls a() on it
 * unless m() returns true. It then posts an ErrorResource wrapping a CancellationException with
 * the localized cancelled string into the LiveData.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.ui.resource.ErrorResource;
import app.view.ViewUtils;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelDisposableJob extends Lambda implements Function0<Unit> {
   public final d.c.a.c.b disposable;
   public final MutableLiveData mutableLiveData;

   public CancelDisposableJob(d.c.a.c.b disposable, MutableLiveData mutableLiveData) {
      super(0);
      this.disposable = disposable;
      this.mutableLiveData = mutableLiveData;
   }

   @Override
   public final Unit invoke() {
      d.c.a.c.b current = this.disposable;
      // A null disposable makes checkNotNullExpressionValue throw before m() or a() is reached.
      Intrinsics.checkNotNullExpressionValue(current, "disposable");
      if (!current.m()) {
         this.disposable.a();
      }

      // The cancellation error is written on every invoke, whether or not a() was called.
      ViewUtils.updateValue(
         this.mutableLiveData,
         new ErrorResource(
            (Throwable)(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled)))
         )
      );
      return Unit.INSTANCE;
   }
}
