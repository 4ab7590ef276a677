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

/**
 * Pages borrow change records, filtered by an optional start and end date.
 */
public final class BorrowedChangeDataSource extends PagingDataSource {
   @Override
   public boolean isLoadMoreEnabled() {
      return true;
   }

   @Override
   public boolean isLastPageAfterRefresh(List initialData) {
      if(initialData == null) {
         Intrinsics.i("initialData");
         throw null;
      } else {
         return super.isLastPageAfterRefresh(initialData);
      }
   }

   @Override
   public d.c.a.b.f<List<LeverAssetBorrowedChange>> createInitialRequest(boolean clear, int pageSize) {
      // Marks the source as loaded so later date changes trigger a refresh.
      this.loaded = true;
      d.c.a.b.f request = this.transactionDataSource
         .fetchLeverBorrowedChanges("transaction", 1, pageSize, (String)null, (String)null, this.startDate != null?this.startDate.getTime():null, this.endDate != null?this.endDate.getTime():null)
         .m(new d.c.a.e.g() {
            @Override
            public Object apply(Object o) {
               ListDataBean4 it = (ListDataBean4) o;
               // Total count is set from the page info's page size, not from a record count.
               BorrowedChangeDataSource.this.setTotalCount(it.getPageInfo().getPageSize());
               return it.getRecords();
            }
         });
      Intrinsics.c(request, "transactionDataSource\n  \u2026 it.records\n            }");
      return BigDecimalUtils.applySchedulers(request, this.appSchedulers);
   }

   @Override
   public d.c.a.b.f createLoadMoreRequest(List currentData, int pageSize) {
      if(currentData == null) {
         Intrinsics.i("currentData");
         throw null;
      } else {
         d.c.a.b.f request = this.transactionDataSource
            .fetchLeverBorrowedChanges(
               "transaction",
               getLoadedCount() / pageSize + 1,
               pageSize,
               (String)null,
               (String)null,
               this.startDate != null?this.startDate.getTime():null,
               this.endDate != null?this.endDate.getTime():null
            )
            .m(new d.c.a.e.g() {
               @Override
               public Object apply(Object o) {
                  ListDataBean4 it = (ListDataBean4) o;
                  BorrowedChangeDataSource.this.setTotalCount(it.getPageInfo().getPageSize());
                  return it.getRecords();
               }
            });
         Intrinsics.c(request, "transactionDataSource\n  \u2026 it.records\n            }");
         return BigDecimalUtils.applySchedulers(request, this.appSchedulers);
      }
   }

   public Date endDate;
   public boolean loaded;
   public final SchedulerPair appSchedulers;
   public Date startDate;
   public final TransactionRepository transactionDataSource;

   public final void setEndDate(Date value) {
      // Setting an equal date is a no-op, so redundant sets do not refresh.
      if(!Intrinsics.b((Object)this.endDate, (Object)value)) {
         this.endDate = value;
         // Before the first load, only the date is stored; the initial request reads it.
         if(this.loaded) {
            refreshAction.invoke();
         }
      }

   }

   public final void setStartDate(Date value) {
      if(!Intrinsics.b((Object)this.startDate, (Object)value)) {
         this.startDate = value;
         if(this.loaded) {
            refreshAction.invoke();
         }
      }

   }

   public BorrowedChangeDataSource(TransactionRepository transactionDataSource, SchedulerPair appSchedulers, String coin) {
      // The coin argument is null-checked but not stored or sent with requests.
      super(0, 0, 3);
      if(transactionDataSource == null) {
         Intrinsics.i("transactionDataSource");
         throw null;
      } else if(appSchedulers == null) {
         Intrinsics.i("appSchedulers");
         throw null;
      } else if(coin == null) {
         Intrinsics.i("coin");
         throw null;
      } else {
         this.transactionDataSource = transactionDataSource;
         this.appSchedulers = appSchedulers;
      }
   }
}
