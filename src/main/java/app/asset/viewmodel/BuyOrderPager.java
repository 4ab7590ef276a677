/*
 * Paging source for a list of order beans, filtered by orderType and an optional date range. Each
 * page is fetched through the repository, and every response updates the pager's total count
 * before only its list is passed to the PagingDataSource base. The first request always asks for
 * page 1, and later pages are numbered from the items already loaded. The range is either the last
 * seven days through the end of today or null at both ends. It is set at construction and by
 * setDateRangeEnabled and applies to the next request.
 */
package app.asset.viewmodel;

import io.bithumb.android.model.remote.BuyBitOrderBean;
import io.bithumb.android.model.remote.ListDataBean2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AssetsRepository;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class BuyOrderPager extends PagingDataSource {
    public final AssetsRepository assetsDataSource;
    public final SchedulerPair appSchedulers;
    public boolean dateRangeEnabled;
    public String endDate;
    public String orderType;
    public String startDate;

    @Override
    public void loadData(boolean refresh) {
        super.loadData(refresh);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<BuyBitOrderBean>> createInitialRequest(boolean refresh, int pageSize) {
        io.reactivex.rxjava3.core.Observable request = this.assetsDataSource.getBuyBitPendingOrders(1, pageSize, this.orderType, this.startDate, this.endDate).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean2 listDataBean2 = (ListDataBean2) obj;
                // Each response overwrites the stored total count, so the latest page's total is
                // the one kept.
                BuyOrderPager.this.setTotalCount(listDataBean2.getTotal());
                return listDataBean2.getList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(request, "assetsDataSource\n       …    it.list\n            }");
        return app.util.BigDecimalUtils.applySchedulers(request, this.appSchedulers);
    }

    @Override
    public io.reactivex.rxjava3.core.Observable createLoadMoreRequest(List currentData, int pageSize) {
        if (currentData == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "currentData");
            throw null;
        }
        // Next page number, derived from the items loaded so far
        io.reactivex.rxjava3.core.Observable request = this.assetsDataSource.getBuyBitPendingOrders((getItemCount() / pageSize) + 1, pageSize, this.orderType, this.startDate, this.endDate).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean2 listDataBean2 = (ListDataBean2) obj;
                BuyOrderPager.this.setTotalCount(listDataBean2.getTotal());
                return listDataBean2.getList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(request, "assetsDataSource\n       …    it.list\n            }");
        return app.util.BigDecimalUtils.applySchedulers(request, this.appSchedulers);
    }

    /**
     * Sets or clears the date range without reloading; the new values take effect on the next
     * request the pager makes.
     */
    public final void setDateRangeEnabled(boolean enabled) {
        String str = null;
        if (enabled) {
            Calendar instance = Calendar.getInstance();
            // Field 6 is Calendar.DAY_OF_YEAR. The lenient calendar carries a result below 1 into
            // the previous year, so day 3 minus 7 still lands seven days earlier.
            instance.set(6, instance.get(6) - 7);
            Intrinsics.checkNotNullExpressionValue(instance, "calendar");
            Date time = instance.getTime();
            this.startDate = new SimpleDateFormat("yyyy-MM-dd").format(time);
            Calendar instance2 = Calendar.getInstance();
            instance2.set(6, instance2.get(6) - 0);
            Intrinsics.checkNotNullExpressionValue(instance2, "calendar");
            Date time2 = instance2.getTime();
            String format = new SimpleDateFormat("yyyy-MM-dd").format(time2);
            // The end is today's date with 23:59:59 appended, so the range covers all of today,
            // while the start is a bare date.
            str = Intrinsics.stringPlus(format, " 23:59:59");
        } else {
            // When the range is disabled, both ends become null and are passed as null to each
            // request.
            this.startDate = str;
        }
        this.endDate = str;
        if (this.dateRangeEnabled != enabled) {
            this.dateRangeEnabled = enabled;
        }
    }

    public BuyOrderPager(boolean dateRangeEnabled, String orderType, AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        // The constructor starts with a last-7-days range, cleared below when dateRangeEnabled is
        // off.
        super(0, 0, 3);
        if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsDataSource = assetsRepository;
            this.appSchedulers = schedulerPair;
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
            this.dateRangeEnabled = dateRangeEnabled;
            if (!dateRangeEnabled) {
                this.startDate = null;
                this.endDate = null;
            }
            // orderType is stored unchecked, may be null and is passed to every page request.
            this.orderType = orderType;
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
    }
}
