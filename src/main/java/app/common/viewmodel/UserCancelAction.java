/*
 * Cancel action with the same steps as ProfitLossCancelAction. invoke calls a() on the held
 * $disposable unless its m() returns true. It then posts an ErrorResource wrapping a
 * CancellationException, carrying the app's cancelled string, into $liveData.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import core.arch.mvvm.resource.ErrorResource;

import d.c.a.c.b;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import ui.view.ViewUtils;

import w0.Metadata;
import w0.Unit;
import w0.x.b.Function0;
import w0.x.c.Intrinsics;
import w0.x.c.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class UserCancelAction extends Lambda implements Function0<Unit> {
  public final b $disposable;
  public final MutableLiveData $liveData;

  @Override
  public Object invoke() {
    b disposable = this.$disposable;
    Intrinsics.c(disposable, "disposable");
    if (!disposable.m()) {
      this.$disposable.a();
    }
    // Posting happens whether or not a() ran, so a repeated invoke posts the cancellation error
    // again.
    ViewUtils.postResult(this.$liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
    return Unit.INSTANCE;
  }

  public UserCancelAction(b disposable, MutableLiveData mutableLiveData) {
    super(0);
    this.$disposable = disposable;
    this.$liveData = mutableLiveData;
  }
}
