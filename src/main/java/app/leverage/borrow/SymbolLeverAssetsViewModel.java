/*
 * Fetches the lever-asset info of the current symbol into a Resource LiveData, gated on a
 * logged-in session. bindResult fetches at once when SessionManager reports a login. Otherwise it
 * registers sessionReadyObserver, which fetches on the first non-null session and then unregisters
 * itself. sessionClearedObserver stays registered for the whole lifetime; when the session becomes
 * null it cancels any fetch and resets resultLiveData. Only one request is tracked in the
 * disposable field, since each fetch first cancels the previous one. onCleared cancels that
 * request and removes both observers.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.remote.TransactionRepository;
import app.base.BaseApplication;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.log.Logger;
import app.util.BigDecimalUtils;
import app.session.SessionManager;
import app.user.model.UserSession;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.rx.RetryPolicy;
import app.util.FormatUtils;
import app.util.ViewUtils;
import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.SymbolLeverAssetsInfo;

import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SymbolLeverAssetsViewModel extends NetworkAwareViewModel<SymbolLeverAssetsInfo> {
   @Override
   public void bindResult(MutableLiveData<Resource<SymbolLeverAssetsInfo>> mutableLiveResult) {
      if(mutableLiveResult == null) {
         Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
         throw null;
      } else {
         String symbol = this.symbol;
         if(symbol != null) {
            if(this.userSessionManager.isLoggedIn()) {
               this.fetchLeverAssets(symbol, mutableLiveResult);
            } else {
               // wait for a session before fetching
               this.userSessionManager.getSessionLiveData().observeForever(this.sessionReadyObserver);
            }
         }
      }
   }

   public final void fetchLeverAssets(String symbol, MutableLiveData<Resource<SymbolLeverAssetsInfo>> mutableLiveResult) {
      // Cancelling first keeps at most one fetch in disposable: an older request is disposed
      // before its replacement subscribes.
      this.cancelFetch();
      // mapToData unwraps the API result. RetryPolicy is handed SocketTimeoutPredicate as its
      // filter, which accepts only SocketTimeoutException.
      io.reactivex.rxjava3.core.Observable request = ApiResultKt.mapToData(this.transactionDataSource.transactionService.getSymbolLeverAssetsInfo(symbol))
         .retryWhen(new RetryPolicy(3, 5000, SocketTimeoutPredicate.INSTANCE));
      Intrinsics.checkNotNullExpressionValue(request, "transactionDataSource\n  \u2026SocketTimeoutException })");
      io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(request, this.appSchedulers);
      // The PendingResult returned here gets CancelFetchDisposable as its cancel hook once the
      // subscription below exists.
      PendingResult pending = FormatUtils.attachEmptyHolder(null, 1, mutableLiveResult);
      io.reactivex.rxjava3.disposables.Disposable disposable = scheduled.subscribe(new ValueSink<>(mutableLiveResult), new ErrorSink<>(mutableLiveResult), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
      pending.onCancel = new CancelFetchDisposable(disposable, mutableLiveResult);
      Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
      // Stored so that cancelFetch, and through it onCleared and sessionClearedObserver, can stop
      // this request later.
      this.disposable = disposable;
   }

   @Override
   public void onCleared() {
      super.onCleared();
      this.cancelFetch();
      // The session-ready observer is removed here too, not only after it fires or when
      // the session ends.
      this.userSessionManager.getSessionLiveData().removeObserver(this.sessionReadyObserver);
      // sessionClearedObserver was added with observeForever in the constructor. Without this
      // removal, the session LiveData would keep holding it, and through it this view model, after
      // clearing.
      this.userSessionManager.getSessionLiveData().removeObserver(this.sessionClearedObserver);
   }

   public final void cancelFetch() {
      // Handles the case where no fetch was started: a null or already disposed subscription is
      // skipped, and the field is always reset to null.
      io.reactivex.rxjava3.disposables.Disposable current = this.disposable;
      if(current != null && !current.isDisposed()) {
         current.dispose();
      }

      this.disposable = null;
   }

   /**
    * Latest fetch subscription; fetchLeverAssets sets it and only cancelFetch clears it to null,
    * so a completed request stays referenced here.
    */
   public io.reactivex.rxjava3.disposables.Disposable disposable;
   public final SchedulerPair appSchedulers;
   /**
    * Symbol to fetch for; while null, bindResult and sessionReadyObserver start no request.
    */
   public String symbol;
   public final TransactionRepository transactionDataSource;
   public final Observer sessionReadyObserver;
   public final Observer sessionClearedObserver;
   public final SessionManager userSessionManager;

   public SymbolLeverAssetsViewModel(TransactionRepository transactionDataSource, SchedulerPair appSchedulers, SessionManager userSessionManager) {
      super();
      if(transactionDataSource == null) {
         Intrinsics.checkNotNullParameter(null, "transactionDataSource");
         throw null;
      } else if(appSchedulers == null) {
         Intrinsics.checkNotNullParameter(null, "appSchedulers");
         throw null;
      } else if(userSessionManager == null) {
         Intrinsics.checkNotNullParameter(null, "userSessionManager");
         throw null;
      } else {
         this.transactionDataSource = transactionDataSource;
         this.appSchedulers = appSchedulers;
         this.userSessionManager = userSessionManager;
         // Fires on each session change while registered. A null session or null symbol leaves it
         // waiting; the first non-null session with a symbol set fetches into resultLiveData.
         this.sessionReadyObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
               UserSession session = (UserSession) o;
               String symbol = SymbolLeverAssetsViewModel.this.symbol;
               if(session != null && symbol != null) {
                  SymbolLeverAssetsViewModel.this.fetchLeverAssets(symbol, SymbolLeverAssetsViewModel.this.resultLiveData);
                  // Unregistering right after the fetch keeps later session changes from starting
                  // more fetches through this observer.
                  SymbolLeverAssetsViewModel.this.userSessionManager.getSessionLiveData().removeObserver(this);
               }
            }
         };
         // Acts only on a null session. It stops waiting for login, cancels any running fetch and
         // calls FormatUtils.resetLiveData on resultLiveData, so no result from the old session is
         // kept.
         this.sessionClearedObserver = new Observer() {
            @Override
            public void onChanged(Object o) {
               if((UserSession) o == null) {
                  SymbolLeverAssetsViewModel.this.userSessionManager.getSessionLiveData().removeObserver(SymbolLeverAssetsViewModel.this.sessionReadyObserver);
                  SymbolLeverAssetsViewModel.this.cancelFetch();
                  FormatUtils.resetLiveData(null, 1, SymbolLeverAssetsViewModel.this.resultLiveData);
               }
            }
         };
         // observeForever ignores lifecycle state, and LiveData delivers its current value on
         // registration. So if the session is already null, the reset path runs right here during
         // construction.
         userSessionManager.getSessionLiveData().observeForever(sessionClearedObserver);
      }
   }

   /**
    * Retry filter for fetchLeverAssets. It returns true for SocketTimeoutException and its
    * subclasses and false for any other error; a null argument throws through
    * checkNotNullParameter. It holds no state, so it is shared through INSTANCE.
    */
   public static final class SocketTimeoutPredicate extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
      @Override
      public final Boolean invoke(Throwable it) {
         if(it != null) {
            return Boolean.valueOf(it instanceof SocketTimeoutException);
         } else {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
         }
      }

      public static final SocketTimeoutPredicate INSTANCE;

      public SocketTimeoutPredicate() {
         super(1);
      }

      static {
         INSTANCE = new SocketTimeoutPredicate();
      }
   }

   /**
    * Error consumer for the fetch: logs the throwable tagged with the LiveData's runtime class
    * name, then writes it into that LiveData as an ErrorResource.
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

   /**
    * Hands each fetched SymbolLeverAssetsInfo, unchanged, to FormatUtils.postDataValue together
    * with the target LiveData.
    */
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

   /**
    * Cancel hook set on the fetch's PendingResult. It disposes its own captured subscription if
    * still active and posts the localized cancellation as an ErrorResource. It does not clear the
    * view model's disposable field, which keeps pointing at the disposed subscription until
    * cancelFetch runs.
    */
   public static final class CancelFetchDisposable extends Lambda<Unit> implements Function0<Unit> {
      public final io.reactivex.rxjava3.disposables.Disposable disposable;
      public final MutableLiveData mutableLiveData;

      public CancelFetchDisposable(io.reactivex.rxjava3.disposables.Disposable disposable, MutableLiveData mutableLiveData) {
         super(0);
         this.disposable = disposable;
         this.mutableLiveData = mutableLiveData;
      }

      @Override
      public final Unit invoke() {
         io.reactivex.rxjava3.disposables.Disposable current = this.disposable;
         Intrinsics.checkNotNullExpressionValue(current, "disposable");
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

   /** Loads the account of the symbol again (after an order or a pair change). */
   public final void refresh() {
      // Goes through bindResult, so a null symbol does nothing, and a logged-out user is waited
      // for through sessionReadyObserver instead of being fetched for at once.
      bindResult(resultLiveData);
   }
}
