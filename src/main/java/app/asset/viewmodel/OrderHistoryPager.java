/*
 * Paging source for deposit history records, optionally limited to a date range. Pages come from
 * an assetsService call unwrapped by ApiResultKt.mapToData. Each response updates the pager's
 * total count before only its data list is passed to the PagingDataSource base. The first request
 * always asks for page 1, and later pages are numbered from the items already loaded. The range is
 * either the last seven days through the end of today or null at both ends, and it is read on each
 * request.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.BuyBitOrderBean;
import io.bithumb.android.model.remote.ListDataBean5;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class OrderHistoryPager extends PagingDataSource {
    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    public boolean dateRangeEnabled;
    public String endDate;
    public String startDate;

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<BuyBitOrderBean>> createInitialRequest(boolean refresh, int pageSize) {
        // Arguments are passed as start date, end date, page, then page size.
        io.reactivex.rxjava3.core.Observable request = ApiResultKt.mapToData(this.assetsDataSource.assetsService.getSimplexDepositHistory(this.startDate, this.endDate, 1, pageSize)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean5 listDataBean5 = (ListDataBean5) obj;
                // Each response overwrites the total, so the count from the latest page is the one
                // kept.
                OrderHistoryPager.this.setTotalCount(listDataBean5.getTotal());
                return listDataBean5.getData();
            }
        });
        Intrinsics.checkNotNullExpressionValue(request, "assetsDataSource\n       …    it.data\n            }");
        return app.util.BigDecimalUtils.applySchedulers(request, this.appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List currentData, int pageSize) {
        if (currentData == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
            throw null;
        }
        // Next page number, derived from the items loaded so far
        io.reactivex.rxjava3.core.Observable request = ApiResultKt.mapToData(this.assetsDataSource.assetsService.getSimplexDepositHistory(this.startDate, this.endDate, (getItemCount() / pageSize) + 1, pageSize)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean5 listDataBean5 = (ListDataBean5) obj;
                OrderHistoryPager.this.setTotalCount(listDataBean5.getTotal());
                return listDataBean5.getData();
            }
        });
        Intrinsics.checkNotNullExpressionValue(request, "assetsDataSource\n       …    it.data\n            }");
        return app.util.BigDecimalUtils.applySchedulers(request, this.appSchedulers);
    }

    /**
     * Changes the range in place without triggering a load; the pager's next request uses it.
     */
    public final void setDateRangeEnabled(boolean enabled) {
        String str = null;
        if (enabled) {
            Calendar instance = Calendar.getInstance();
            // Field 6 is Calendar.DAY_OF_YEAR. The lenient calendar rolls a result below 1 back
            // into the previous year, so day 2 still moves seven days earlier.
            instance.set(6, instance.get(6) - 7);
            Intrinsics.checkNotNullExpressionValue(instance, "calendar");
            Date time = instance.getTime();
            this.startDate = new SimpleDateFormat("yyyy-MM-dd").format(time);
            Calendar instance2 = Calendar.getInstance();
            // Adding zero keeps today, the same result as the constructor's subtraction of zero.
            instance2.set(6, instance2.get(6) + 0);
            Intrinsics.checkNotNullExpressionValue(instance2, "calendar");
            Date time2 = instance2.getTime();
            String format = new SimpleDateFormat("yyyy-MM-dd").format(time2);
            // Appending 23:59:59 makes the end cover all of today, while the start is a bare date.
            str = Intrinsics.stringPlus(format, " 23:59:59");
        } else {
            // When the range is disabled, both ends become null and reach the request as null.
            this.startDate = str;
        }
        this.endDate = str;
        if (this.dateRangeEnabled != enabled) {
            this.dateRangeEnabled = enabled;
        }
    }

    public OrderHistoryPager(boolean dateRangeEnabled, AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsDataSource = assetsRepository;
            this.appSchedulers = schedulerPair;
            // The initial range is the last seven days, cleared below when the filter is off.
            Calendar instance = Calendar.getInstance();
            instance.set(6, instance.get(6) - 7);
            Intrinsics.checkNotNullExpressionValue(instance, "calendar");
            Date time = instance.getTime();
            this.startDate = new SimpleDateFormat("yyyy-MM-dd").format(time);
            Calendar instance2 = Calendar.getInstance();
            instance2.set(6, instance2.get(6) - 0);
            Intrinsics.checkNotNullExpressionValue(instance2, "calendar");
            Date time2 = instance2.getTime();
            String format = new SimpleDateFormat("yyyy-MM-dd").format(time2);
            this.endDate = Intrinsics.stringPlus(format, " 23:59:59");
            // The flag is stored first, and both ends are cleared together, so the range is never
            // half set.
            this.dateRangeEnabled = dateRangeEnabled;
            if (!dateRangeEnabled) {
                this.startDate = null;
                this.endDate = null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }
}
