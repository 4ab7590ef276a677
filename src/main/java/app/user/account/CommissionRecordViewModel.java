/*
 * Paged loader of commission records for a date range, driven by PagingDataSource.
 * createInitialRequest fetches page 1 and createLoadMoreRequest the following page, both through
 * getCommissionLog with the current dateParam bounds. Each response is unwrapped with mapToData,
 * its num is stored as the total count, and its list is emitted on appSchedulers. The range starts
 * from DateRangeUtil.startOf and endOf applied to the current time; setDateParam swaps it and
 * reloads only after loaded has been set.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.base.util.DateRangeUtil;
import app.account.remote.AccountRepository;

import io.bithumb.android.model.DateParam;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CommissionRecordBean;
import io.bithumb.android.model.remote.ListDataBean;

import java.util.Date;
import java.util.List;

public final class CommissionRecordViewModel extends PagingDataSource {

    /**
     * Set by the first initial request and never cleared, so a range change before any load starts
     * no request.
     */
    public boolean loaded;

    public final SchedulerPair appSchedulers;

    /**
     * Begin and end in epoch milliseconds, read afresh by every page request, so a changed range
     * also applies to later pages.
     */
    public DateParam dateParam;

    public final AccountRepository userDataSource;

    public CommissionRecordViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }

        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }

        Date beginDate;
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        beginDate = DateRangeUtil.startOf(new Date());
        this.dateParam = new DateParam(
                beginDate.getTime(),
                DateRangeUtil.endOf(new Date()).getTime());
    }

    @Override
    public Observable<List<CommissionRecordBean>> createInitialRequest(boolean fromSwipe, int pageSize) {
        // Set before the request is built, so loaded is true even when this first request then
        // fails.
        loaded = true;

        Long beginTime = dateParam.getBeginTime();

        Long endTime = dateParam.getEndTime();

        Observable listDataBeanObservable2;
        // Always page 1; fromSwipe plays no part in the request.
        listDataBeanObservable2 = ApiResultKt.mapToData(userDataSource.userService.getCommissionLog(1, pageSize, beginTime, endTime));
        Function commissionRecordFunction1 = new Function() {
            @Override
            public Object apply(Object o) {
                final ListDataBean listDataBean = (ListDataBean) o;

                // Every page response overwrites the total count with the server's num.
                CommissionRecordViewModel.this.setTotalCount(listDataBean.getNum());

                return listDataBean.getList();
            }
        };

        Observable commissionRecordObservable2;
        commissionRecordObservable2 = listDataBeanObservable2.map(commissionRecordFunction1);

        return BigDecimalUtils.applySchedulers(commissionRecordObservable2, appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        if (currentData == null) {
            Intrinsics.checkNotNullParameter(currentData, "currentData");
            throw null;
        }

        // One-based page number taken from the rows already held: with 40 items and pageSize 20
        // the request is for page 40/20+1 = 3.
        int page = getItemCount() / pageSize + 1;

        Long beginTime = dateParam.getBeginTime();

        Long endTime = dateParam.getEndTime();

        Observable listDataBeanObservable2 = ApiResultKt.mapToData(userDataSource.userService.getCommissionLog(page, pageSize, beginTime, endTime));

        Function commissionRecordFunction1 = new Function() {
            @Override
            public Object apply(Object o) {
                final ListDataBean listDataBean = (ListDataBean) o;

                CommissionRecordViewModel.this.setTotalCount(listDataBean.getNum());
                return listDataBean.getList();
            }
        };

        Observable commissionRecordObservable2 = listDataBeanObservable2.map(commissionRecordFunction1);

        return BigDecimalUtils.applySchedulers(commissionRecordObservable2, appSchedulers);
    }

    @Override
    public void loadData(final boolean fromSwipe) {
        super.loadData(fromSwipe);
    }

    // Reloads only when the range changed and a first load has already happened.
    public final void setDateParam(DateParam dateParam) {
        boolean b = Intrinsics.areEqual(this.dateParam, dateParam);
        if (!b) {
            this.dateParam = dateParam;
            if (this.loaded) {
                // The reload runs through PagingDataSource's retryRefresh callback, not through
                // load.
                this.retryRefresh.invoke();
            }
        }
    }


    /** Loads the records again (a refresh keeps the shown rows until the answer). */
    public final void load(boolean refresh) {
        loadData(refresh);
    }
}
