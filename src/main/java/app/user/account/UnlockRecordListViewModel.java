/*
 * Pages the unlock history from userService.getBtUnlockHistory for PagingDataSource. Both page
 * requests unwrap the API result, store the response's row count as the total and return its
 * records list as the page, without converting the rows. Neither request checks the login state.
 * refresh only forwards to the base class's loadData.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;
import app.account.remote.AccountRepository;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.BtUnlockRecordBean;
import io.bithumb.android.model.remote.ListDataBean3;

import java.util.List;

public final class UnlockRecordListViewModel extends PagingDataSource {
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;

    public UnlockRecordListViewModel(AccountRepository accountRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        this.userDataSource = accountRepository;
        this.appSchedulers = schedulerPair;
    }

    @Override
    public Observable<List<BtUnlockRecordBean>> createInitialRequest(boolean force, int pageSize) {
        // The first page is always 1, and the total count is reset from each response.
        Observable observable = ApiResultKt.mapToData(this.userDataSource.userService.getBtUnlockHistory(1, pageSize)).map(new Function() {
            @Override
            public Object apply(Object result) {
                ListDataBean3 bean = (ListDataBean3) result;
                UnlockRecordListViewModel.this.setTotalCount(bean.getRows());
                return bean.getRecords();
            }
        });
        return BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        AccountRepository userDataSource = this.userDataSource;
        // Page number from the rows already loaded: 30 items with pageSize 15 gives 30 / 15 + 1 =
        // 3. A zero pageSize would throw ArithmeticException here.
        int page = getItemCount() / pageSize + 1;
        Observable observable = ApiResultKt.mapToData(userDataSource.userService.getBtUnlockHistory(page, pageSize)).map(new Function() {
            @Override
            public Object apply(Object result) {
                ListDataBean3 bean = (ListDataBean3) result;
                UnlockRecordListViewModel.this.setTotalCount(bean.getRows());
                return bean.getRecords();
            }
        });
        return BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }

    /**
     * Public entry that passes the force flag straight to the base class's loading.
     */
    public void refresh(boolean force) {
        super.loadData(force);
    }
}
