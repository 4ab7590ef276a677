package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.NetworkAwareViewModel;
import app.account.remote.FirstProfitLossMapper;
import app.account.remote.TransactionRepository;

import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;
import app.util.FormatUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.bithumb.android.model.option.OptionsProfitLoss;
import io.bithumb.android.model.remote.ApiResultKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Loads profit and loss for the selected id and keeps only the first item of the returned list.
 */
public final class ProfitLossViewModel extends NetworkAwareViewModel<OptionsProfitLoss> {

  public final TransactionRepository transactionDataSource;

  public final SchedulerPair appSchedulers;

  public String selectedId;

  public ProfitLossViewModel(TransactionRepository transactionDataSource,
      SchedulerPair appSchedulers) {
    if (transactionDataSource == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
      throw null;
    }
    if (appSchedulers == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
      throw null;
    }
    this.transactionDataSource = transactionDataSource;
    this.appSchedulers = appSchedulers;
  }

  @Override
  public void bindResult(MutableLiveData<Resource<OptionsProfitLoss>> liveData) {
    if (liveData == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
      throw null;
    }
    // With no selected id nothing is requested and the live data is left unchanged.
    String str = this.selectedId;
    if (str != null) {
      // Takes the first element of the response list; an empty list makes this step fail and reach
      // the error consumer.
      final f map = ApiResultKt.mapToData(
          this.transactionDataSource.transactionService.fetchProfitLoss(str)).m(FirstProfitLossMapper.INSTANCE);
      Intrinsics.checkNotNullExpressionValue(map, "transactionService.fetch…      .map { it.first() }");
      final f<OptionsProfitLoss> observable = BigDecimalUtils.applySchedulers(map,
          this.appSchedulers);
      // Loading state whose cancel action disposes this request
      final PendingResult pending = FormatUtils.postLoading(null, 1, liveData);
      // The subscription is neither stored nor added to any container, so only the cancel action
      // can stop it.
      final b disposable =
          observable.t(new ProfitLossSuccessConsumer<OptionsProfitLoss>(liveData),
              new ProfitLossErrorConsumer<Throwable>(liveData), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
      pending.cancelAction = new ProfitLossCancelAction(disposable, liveData);
      Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
    }
  }
}
