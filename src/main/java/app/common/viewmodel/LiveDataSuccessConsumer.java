/*
 * Passes each received value, together with the held MutableLiveData, to
 * FormatUtils.postDataValue, which decides how the value is written.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import io.reactivex.rxjava3.functions.Consumer;

public final class LiveDataSuccessConsumer<T> implements Consumer<T> {

  public final MutableLiveData data;

  @Override
  public final void accept(T value) {
    FormatUtils.postDataValue(value, this.data);
  }

  public LiveDataSuccessConsumer(MutableLiveData data) {
    super();
    this.data = data;
  }
}
