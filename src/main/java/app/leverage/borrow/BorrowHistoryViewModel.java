/*
 * Holds what a borrow-history screen needs: a transaction repository, a scheduler pair, and two
 * LiveDataResult holders for the list and refresh outcomes, created empty at construction. The
 * class starts no request itself, so whatever drives loading must write into these holders.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BorrowHistoryViewModel extends ViewModelDisposables {
   public final LiveDataResult<Resource<Unit>> listResult;
   public final LiveDataResult<Resource<Unit>> refreshResult;

   public final SchedulerPair appSchedulers;
   public final TransactionRepository transactionDataSource;

   public BorrowHistoryViewModel(TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
      // Arguments are checked in order and none is stored until both pass; checkNotNullParameter
      // throws a NullPointerException naming the null parameter.
      if(transactionDataSource == null) {
         Intrinsics.checkNotNullParameter(null, "transactionDataSource");
         throw null;
      } else if(appSchedulers == null) {
         Intrinsics.checkNotNullParameter(null, "appSchedulers");
         throw null;
      } else {

         this.transactionDataSource = transactionDataSource;
         this.appSchedulers = appSchedulers;
         this.listResult = new LiveDataResult<>();
         this.refreshResult = new LiveDataResult<>();
      }
   }
}
