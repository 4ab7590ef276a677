/*
 * Loads buy-order history page by page from AssetsRepository.getBuyBitOrderHistory for a
 * PagingDataSource, optionally limited to a date range. startDate and endDate are set by the
 * constructor and setDateFilter, and cleared to null when the filter is off. createInitialRequest
 * fetches page 1 and createLoadMoreRequest the page after the items already held; each response
 * goes through a mapper that stores the server's total and keeps only the list, and the result
 * passes through applySchedulers with appSchedulers. A changed filter only applies to requests
 * built after the change, since the fields are read at that moment.
 */
package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.BuyBitOrderBean;
import io.bithumb.android.model.remote.ListDataBean2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BuyBitOrderPagingSourceAlt extends PagingDataSource {
    public final AssetsRepository assetsRepository;
    /**
     * End bound as yyyy-MM-dd plus 23:59:59, or null when the range is off.
     */
    public String endDate;
    /**
     * Start bound as yyyy-MM-dd, seven days back from the day it was set, or null when the range
     * is off.
     */
    public String startDate;
    /**
     * Tracks whether the bounds are in use; set together with them.
     */
    public boolean dateFilter;
    public final SchedulerPair appSchedulers;

    /**
     * Maps the first response to its list after recording the total count in the paging base.
     */
    public final class InitialPageMapper implements Function {

        @Override
        public Object apply(Object obj) {
            ListDataBean2 listDataBean2 = (ListDataBean2) obj;
            BuyBitOrderPagingSourceAlt.this.setTotalCount(listDataBean2.getTotal());
            return listDataBean2.getList();
        }
    }

    /**
     * Does the same for each later page, so the total follows the most recent response.
     */
    public final class NextPageMapper implements Function {

        @Override
        public Object apply(Object obj) {
            ListDataBean2 listDataBean2 = (ListDataBean2) obj;
            BuyBitOrderPagingSourceAlt.this.setTotalCount(listDataBean2.getTotal());
            return listDataBean2.getList();
        }
    }

    public BuyBitOrderPagingSourceAlt(boolean z, AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsRepository = assetsRepository;
            this.appSchedulers = schedulerPair;
            Calendar instance = Calendar.getInstance();
            // Field 6 is Calendar.DAY_OF_YEAR; going below day 1 rolls back into the previous year
            // under a lenient Calendar.
            instance.set(6, instance.get(6) - 7);
            Calendar calendar = instance;
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            this.startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            Calendar instance2 = Calendar.getInstance();
            instance2.set(6, instance2.get(6) - 0);
            Calendar calendar2 = instance2;
            Intrinsics.checkNotNullExpressionValue(calendar2, "calendar");
            // The 23:59:59 suffix stretches the end bound to the last second of today.
            this.endDate = Intrinsics.stringPlus(new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime()), " 23:59:59");
            // The range is cleared when the filter is off, so no date bound is sent.
            this.dateFilter = z;
            if (!z) {
                this.startDate = null;
                this.endDate = null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }

    @Override
    public void refresh(boolean z) {
        super.refresh(z);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List list, int i) {
        if (list != null) {
            // Page number = items held / page size + 1; for example 20 items with page size 10
            // requests page 3. A page size of 0 throws ArithmeticException.
            io.reactivex.rxjava3.core.Observable m = this.assetsRepository.getBuyBitOrderHistory((getItemCount() / i) + 1, i, this.startDate, this.endDate).map(new NextPageMapper());
            Intrinsics.checkNotNullExpressionValue(m, "assetsDataSource\n       …    it.list\n            }");
            return app.util.BigDecimalUtils.applySchedulers(m, this.appSchedulers);
        }
        // A null currentData is rejected before any request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
        throw null;
    }

    // Enabled: limits the range to the last seven days up to the end of today; disabled: clears the range.
    public final void setDateFilter(boolean z) {
        String end;
        if (z) {
            Calendar instance = Calendar.getInstance();
            instance.set(6, instance.get(6) - 7);
            Calendar calendar = instance;
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            this.startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            Calendar instance2 = Calendar.getInstance();
            // Adding 0 keeps the end bound on today.
            instance2.set(6, instance2.get(6) + 0);
            Calendar calendar2 = instance2;
            Intrinsics.checkNotNullExpressionValue(calendar2, "calendar");
            end = Intrinsics.stringPlus(new SimpleDateFormat("yyyy-MM-dd").format(calendar2.getTime()), " 23:59:59");
        } else {
            end = null;
            this.startDate = null;
        }
        // Start and end are always assigned in the same call, so one is never null while the other
        // is set.
        this.endDate = end;
        if (this.dateFilter != z) {
            this.dateFilter = z;
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<BuyBitOrderBean>> createInitialRequest(boolean z, int i) {
        // The initial request is fixed at page 1 and reads the current bounds at call time.
        io.reactivex.rxjava3.core.Observable m = this.assetsRepository.getBuyBitOrderHistory(1, i, this.startDate, this.endDate).map(new InitialPageMapper());
        Intrinsics.checkNotNullExpressionValue(m, "assetsDataSource\n       …    it.list\n            }");
        return app.util.BigDecimalUtils.applySchedulers(m, this.appSchedulers);
    }

    /** setDateFilter under the name the buy-history screen calls it by. */
    public final void setDateRangeEnabled(boolean enabled) {
        setDateFilter(enabled);
    }
}
