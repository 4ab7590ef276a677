/*
 * Pages through leverage borrow-change records from the transaction repository, optionally bounded
 * by a start and an end date. The first request fetches page 1 and marks the source as loaded;
 * each later page number is computed from the current item count. Every response updates the total
 * count before its records are emitted downstream. Once loaded, changing either date invokes
 * refreshAction so the list reloads with the new range. Before that, the dates are only stored and
 * are picked up by the first request.
 */
package app.leverage.borrow;

import app.account.remote.TransactionRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.LeverAssetBorrowedChange;
import io.bithumb.android.model.remote.ListDataBean4;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BorrowedChangeDataSource extends PagingDataSource {
   @Override
   public boolean canLoadMore() {
      // Returns true unconditionally, so this override never reports the end of the data by
      // itself.
      return true;
   }

   @Override
   public boolean isLastPageAfterRefresh(List initialData) {
      // A null list is rejected by checkNotNullParameter; otherwise the decision is left entirely
      // to PagingDataSource.
      if(initialData == null) {
         Intrinsics.checkNotNullParameter(null, "initialData");
         throw null;
      } else {
         return super.isLastPageAfterRefresh(initialData);
      }
   }

   @Override
   public io.reactivex.rxjava3.core.Observable<List<LeverAssetBorrowedChange>> createInitialRequest(boolean clear, int pageSize) {
      // Setting loaded here is what lets setStartDate and setEndDate trigger a reload from this
      // point on.
      this.loaded = true;
      // Always asks for page 1 with the given pageSize. Dates go as epoch milliseconds from
      // Date.getTime(), or null when unset, and both untyped filter arguments are passed as null.
      io.reactivex.rxjava3.core.Observable request = this.transactionDataSource
         .fetchLeverBorrowedChanges("transaction", 1, pageSize, (Integer)null, (String)null, this.startDate != null?this.startDate.getTime():null, this.endDate != null?this.endDate.getTime():null)
         .map(new io.reactivex.rxjava3.functions.Function() {
            @Override
            public Object apply(Object o) {
               ListDataBean4 it = (ListDataBean4) o;
               // The total count is updated before the records list is emitted, so the count and
               // the page arrive together for each response.
               BorrowedChangeDataSource.this.setTotalCount(it.getPageInfo().getTotalCount());
               return it.getRecords();
            }
         });
      Intrinsics.checkNotNullExpressionValue(request, "transactionDataSource\n  \u2026 it.records\n            }");
      return BigDecimalUtils.applySchedulers(request, this.appSchedulers);
   }

   @Override
   public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List currentData, int pageSize) {
      if(currentData == null) {
         Intrinsics.checkNotNullParameter(null, "currentData");
         throw null;
      } else {
         // The page number is getItemCount() / pageSize + 1 in integer division. For example, 40
         // items with pageSize 20 gives page 3, and 45 items also gives 3. A pageSize of 0 throws
         // ArithmeticException.
         io.reactivex.rxjava3.core.Observable request = this.transactionDataSource
            .fetchLeverBorrowedChanges(
               "transaction",
               getItemCount() / pageSize + 1,
               pageSize,
               (Integer)null,
               (String)null,
               this.startDate != null?this.startDate.getTime():null,
               this.endDate != null?this.endDate.getTime():null
            )
            .map(new io.reactivex.rxjava3.functions.Function() {
               @Override
               public Object apply(Object o) {
                  ListDataBean4 it = (ListDataBean4) o;
                  BorrowedChangeDataSource.this.setTotalCount(it.getPageInfo().getTotalCount());
                  return it.getRecords();
               }
            });
         Intrinsics.checkNotNullExpressionValue(request, "transactionDataSource\n  \u2026 it.records\n            }");
         return BigDecimalUtils.applySchedulers(request, this.appSchedulers);
      }
   }

   public Date endDate;
   public boolean loaded;
   /** Reloads from the first page when a date changes (the list's refresh). */
   public final kotlin.jvm.functions.Function0<kotlin.Unit> refreshAction = retryRefresh;
   public final SchedulerPair appSchedulers;
   public Date startDate;
   public final TransactionRepository transactionDataSource;

   public final void setEndDate(Date value) {
      // Intrinsics.areEqual handles nulls, so setting the same date again, or null over null, does
      // nothing. A changed date only triggers refreshAction after the first request has run.
      if(!Intrinsics.areEqual((Object)this.endDate, (Object)value)) {
         this.endDate = value;
         if(this.loaded) {
            refreshAction.invoke();
         }
      }

   }

   public final void setStartDate(Date value) {
      // Same rule as setEndDate: a changed start date is always stored, but reloads only once
      // loaded is true.
      if(!Intrinsics.areEqual((Object)this.startDate, (Object)value)) {
         this.startDate = value;
         if(this.loaded) {
            refreshAction.invoke();
         }
      }

   }

   public BorrowedChangeDataSource(TransactionRepository transactionDataSource, SchedulerPair appSchedulers, String coin) {
      super(0, 0, 3);
      // Each argument is null-checked in order; coin must be non-null but is not kept by this
      // class.
      if(transactionDataSource == null) {
         Intrinsics.checkNotNullParameter(null, "transactionDataSource");
         throw null;
      } else if(appSchedulers == null) {
         Intrinsics.checkNotNullParameter(null, "appSchedulers");
         throw null;
      } else if(coin == null) {
         Intrinsics.checkNotNullParameter(null, "coin");
         throw null;
      } else {
         this.transactionDataSource = transactionDataSource;
         this.appSchedulers = appSchedulers;
      }
   }
}
