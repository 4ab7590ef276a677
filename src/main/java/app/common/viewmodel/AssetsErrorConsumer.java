/*
 * Error callback for AssetsLoadViewModel's request. It logs the Throwable, tagged with the
 * LiveData's class name, then posts it as an ErrorResource into the same LiveData that received
 * the loading state.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.ui.resource.ErrorResource;
import app.log.Logger;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AssetsErrorConsumer<T> implements Consumer {
  public final MutableLiveData data;

  @Override
  public void accept(Object obj) {
    // A non-Throwable argument fails here with ClassCastException before anything is logged.
    Throwable th = (Throwable) obj;
    Logger.log(th, this.data.getClass().getName());
    Intrinsics.checkNotNullExpressionValue(th, "it");
    ViewUtils.postResult(this.data, new ErrorResource<>(th));
  }

  public AssetsErrorConsumer(MutableLiveData mutableLiveData) {
    this.data = mutableLiveData;
  }
}
