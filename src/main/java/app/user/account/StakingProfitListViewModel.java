/*
 * Backs a paged list of staking income entries for one staking id, plus a profit overview and a
 * redemption overview. PagingDataSource calls createInitialRequest and createLoadMoreRequest. Each
 * turns a ListDataBean2 page into StakingIncomeItem rows and records the reported total. Every
 * list load goes through refresh, which also reloads the profit overview. When the session is not
 * logged in, both page requests emit an empty list and neither overview is requested, so the
 * overview LiveData are left unchanged.
 */
package app.user.account;

import app.util.ViewUtils;

import io.reactivex.rxjava3.core.Observable;

import app.util.BigDecimalUtils;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.base2.PagingDataSource;
import app.account.remote.AccountRepository;
import app.session.SessionManager;
import app.staking.detail.StakingIncomeItem;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.ListDataBean2;
import io.bithumb.android.model.remote.RedemptionOverview;
import io.bithumb.android.model.remote.StakingProfitItem;
import io.bithumb.android.model.remote.StakingProfitOverview;

import java.util.ArrayList;
import java.util.List;

public final class StakingProfitListViewModel extends PagingDataSource {
    /**
     * Staking id sent with all four requests: the profit overview, the redemption overview and
     * both page requests.
     */
    public final String id;
    public final SessionManager userSessionManager;
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Written only by refresh, as PendingResult, then Success or ErrorResource, or a cancellation
     * error from the pending value's cancel action.
     */
    public final MutableLiveData<Resource<StakingProfitOverview>> profitOverviewLiveData;
    public final MutableLiveData<Resource<Unit>> refreshLiveData;
    /**
     * Written only by loadRedemptionOverview, using the same pending, success or error sequence.
     */
    public final MutableLiveData<Resource<RedemptionOverview>> redemptionLiveData;

    public StakingProfitListViewModel(String id, SessionManager sessionManager, AccountRepository accountRepository, SchedulerPair schedulerPair) {
        super(0, 0, 3);
        this.id = id;
        this.userSessionManager = sessionManager;
        this.userDataSource = accountRepository;
        this.appSchedulers = schedulerPair;
        this.profitOverviewLiveData = new MutableLiveData<>();
        this.refreshLiveData = new MutableLiveData<>();
        this.redemptionLiveData = new MutableLiveData<>();
    }

    /**
     * Every load of the list (the first one from getState included) goes through refresh, so the
     * profit overview is loaded with the first page too.
     */
    @Override
    public void loadData(boolean force) {
        refresh(force);
    }

    public void refresh(boolean force) {
        // This must call the base implementation: loadData is overridden to call refresh, so an
        // unqualified call would recurse without end.
        super.loadData(force);
        if (this.userSessionManager.isLoggedIn()) {
            AccountRepository userDataSource = this.userDataSource;
            String id = this.id;
            Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(userDataSource.userService.getStakingProfit(id)), this.appSchedulers);
            MutableLiveData<Resource<StakingProfitOverview>> liveData = this.profitOverviewLiveData;
            PendingResult pendingResult = new PendingResult<>(null);
            // Pending is published before subscribing, so a result delivered during subscribe
            // replaces it instead of being overwritten.
            ViewUtils.updateValue(liveData, pendingResult);
            Disposable disposable = observable.subscribe(new RedemptionValueConsumer<>(liveData), new RedemptionErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
            // Cancelling the pending result disposes the request.
            pendingResult.cancelAction = new CancelRedemptionAction(disposable, liveData);
        }
    }

    /**
     * Always asks for page 1. When logged out, it emits one empty list without touching the total
     * count or applying the schedulers. When logged in, it fetches pageSize entries for id, stores
     * bean.getTotal() as the total count and builds one StakingIncomeItem per StakingProfitItem
     * from quantity, create time, annualized return and type.
     */
    @Override
    public Observable<List<StakingIncomeItem>> createInitialRequest(boolean force, int pageSize) {
        if (!this.userSessionManager.isLoggedIn()) {
            List emptyList = CollectionsKt.emptyList();
            Observable just = Observable.just(emptyList);
            return just;
        }
        Observable observable = this.userDataSource.getStakingProfits(1, pageSize, this.id).map(new Function() {
            @Override
            public Object apply(Object result) {
                ListDataBean2 bean = (ListDataBean2) result;
                StakingProfitListViewModel.this.setTotalCount(bean.getTotal());
                Iterable list = bean.getList();
                // Initial capacity is the page's size when it is a Collection, otherwise 10.
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StakingProfitItem item : (Iterable<StakingProfitItem>) list) {
                    items.add(new StakingIncomeItem(item.getQuantity(), item.getCreateTime(), item.getAnnualizedReturn(),
                            item.getType()));
                }
                return items;
            }
        });
        return BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }

    /**
     * The next page number comes from the rows already held. With pageSize 20 and 40 items, 40 /
     * 20 + 1 requests page 3; with 45 items, integer division also gives page 3. pageSize must not
     * be zero, since it divides the item count. The row mapping and the total-count update match
     * createInitialRequest, as does the empty list when logged out.
     */
    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        if (!this.userSessionManager.isLoggedIn()) {
            List emptyList = CollectionsKt.emptyList();
            Observable just = Observable.just(emptyList);
            return just;
        }
        Observable observable = this.userDataSource.getStakingProfits(getItemCount() / pageSize + 1, pageSize, this.id).map(new Function() {
            @Override
            public Object apply(Object result) {
                ListDataBean2 bean = (ListDataBean2) result;
                StakingProfitListViewModel.this.setTotalCount(bean.getTotal());
                Iterable list = bean.getList();
                ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (StakingProfitItem item : (Iterable<StakingProfitItem>) list) {
                    items.add(new StakingIncomeItem(item.getQuantity(), item.getCreateTime(), item.getAnnualizedReturn(),
                            item.getType()));
                }
                return items;
            }
        });
        return BigDecimalUtils.applySchedulers(observable, this.appSchedulers);
    }

    /**
     * Runs only when called directly, never on list loads, and does nothing when logged out. It
     * follows refresh's overview pattern, but fetches the redemption overview for id into
     * redemptionLiveData, with its own cancel action on the pending value.
     */
    public final void loadRedemptionOverview() {
        if (this.userSessionManager.isLoggedIn()) {
            AccountRepository userDataSource = this.userDataSource;
            String id = this.id;
            Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(userDataSource.userService.getRedemptionOverview(id)), this.appSchedulers);
            MutableLiveData<Resource<RedemptionOverview>> liveData = this.redemptionLiveData;
            PendingResult pendingResult = new PendingResult<>(null);
            ViewUtils.updateValue(liveData, pendingResult);
            Disposable disposable = observable.subscribe(new RedemptionValueConsumer<>(liveData), new RedemptionErrorConsumer<>(liveData), Functions.EMPTY_ACTION);
            // Cancelling the pending result disposes the request.
            pendingResult.cancelAction = new CancelRedemptionAction(disposable, liveData);
        }
    }

    /** The paging state of the profit (income) list, as the list pages observe it (loads the first page on first use). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<StakingIncomeItem>> getProfitList() {
        // Unchecked cast. Callers rely on getState() emitting MarketsSnapshot values of
        // StakingIncomeItem, and a mismatch surfaces only where those values are read.
        return (androidx.lifecycle.LiveData) getState();
    }
}
