/*
 * Cancels a running request on demand. invoke disposes the held Disposable if it is still active,
 * then posts an ErrorResource wrapping a CancellationException into the held MutableLiveData. The
 * exception's message is the app's cancelled string resource. AssetsLoadViewModel and
 * ProfitLossUserViewModel store it as a PendingResult's cancelAction, so a cancelled load reaches
 * observers as an error.
 */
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
public final class AssetsCancelAction extends Lambda<Unit> implements Function0<Unit> {
  public final Disposable $disposable;
  public final MutableLiveData $liveData;

  @Override
  public Unit invoke() {
    Disposable disposable = this.$disposable;
    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
    // The error is posted whether or not dispose ran, so a repeated invoke posts the cancellation
    // error again.
    if (!disposable.isDisposed()) {
      this.$disposable.dispose();
    }
    ViewUtils.postResult(this.$liveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
    return Unit.INSTANCE;
  }

  public AssetsCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
    // super(0) gives the Lambda base an arity of zero, matching Function0.
    super(0);
    this.$disposable = disposable;
    this.$liveData = mutableLiveData;
  }
}
