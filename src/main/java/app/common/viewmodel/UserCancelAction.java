package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import app.ui.resource.ErrorResource;

import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.common.R;

import java.util.concurrent.CancellationException;

import app.util.ViewUtils;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class UserCancelAction extends Lambda<Unit> implements Function0<Unit> {
  public final b $disposable;
  public final MutableLiveData $liveData;

  @Override
  public Object invoke() {
    b disposable = this.$disposable;
    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
    // Skips disposing when already disposed, but the cancellation error is still posted.
    if (!disposable.m()) {
      this.$disposable.a();
    }
    // The message comes from the application's string resources, so the application instance must
    // exist.
    ViewUtils.postResult(this.$liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
    return Unit.INSTANCE;
  }

  public UserCancelAction(b disposable, MutableLiveData mutableLiveData) {
    super(0);
    this.$disposable = disposable;
    this.$liveData = mutableLiveData;
  }
}
