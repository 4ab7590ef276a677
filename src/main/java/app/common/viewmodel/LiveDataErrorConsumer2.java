/*
 * Logs each received throwable under the class name of the held LiveData, then puts an
 * ErrorResource that wraps it into that MutableLiveData through ViewUtils.updateValue.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import app.util.ViewUtils;
import app.ui.resource.ErrorResource;

import app.log.Logger;

public final class LiveDataErrorConsumer2<T> implements Consumer {

  public final MutableLiveData data;

  @Override
  public void accept(Object o) {
    // Any item that is not a Throwable throws ClassCastException here.
    Throwable t = (Throwable) o;
    Logger.error(t, this.data.getClass().getName());
    ViewUtils.updateValue(this.data, new ErrorResource<>(t));
  }

  public LiveDataErrorConsumer2(MutableLiveData data) {
    super();
    this.data = data;
  }
}
