/*
 * Error callback that casts its argument to Throwable, logs it tagged with the held LiveData's
 * class name, and posts it there as an ErrorResource. A non-Throwable argument fails with
 * ClassCastException before logging.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import core.arch.mvvm.resource.ErrorResource;
import core.log.printer.Logger;

import d.c.a.e.e;

import ui.view.ViewUtils;

import w0.x.c.Intrinsics;

public final class UserErrorConsumer<T> implements e {
  public final MutableLiveData data;

  @Override
  public void a(Object obj) {
    Throwable th = (Throwable) obj;
    Logger.log(th, this.data.getClass().getName());
    Intrinsics.c(th, "it");
    ViewUtils.postResult(this.data, new ErrorResource<>(th));
  }

  public UserErrorConsumer(MutableLiveData mutableLiveData) {
    this.data = mutableLiveData;
  }
}
