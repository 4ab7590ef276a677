/*
 * Pages the invite records. The initial request fetches page 1, and each load-more derives the
 * next page number from the number of items already held; both pass the page size and lastId. Each
 * reply is unwrapped and its total count stored through setTotalCount. Only its list goes on, once
 * the schedulers are applied. callback exposes the base class's retryRefresh for callers that
 * change lastId, and load forwards to loadData.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.InviteRecordBean;
import io.bithumb.android.model.remote.ListDataBean;

import java.util.List;

import app.account.remote.AccountRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;

public final class InviteRecordDataSource extends PagingDataSource {
    public final SchedulerPair appSchedulers;
    /**
     * Sent as the third argument of every getInvitationLog call; it starts at 0 and this class
     * only reads it.
     */
    public Integer lastId = 0;
    public final AccountRepository userDataSource;

    public InviteRecordDataSource(AccountRepository accountRepository, SchedulerPair appSchedulerPair) {
        super(0, 0, 3);
        if (accountRepository == null) {
            Intrinsics.checkNotNullParameter(accountRepository, "userDataSource");
            throw null;
        } else if (appSchedulerPair != null) {
            this.userDataSource = accountRepository;
            this.appSchedulers = appSchedulerPair;
        } else {
            Intrinsics.checkNotNullParameter(appSchedulerPair, "appSchedulers");
            throw null;
        }
    }

    @Override
    public Observable<List<InviteRecordBean>> createInitialRequest(boolean z, int i) {
        AccountRepository accountRepository = this.userDataSource;
        Integer num = this.lastId;
        Observable observable = ApiResultKt.mapToData(accountRepository.userService.getInvitationLog(1, i, num)).map(new Function() {
            @Override
            public Object apply(Object obj) {
                ListDataBean listDataBean = (ListDataBean) obj;
                // setTotalCount runs inside map, as a side effect, before the list reaches the
                // base class.
                InviteRecordDataSource.this.setTotalCount(listDataBean.getNum());
                return listDataBean.getList();
            }
        });
        Intrinsics.checkNotNullExpressionValue(observable, "userDataSource\n         \u2026    it.list\n            }");
        return BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List list, int i) {
        if (list != null) {
            AccountRepository accountRepository = this.userDataSource;
            // Example: with 40 items held and a page size of 20, page = 40 / 20 + 1 = 3. With 45
            // items the result is still 3, because integer division drops the remainder.
            int page = getItemCount() / i + 1;
            Integer num = this.lastId;
            Observable observable = ApiResultKt.mapToData(accountRepository.userService.getInvitationLog(page, i, num)).map(new Function() {
                @Override
                public Object apply(Object obj) {
                    ListDataBean listDataBean = (ListDataBean) obj;
                    // The total is refreshed from every page's reply, not just the first.
                    InviteRecordDataSource.this.setTotalCount(listDataBean.getNum());
                    return listDataBean.getList();
                }
            });
            Intrinsics.checkNotNullExpressionValue(observable, "userDataSource\n         \u2026    it.list\n            }");
            return BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
        }
        // A null list fails the Kotlin null check.
        Intrinsics.checkNotNullParameter(list, "currentData");
        throw null;
    }

    @Override
    public void loadData(boolean z) {
        super.loadData(z);
    }

    /** The list's paging state (the first page loads when it is first observed). */
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<InviteRecordBean>> records() {
        return getState();
    }

    /** The refresh the record-status filter runs after it changes lastId (the status sent). */
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback = retryRefresh;

    /** Loads the records again (a refresh keeps the shown rows until the answer). */
    public final void load(boolean refresh) {
        loadData(refresh);
    }
}
