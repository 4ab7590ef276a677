package app.user.account;

import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.CouponRecordBean;
import io.bithumb.android.model.remote.ListDataBean3;

import java.util.List;

/**
 * Pages coupon records; the cursor is sent with every page request.
 */
public final class CouponRecordViewModel extends PagingDataSource {

    /**
     * Null unless it is set elsewhere; changing it does not reload by itself.
     */
    public Integer cursor;

    public final SchedulerPair appSchedulers;

    public final AccountRepository userDataSource;

    @Override
    public d.c.a.b.f<List<CouponRecordBean>> createInitialRequest(boolean fromSwipe, int pageSize) {
        d.c.a.b.f listDataBeanObservable;
        // The initial request always asks for page 1.
        listDataBeanObservable = ApiResultKt.mapToData(this.userDataSource.userService.getCouponRecords(1, pageSize, this.cursor));

        d.c.a.e.g couponRecordFunction1;
        couponRecordFunction1 = new d.c.a.e.g() {
            @Override
            public Object apply(Object o) {
                final ListDataBean3 couponRecordBeanListDataBean3 = (ListDataBean3) o;

                // The row count becomes the total used to decide whether more pages exist.
                CouponRecordViewModel.this.setTotalCount(couponRecordBeanListDataBean3.getRows());

                return couponRecordBeanListDataBean3.getRecords();
            }
        };

        d.c.a.b.f mObservable;
        mObservable = listDataBeanObservable.m(couponRecordFunction1);

        d.c.a.b.f observable;
        observable = s0.i.a.c.k.a0.s(mObservable, this.appSchedulers);

        return observable;
    }

    @Override
    public d.c.a.b.f createLoadMoreRequest(List currentData, int pageSize) {
        if (currentData == null) {
            w0.x.c.i.i("currentData");
            throw null;
        }

        d.c.a.b.f listDataBeanObservable;
        // Next page from loaded items, e.g. 25 loaded with page size 10 gives page 3; a pageSize
        // of zero throws.
        int page = this.getLoadedCount() / pageSize + 1;
        listDataBeanObservable = ApiResultKt.mapToData(this.userDataSource.userService.getCouponRecords(page, pageSize, this.cursor));

        d.c.a.e.g couponRecordFunction1;
        couponRecordFunction1 = new d.c.a.e.g() {
            @Override
            public Object apply(Object o) {
                final ListDataBean3 couponRecordBeanListDataBean3 = (ListDataBean3) o;

                CouponRecordViewModel.this.setTotalCount(couponRecordBeanListDataBean3.getRows());
                return couponRecordBeanListDataBean3.getRecords();
            }
        };

        d.c.a.b.f mObservable;
        mObservable = listDataBeanObservable.m(couponRecordFunction1);

        d.c.a.b.f observable;
        observable = s0.i.a.c.k.a0.s(mObservable, this.appSchedulers);
        return observable;
    }

    @Override
    public void loadData(final boolean fromSwipe) {
        super.loadData(fromSwipe);
    }

    public CouponRecordViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super(0, 0, 3);
        if (userDataSource == null) {
            w0.x.c.i.i("userDataSource");
            throw null;
        }
        if (appSchedulers == null) {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }

        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
    }

}
