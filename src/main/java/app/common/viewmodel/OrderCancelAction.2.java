package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import support.lifecycle.ViewUtils;

import lib.mvvm.arch.resource.ErrorResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Cancels a pending order request and marks the LiveData as cancelled.
 */
public final class OrderCancelAction extends Lambda implements Function0<Unit> {

  public final Disposable disposable;

  public final MutableLiveData mutableLiveData;

  @Override
  public Unit invoke() {
    Disposable disposable = this.disposable;
    // Disposes only if the subscription is still active. The cancellation error is published
    // either way.
    if (!disposable.isDisposed()) {
      this.disposable.dispose();
    }

    // Observers receive a CancellationException with the localized cancelled text, wrapped as an
    // error.
    ViewUtils.updateValue(this.mutableLiveData,
        new ErrorResource<>((Throwable)
            (new CancellationException(BaseApplication.getInstance()
                .getString(R.string.cancelled)))
        )
    );

    return Unit.INSTANCE;
  }

  public OrderCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
    super(0);
    this.disposable = disposable;
    this.mutableLiveData = mutableLiveData;
  }
}
