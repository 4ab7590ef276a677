/*
 * Loads the signed-in user's options profit-and-loss record and publishes it through
 * LiveResultViewModel's result LiveData. Readiness follows the session: createReadyLiveData maps
 * the session LiveData through NonNullFilter to a Boolean, and isReady asks isLoggedIn.
 * deliverResult posts a loading PendingResult and subscribes to the unwrapped API result on the
 * SchedulerPair's schedulers. It then attaches an AssetsCancelAction and keeps the subscription in
 * the disposable field, which onReady disposes and clears.
 */
package app.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.LiveResultViewModel;
import app.account.remote.TransactionRepository;
import app.session.SessionManager;

import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.model.option.OptionsProfitLossUser;
import io.bithumb.android.model.remote.ApiResultKt;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfitLossUserViewModel extends LiveResultViewModel<OptionsProfitLossUser> {

  public final TransactionRepository transactionDataSource;

  public final SessionManager userSessionManager;

  public final SchedulerPair appSchedulers;

  /**
   * Only the latest subscription is kept, because each deliverResult call overwrites it; onReady
   * disposes it and resets it to null.
   */
  public Disposable disposable;

  public ProfitLossUserViewModel(
      TransactionRepository transactionDataSource,
      SessionManager userSessionManager,
      SchedulerPair appSchedulers) {
    if (transactionDataSource == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
      throw null;
    }
    if (userSessionManager == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
      throw null;
    }
    if (appSchedulers == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
      throw null;
    }
    this.transactionDataSource = transactionDataSource;
    this.userSessionManager = userSessionManager;
    this.appSchedulers = appSchedulers;
  }

  @Override
  public void deliverResult(MutableLiveData<Resource<OptionsProfitLossUser>> liveData) {
    // mapToData unwraps the API result to its data before applySchedulers applies the
    // SchedulerPair.
    final Observable<OptionsProfitLossUser> observable = BigDecimalUtils.applySchedulers(
        ApiResultKt.mapToData(this.transactionDataSource.transactionService.getOptionsProfitLossUser()),
        this.appSchedulers);
    // Loading state whose cancel action disposes this request
    final PendingResult pending = FormatUtils.postLoading(null, 1, liveData);
    final Disposable disposable =
        observable.subscribe(new LiveDataSuccessConsumer<OptionsProfitLossUser>(liveData),
            new LiveDataErrorConsumer<Throwable>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
    // Cancelling from the loading state disposes this subscription and posts a
    // CancellationException error into liveData.
    pending.cancelAction = new AssetsCancelAction(disposable, liveData);
    Intrinsics.checkNotNullExpressionValue(disposable, "disposable");

    this.disposable = disposable;
  }

  @Override
  public boolean isReady() {
    // Queries SessionManager.isLoggedIn directly. The ready LiveData is instead derived from
    // whether the session LiveData holds a non-null UserSession.
    return this.userSessionManager.isLoggedIn();
  }

  @Override
  public void onReady() {
    // A null or already disposed subscription is skipped, so calling onReady twice, or before any
    // request, only clears the field.
    if (this.disposable != null) {
      if (!this.disposable.isDisposed()) {
        this.disposable.dispose();
      }
    }
    this.disposable = null;
  }

  @Override
  public LiveData<Boolean> createReadyLiveData() {
    // Each session value becomes true when non-null and false when null.
    return ViewUtils.mapLiveData(this.userSessionManager.getSessionLiveData(), NonNullFilter.INSTANCE);
  }
}
