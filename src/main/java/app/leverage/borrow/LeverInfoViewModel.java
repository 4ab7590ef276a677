/*
 * Holds a Boolean result LiveData together with the repository and schedulers. It also owns the
 * static needsRefresh flag, which FlagResultObserver sets when a false result arrives.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import kotlin.jvm.internal.Intrinsics;

public final class LeverInfoViewModel extends ViewModelDisposables {
   public final MutableLiveData<Resource<Boolean>> result;

   /**
    * Static, so a single flag is shared by every instance in the process; clearing any one
    * instance resets it to false for all of them.
    */
   public static boolean needsRefresh = false;

   @Override
   public void onCleared() {
      super.onCleared();
      needsRefresh = false;
   }

   public final SchedulerPair appSchedulers;
   public final TransactionRepository transactionDataSource;

   public LeverInfoViewModel(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
      super();
      // Null arguments are rejected in order by checkNotNullParameter before any field is
      // assigned.
      if(transactionDataSource == null) {
         Intrinsics.checkNotNullParameter(null, "transactionDataSource");
         throw null;
      } else if(appSchedulers == null) {
         Intrinsics.checkNotNullParameter(null, "appSchedulers");
         throw null;
      } else {
         this.transactionDataSource = transactionDataSource;
         this.appSchedulers = appSchedulers;
         this.result = new MutableLiveData<>();
      }
   }
}
