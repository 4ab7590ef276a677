/*
 * Success callback that passes each received value, unchanged, to FormatUtils.postDataValue with
 * the LiveData given at construction.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import d.c.a.e.e;

public final class UserSuccessConsumer<T> implements e<T> {
  public final MutableLiveData data;

  public UserSuccessConsumer(MutableLiveData data) {
    this.data = data;
  }

  @Override
  public final void a(T obj) {
    FormatUtils.postDataValue(obj, this.data);
  }
}
