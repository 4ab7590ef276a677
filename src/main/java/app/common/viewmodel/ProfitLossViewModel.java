/*
 * Loads the profit-and-loss entry for selectedId and publishes it through NetworkAwareViewModel's
 * LiveData. bindResult unwraps the fetchProfitLoss result with mapToData, passes it to m with
 * FirstProfitLossMapper.INSTANCE and applies the SchedulerPair. It then posts a loading
 * PendingResult, hands ProfitLossSuccessConsumer and ProfitLossErrorConsumer to t, and attaches a
 * ProfitLossCancelAction built from what t returns.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.NetworkAwareViewModel;
import app.account.remote.FirstProfitLossMapper;
import app.account.remote.TransactionRepository;

import core.arch.mvvm.resource.PendingResult;
import core.arch.mvvm.resource.Resource;
import core.reactive.android.scheduler.ext.BigDecimalUtils;
import app.util.FormatUtils;

import d.c.a.b.f;
import d.c.a.c.b;

import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.model.remote.ApiResultKt;

import w0.x.c.Intrinsics;

public final class ProfitLossViewModel extends NetworkAwareViewModel<OptionsProfitLoss> {

  public final TransactionRepository transactionDataSource;

  public final SchedulerPair appSchedulers;

  /**
   * Chooses which record bindResult requests. Callers must set it before bindResult runs; while it
   * is null, bindResult posts nothing and the LiveData keeps its previous value.
   */
  public String selectedId;

  public ProfitLossViewModel(TransactionRepository transactionDataSource,
      SchedulerPair appSchedulers) {
    if (transactionDataSource == null) {
      Intrinsics.i("transactionDataSource");
      throw null;
    }
    if (appSchedulers == null) {
      Intrinsics.i("appSchedulers");
      throw null;
    }
    this.transactionDataSource = transactionDataSource;
    this.appSchedulers = appSchedulers;
  }

  @Override
  public void bindResult(MutableLiveData<Resource<OptionsProfitLoss>> liveData) {
    // A null liveData never gets past this check, at the latest because of throw null.
    if (liveData == null) {
      Intrinsics.i("mutableLiveResult");
      throw null;
    }
    String str = this.selectedId;
    if (str != null) {
      final f map = ApiResultKt.mapToData(
          this.transactionDataSource.transactionService.fetchProfitLoss(str)).m(FirstProfitLossMapper.INSTANCE);
      Intrinsics.c(map, "transactionService.fetch…      .map { it.first() }");
      final f<OptionsProfitLoss> observable = BigDecimalUtils.applySchedulers(map,
          this.appSchedulers);
      // Loading state whose cancel action disposes this request
      final PendingResult pending = FormatUtils.postLoading(null, 1, liveData);
      final b disposable =
          observable.t(new ProfitLossSuccessConsumer<OptionsProfitLoss>(liveData),
              new ProfitLossErrorConsumer<Throwable>(liveData), d.c.a.f.b.a.c);
      // The object returned by t becomes the cancel action's $disposable.
      pending.cancelAction = new ProfitLossCancelAction(disposable, liveData);
      Intrinsics.c(disposable, "disposable");
    }
  }
}
