/*
 * Pages the account's staking orders and pairs each order with its staking project intro. The
 * initial and load-more requests follow the same path. Each fetches a page from
 * getStakingOrderList filtered by type and records the reported total. It zips that page with the
 * intro list from getStakingProjects and matches intros by project id. Where no intro matches, it
 * builds one from the project name. The result goes through applySchedulers, and getPagedList
 * exposes the base class's paging state to the list pages.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;

import app.account.remote.AccountRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.MyProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.bithumb.android.model.remote.StakingProjectIntroMessage;
import io.bithumb.android.model.remote.StakingProjectIntroMessageLaug;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * my staking project paged data source, zip with staking project intro
 */
public final class MyProjectPagedSource extends PagingDataSource {
    /**
     * Supplies both streams: userService gives the paged orders and getStakingProjects gives the
     * intro list that every page is matched against.
     */
    public final AccountRepository userDataSource;
    /**
     * Passed to BigDecimalUtils.applySchedulers so both requests get the same threading.
     */
    public final SchedulerPair appSchedulers;
    /**
     * Filter forwarded unchanged to getStakingOrderList; it is an Integer, so null is passed
     * through as-is.
     */
    public final Integer type;

    @Override
    @NotNull
    public Observable<List<Pair<MyProjectBean, StakingProjectIntro>>> createInitialRequest(boolean isRetry, int pageSize) {
        // The first page is always page 1. setTotalCount stores the server's count before the list
        // is handed on, so the base class has it when the page arrives.
        Observable observable = ApiResultKt.mapToData(this.userDataSource.userService.getStakingOrderList(1, pageSize, this.type)).map(new Function() {
            @Override
            public Object apply(Object o) {
                ListDataBean it = (ListDataBean) o;
                MyProjectPagedSource.this.setTotalCount(it.getNum());
                return it.getList();
            }
        });

        // zipWith emits only once both the page and the intro list have arrived, pairing them by
        // emission order, so the page waits for the slower request.
        Observable zipped = observable.zipWith(this.userDataSource.getStakingProjects(), new BiFunction() {
            @Override
            public final Object apply(Object o, Object o1) {
                List projectIntroList = (List) o1;
                List projectList = (List) o;
                ArrayList details = new ArrayList();

                for (MyProjectBean project : (List<MyProjectBean>) projectList) {
                    StakingProjectIntro matched = null;
                    // Linear search of the intro list, so the first intro whose projectId equals
                    // the order's projectId wins, and duplicates later in the list are ignored.
                    Iterator intros = projectIntroList.iterator();
                    while (intros.hasNext()) {
                        StakingProjectIntro it = (StakingProjectIntro) intros.next();
                        if (Intrinsics.areEqual(it.getProjectId(), project.getProjectId())) {
                            matched = it;
                            break;
                        }
                    }
                    StakingProjectIntro introBean;
                    // The fallback gives every order a non-null intro, so each row gets a complete
                    // Pair even for projects missing from getStakingProjects.
                    if (matched != null) {
                        introBean = matched;
                    } else {
                        // no intro for this project: build one from the project name
                        introBean = new StakingProjectIntro(project.getProjectId(), new StakingProjectIntroMessage(new StakingProjectIntroMessageLaug(
                                project.getName(), project.getName(), project.getName(),
                                project.getName(), project.getName(), project.getName(),
                                project.getName(), project.getName(), project.getName()
                                ), null, null));
                    }
                    details.add(new Pair(project, introBean));
                }

                // Returns a copy of the accumulated pairs, one per order, in the order the server
                // returned them.
                return CollectionsKt.toList(details);
            }
        });
        return BigDecimalUtils.applySchedulers(zipped, this.appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // The next page number is derived from how many items are already loaded. For example, 30
        // loaded items with a page size of 15 gives 30 / 15 + 1 = 3.
        int pageNum = getItemCount() / pageSize + 1;
        Observable observable = ApiResultKt.mapToData(this.userDataSource.userService.getStakingOrderList(pageNum, pageSize, this.type)).map(new Function() {
            @Override
            public Object apply(Object o) {
                ListDataBean it = (ListDataBean) o;
                MyProjectPagedSource.this.setTotalCount(it.getNum());
                return it.getList();
            }
        });

        // The same matching and fallback as the initial request apply to each further page.
        Observable zipped = observable.zipWith(this.userDataSource.getStakingProjects(), new BiFunction() {
            @Override
            public final Object apply(Object o, Object o1) {
                List projectIntroList = (List) o1;
                List projectList = (List) o;
                ArrayList details = new ArrayList();

                for (MyProjectBean project : (List<MyProjectBean>) projectList) {
                    StakingProjectIntro matched = null;
                    Iterator intros = projectIntroList.iterator();
                    while (intros.hasNext()) {
                        StakingProjectIntro it = (StakingProjectIntro) intros.next();
                        if (Intrinsics.areEqual(it.getProjectId(), project.getProjectId())) {
                            matched = it;
                            break;
                        }
                    }
                    StakingProjectIntro introBean;
                    if (matched != null) {
                        introBean = matched;
                    } else {
                        // no intro for this project: build one from the project name
                        introBean = new StakingProjectIntro(project.getProjectId(), new StakingProjectIntroMessage(new StakingProjectIntroMessageLaug(
                                project.getName(), project.getName(), project.getName(),
                                project.getName(), project.getName(), project.getName(),
                                project.getName(), project.getName(), project.getName()
                                ), null, null));
                    }
                    details.add(new Pair(project, introBean));
                }

                return CollectionsKt.toList(details);
            }
        });
        return BigDecimalUtils.applySchedulers(zipped, this.appSchedulers);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
    }

    public MyProjectPagedSource(Integer type, @NotNull AccountRepository userDataSource, @NotNull SchedulerPair appSchedulers) {
        super(15, 15);
        this.type = type;
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
    }

    /** The paging state of the account's projects, as the list pages observe it (loads the first page on first use). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<Pair<? extends MyProjectBean, ? extends StakingProjectIntro>>> getPagedList() {
        // The base class's state is cast to the typed LiveData that the list pages observe.
        return (androidx.lifecycle.LiveData) getState();
    }
}
