/*
 * A no-argument Kotlin function that cancels a running subscription and reports the cancellation.
 * invoke disposes the held Disposable if it is still active. It then puts an ErrorResource into
 * the LiveData that wraps a CancellationException carrying the app's "cancelled" string.
 * MarketTypeViewModel sets it as the cancel action of its pending result.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.util.ViewUtils;
import app.ui.resource.ErrorResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MarketTypeCancelAction extends Lambda<Unit> implements Function0<Unit> {

  public final Disposable disposable;

  public final MutableLiveData mutableLiveData;

  @Override
  public Unit invoke() {
    Disposable disposable = this.disposable;
    // When the subscription is already disposed, dispose is skipped, but the cancellation error is
    // still posted.
    if (!disposable.isDisposed()) {
      this.disposable.dispose();
    }

    ViewUtils.updateValue(this.mutableLiveData,
        new ErrorResource<>(
            new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))
        ));

    return Unit.INSTANCE;
  }

  public MarketTypeCancelAction(Disposable disposable, MutableLiveData liveData) {
    // Arity 0 matches the Function0 interface.
    super(0);
    this.disposable = disposable;
    this.mutableLiveData = liveData;
  }
}
