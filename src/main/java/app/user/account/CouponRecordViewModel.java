/*
 * Paged loader of coupon history records, driven by PagingDataSource. createInitialRequest asks
 * for page 1 and createLoadMoreRequest for the next page, both calling getCouponHistory with the
 * page, page size and cursor. Each response is unwrapped with mapToData, its rows value is stored
 * as the total count, and its records list is emitted on appSchedulers. getLiveData exposes the
 * base class state to the screen.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CouponRecordBean;
import io.bithumb.android.model.remote.ListDataBean3;

import java.util.List;

public final class CouponRecordViewModel extends PagingDataSource {

    /**
     * Sent as-is with every request; no method of this class assigns it, so it stays null unless
     * set from outside.
     */
    public Integer cursor;

    public final SchedulerPair appSchedulers;

    public final AccountRepository userDataSource;

    @Override
    public Observable<List<CouponRecordBean>> createInitialRequest(boolean fromSwipe, int pageSize) {
        Observable listDataBeanObservable;
        // Always page 1, however many rows are already shown.
        listDataBeanObservable = ApiResultKt.mapToData(this.userDataSource.userService.getCouponHistory(1, pageSize, this.cursor));

        Function couponRecordFunction1;
        couponRecordFunction1 = new Function() {
            @Override
            public Object apply(Object o) {
                final ListDataBean3 couponRecordBeanListDataBean3 = (ListDataBean3) o;

                // The total is the server's rows value, not the size of this page, and each page
                // response overwrites it.
                CouponRecordViewModel.this.setTotalCount(couponRecordBeanListDataBean3.getRows());

                return couponRecordBeanListDataBean3.getRecords();
            }
        };

        Observable mObservable;
        mObservable = listDataBeanObservable.map(couponRecordFunction1);

        Observable observable;
        observable = BigDecimalUtils.applySchedulers(mObservable, this.appSchedulers);

        return observable;
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // currentData is only checked for null; the page number comes from getItemCount instead.
        if (currentData == null) {
            Intrinsics.checkNotNullParameter(currentData, "currentData");
            throw null;
        }

        Observable listDataBeanObservable;
        // One-based next page from the rows held: with 30 items and pageSize 10 the request is for
        // page 30/10+1 = 4.
        int page = this.getItemCount() / pageSize + 1;
        listDataBeanObservable = ApiResultKt.mapToData(this.userDataSource.userService.getCouponHistory(page, pageSize, this.cursor));

        Function couponRecordFunction1;
        couponRecordFunction1 = new Function() {
            @Override
            public Object apply(Object o) {
                final ListDataBean3 couponRecordBeanListDataBean3 = (ListDataBean3) o;

                CouponRecordViewModel.this.setTotalCount(couponRecordBeanListDataBean3.getRows());
                return couponRecordBeanListDataBean3.getRecords();
            }
        };

        Observable mObservable;
        mObservable = listDataBeanObservable.map(couponRecordFunction1);

        Observable observable;
        observable = BigDecimalUtils.applySchedulers(mObservable, this.appSchedulers);
        return observable;
    }

    /** The record pages as the point-card screen observes them; the first read starts the load. */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<CouponRecordBean>> getLiveData() {
        return getState();
    }

    @Override
    public void loadData(final boolean fromSwipe) {
        super.loadData(fromSwipe);
    }

    public CouponRecordViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);
        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }

        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
    }

}
