/*
 * Success callback for ProfitLossViewModel: it hands each received value, unchanged, to
 * FormatUtils.postDataValue with the LiveData it was built with.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.util.FormatUtils;

import d.c.a.e.e;

public final class ProfitLossSuccessConsumer<T> implements e<T> {
  public final MutableLiveData data;

  public ProfitLossSuccessConsumer(MutableLiveData data) {
    this.data = data;
  }

  @Override
  public final void a(T obj) {
    FormatUtils.postDataValue(obj, this.data);
  }
}
