/*
 * Loads the borrowed-detail record for one coin and publishes it as a Resource in the result
 * LiveData. loadBorrowedDetail sends the coin as a request parameter, unwraps the API result,
 * keeps the first list element and applies the scheduler pair before subscribing. Values reach
 * result through ValueSink and errors through ErrorSink. The PendingResult attached to result gets
 * a cancel hook that disposes the request and posts a cancellation error. The subscription is also
 * registered with addDisposable.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.TransactionRepository;
import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;
import app.log.Logger;
import app.util.BigDecimalUtils;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;
import app.util.FormatUtils;
import app.util.ViewUtils;
import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.LeverAssetBorrowedDetail;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BorrowedDetailViewModel extends ViewModelDisposables {
   public final MutableLiveData<Resource<LeverAssetBorrowedDetail>> result;
   public final String coin;
   public final SchedulerPair appSchedulers;
   public final TransactionRepository transactionDataSource;

   public final void loadBorrowedDetail() {
      HashMap<String, String> params = new HashMap<>();
      // The constructor rejects a null coin, so after construction this map always holds the coin
      // key.
      if (coin != null) {
         params.put("coin", coin);
      }
      // mapToData unwraps the API result and BorrowedDetailMapper reduces the list to its first
      // element. An empty list throws IllegalStateException inside map, which RxJava delivers to
      // ErrorSink, ending up as an ErrorResource in result.
      io.reactivex.rxjava3.core.Observable request = ApiResultKt.mapToData(this.transactionDataSource.transactionService.getLeverAssetBorrowedDetails(params))
         .map(BorrowedDetailMapper.INSTANCE);
      io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, this.appSchedulers);
      PendingResult pending = FormatUtils.attachEmptyHolder(null, 1, result);
      // EMPTY_ACTION makes completion a no-op, so only a value or an error changes result;
      // onCancel can only be set after this line because it needs the returned Disposable.
      io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new ValueSink<>(result), new ErrorSink<>(result), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
      // cancelling the pending result disposes the request
      pending.onCancel = new CancelEntryDisposable(disposable, result);
      // Registering with addDisposable puts the request under ViewModelDisposables as well as
      // under the cancel hook.
      addDisposable(disposable);
   }

   /**
    * Cancel hook for a pending detail load. It disposes the subscription if still active, then
    * writes an ErrorResource wrapping a CancellationException whose message is the localized
    * cancelled string. Observers therefore see a cancel as an error state.
    */
   public static final class CancelEntryDisposable extends Lambda<Unit> implements Function0<Unit> {
      public final io.reactivex.rxjava3.disposables.Disposable disposable;
      public final MutableLiveData mutableLiveData;

      public CancelEntryDisposable(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
         super(0);
         this.disposable = disposable;
         this.mutableLiveData = mutableLiveData;
      }

      @Override
      public final Unit invoke() {
         io.reactivex.rxjava3.disposables.Disposable current = this.disposable;
         Intrinsics.checkNotNullExpressionValue(current, "disposable");
         // Checking isDisposed first keeps a repeated cancel from disposing twice; the
         // cancellation error is still posted on every invoke.
         if (!current.isDisposed()) {
            this.disposable.dispose();
         }

         ViewUtils.updateValue(
            this.mutableLiveData,
            new ErrorResource(
               (Throwable)(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled)))
            )
         );
         return Unit.INSTANCE;
      }
   }

   /**
    * Stateless mapper shared through INSTANCE; it returns the first LeverAssetBorrowedDetail of
    * the list and fails on an empty list.
    */
   public static final class BorrowedDetailMapper<T, R> implements io.reactivex.rxjava3.functions.Function<T, R> {
      public static final BorrowedDetailMapper INSTANCE;

      @Override
      public Object apply(Object o) {
         List it = (List) o;
         Intrinsics.checkNotNullExpressionValue(it, "it");
         if (!it.isEmpty()) {
            return (LeverAssetBorrowedDetail) it.get(0);
         } else {
            throw new IllegalStateException("Check failed.");
         }
      }

      static {
         INSTANCE = new BorrowedDetailMapper<>();
      }
   }

   /**
    * Error consumer that logs the throwable, tagged with the LiveData's runtime class name rather
    * than the caller's, and then writes it into that LiveData as an ErrorResource.
    */
   public static final class ErrorSink<T> implements io.reactivex.rxjava3.functions.Consumer {
      public final MutableLiveData liveData;

      @Override
      public void accept(Object o) {
         Throwable it = (Throwable) o;
         Logger.logError(it, this.liveData.getClass().getName());
         ViewUtils.updateValue(this.liveData, new ErrorResource(it));
      }

      public ErrorSink(MutableLiveData liveData) {
         this.liveData = liveData;
      }
   }

   public static final class ValueSink<T> implements io.reactivex.rxjava3.functions.Consumer<T> {
      public final MutableLiveData liveData;

      @Override
      public final void accept(T value) {
         FormatUtils.postDataValue(value, this.liveData);
      }

      public ValueSink(MutableLiveData liveData) {
         this.liveData = liveData;
      }
   }

   public BorrowedDetailViewModel(String coin, TransactionRepository transactionDataSource, SchedulerPair appSchedulers) {
      super();
      // Arguments are checked in declaration order; the first null one makes checkNotNullParameter
      // throw before any field is assigned.
      if(coin == null) {
         Intrinsics.checkNotNullParameter(null, "coin");
         throw null;
      } else if(transactionDataSource == null) {
         Intrinsics.checkNotNullParameter(null, "transactionDataSource");
         throw null;
      } else if(appSchedulers == null) {
         Intrinsics.checkNotNullParameter(null, "appSchedulers");
         throw null;
      } else {
         this.coin = coin;
         this.transactionDataSource = transactionDataSource;
         this.appSchedulers = appSchedulers;
         this.result = new MutableLiveData<>();
      }
   }
}
