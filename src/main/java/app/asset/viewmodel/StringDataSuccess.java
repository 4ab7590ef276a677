/*
 * Success consumer for the single-string request: each emitted value goes unchanged to setSuccess
 * on the given live data.
 */
package app.asset.viewmodel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

public final class StringDataSuccess<T> implements Consumer<T> {
  public final MutableLiveData liveData;

  public StringDataSuccess(MutableLiveData liveData) {
    this.liveData = liveData;
  }

  @Override
  public final void accept(T s) {
    app.util.ResourceLiveDataKt.setSuccess(liveData, s);
  }
}
