/*
 * Checks its TransactionRepository and SchedulerPair arguments and throws when either is null; it
 * declares no fields or methods of its own and takes the rest from ViewModelDisposables.
 */
package app.common.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;

import app.ui.rx.ViewModelDisposables;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyProfitLossViewModel extends ViewModelDisposables {

  {
    new MutableLiveData();
  }

  public EmptyProfitLossViewModel(TransactionRepository transactionDataSource,
      SchedulerPair appSchedulers) {
    // Both checks run in the constructor, so a null argument fails at creation, at the latest by
    // throw null.
    if (transactionDataSource == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
      throw null;
    }
    if (appSchedulers == null) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
      throw null;
    }
  }
}
