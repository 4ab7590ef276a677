/*
 * Loads buy records for one channel page by page from AssetsRepository.getBuyBitRecords for a
 * PagingDataSource, optionally limited to a date range. The constructor requires a non-null
 * channel, repository and schedulers, and sets startDate and endDate or clears both when the
 * filter is off; setDateFilter redoes this later. createInitialRequest asks for page 1 and
 * createLoadMoreRequest for the page after the items held, and both map each response through a
 * mapper that stores the total and returns its data list before applying appSchedulers. The bounds
 * are read when a request is built, so a new filter needs a new request.
 */
package app.asset.viewmodel;

import app.account.remote.AssetsRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.BuyBitOrderBean;
import io.bithumb.android.model.remote.ListDataBean5;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DataBean5PagingSource extends PagingDataSource {
    public final AssetsRepository assetsRepository;
    /**
     * Sent with every request; set once by the constructor and never null.
     */
    public String channel;
    /**
     * Start bound as yyyy-MM-dd, seven days back, or null when the range is off.
     */
    public String startDate;
    /**
     * End bound as yyyy-MM-dd plus 23:59:59, or null when the range is off.
     */
    public String endDate;
    /**
     * Whether the date bounds are in use; updated together with them.
     */
    public boolean dateFilter;
    public final SchedulerPair appSchedulers;

    public DataBean5PagingSource(String str, boolean z, AssetsRepository assetsRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        // The channel is checked first, then the repository, then the schedulers; the first null
        // one fails with an exception naming it.
        if (str == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "channel");
            throw null;
        } else if (assetsRepository == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "assetsDataSource");
            throw null;
        } else if (schedulerPair != null) {
            this.assetsRepository = assetsRepository;
            this.appSchedulers = schedulerPair;
            this.channel = str;
            Calendar instance = Calendar.getInstance();
            // Field 6 is Calendar.DAY_OF_YEAR; subtracting 7 in early January lands in the
            // previous year because the Calendar rolls the value over.
            instance.set(6, instance.get(6) - 7);
            Calendar calendar = instance;
            Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
            this.startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
            Calendar instance2 = Calendar.getInstance();
            instance2.set(6, instance2.get(6) - 0);
            Calendar calendar2 = instance2;
            Intrinsics.checkNotNullExpressionValue(calendar2, "calendar");
            // The 23:59:59 suffix makes the end bound include all of today.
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
            // Unlike the other sources, the bounds and channel come first and page and size last.
            // Page = items held / size + 1, so 30 items at size 15 asks for page 3; a size of 0
            // throws ArithmeticException.
            io.reactivex.rxjava3.core.Observable m = this.assetsRepository.getBuyBitRecords(this.startDate, this.endDate, this.channel, (getItemCount() / i) + 1, i).map(new NextPageMapper());
            Intrinsics.checkNotNullExpressionValue(m, "assetsDataSource\n       …    it.data\n            }");
            return app.util.BigDecimalUtils.applySchedulers(m, this.appSchedulers);
        }
        // A null currentData is rejected before anything is fetched.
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
        // Both bounds change in the same call, so they are never half set.
        this.endDate = end;
        if (this.dateFilter != z) {
            this.dateFilter = z;
        }
    }

    @Override
    public io.reactivex.rxjava3.core.Observable<List<BuyBitOrderBean>> createInitialRequest(boolean z, int i) {
        // The first page is always 1, with the current channel and date bounds.
        io.reactivex.rxjava3.core.Observable m = this.assetsRepository.getBuyBitRecords(this.startDate, this.endDate, this.channel, 1, i).map(new InitialPageMapper());
        Intrinsics.checkNotNullExpressionValue(m, "assetsDataSource\n       …    it.data\n            }");
        return app.util.BigDecimalUtils.applySchedulers(m, this.appSchedulers);
    }

    /**
     * For later pages: stores the response's total through setTotalCount and returns its data
     * list.
     */
    public final class NextPageMapper implements Function {

        @Override
        public Object apply(Object obj) {
            ListDataBean5 listDataBean5 = (ListDataBean5) obj;
            DataBean5PagingSource.this.setTotalCount(listDataBean5.getTotal());
            return listDataBean5.getData();
        }
    }

    /**
     * For the first page: same unwrapping, so the total count is known before any load-more is
     * asked for.
     */
    public final class InitialPageMapper implements Function {

        @Override
        public Object apply(Object obj) {
            ListDataBean5 listDataBean5 = (ListDataBean5) obj;
            DataBean5PagingSource.this.setTotalCount(listDataBean5.getTotal());
            return listDataBean5.getData();
        }
    }

    /** setDateFilter under the name the buy-history screen calls it by. */
    public final void setDateRangeEnabled(boolean enabled) {
        setDateFilter(enabled);
    }
}
