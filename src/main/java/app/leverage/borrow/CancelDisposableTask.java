/*
 * Cancel callback that takes no arguments. On invoke it checks m() on the held d.c.a.c.b value and
 * calls a() when m() is false. It then stores an ErrorResource with a CancellationException built
 * from the localized cancelled text in the LiveData.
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

public final class CancelDisposableTask extends Lambda implements Function0<Unit> {
   public final d.c.a.c.b disposable;
   public final MutableLiveData mutableLiveData;

   public CancelDisposableTask(d.c.a.c.b disposable, MutableLiveData mutableLiveData) {
      super(0);
      this.disposable = disposable;
      this.mutableLiveData = mutableLiveData;
   }

   @Override
   public final Unit invoke() {
      d.c.a.c.b current = this.disposable;
      Intrinsics.c(current, "disposable");
      if (!current.m()) {
         this.disposable.a();
      }

      // This step runs on every invoke, even when a() was skipped, so each call reports the
      // cancellation again.
      ViewUtils.updateValue(
         this.mutableLiveData,
         new ErrorResource(
            (Throwable)(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled)))
         )
      );
      return Unit.INSTANCE;
   }
}
