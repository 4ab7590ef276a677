/*
 * Pages the project list and pairs each project with its staking project intro. Both requests
 * fetch a page from getProjectList filtered by type and record the reported total. Each zips the
 * page with getStakingProjects and matches intros against the project's id. Where no intro
 * matches, it builds one from the project name. The initial request also publishes the first pair
 * through firstProject, and only when no type filter is set. getPagedList exposes the base paging
 * state.
 */
package app.user.account;

import app.util.BigDecimalUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AccountRepository;
import app.base2.PagingDataSource;
import app.concurrent.dispatch.SchedulerPair;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.ListDataBean;
import io.bithumb.android.model.remote.ProjectBean;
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
 * all project paged data source. zip with staking project intro.
 */
public final class ProjectPagedSource extends PagingDataSource {
    /**
     * Its userService provides the project pages, and getStakingProjects provides the intros
     * zipped with each page.
     */
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Forwarded to getProjectList. When it is null, the first page's first entry is also published
     * to firstProject.
     */
    public final Integer type;
    /**
     * Created empty in the constructor. It is only written by the initial request, so loading more
     * pages never changes it.
     */
    public final MutableLiveData<Pair<ProjectBean, StakingProjectIntro>> firstProject;

    @Override
    @NotNull
    public Observable<List<Pair<ProjectBean, StakingProjectIntro>>> createInitialRequest(boolean isRetry, int pageSize) {
        // The initial request is fixed at page 1. setTotalCount runs inside map, before zipping,
        // so the total is stored as soon as the page arrives.
        Observable observable = ApiResultKt.mapToData(this.userDataSource.userService.getProjectList(1, pageSize, this.type))
                .map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        ListDataBean it = (ListDataBean) o;
                        ProjectPagedSource.this.setTotalCount(it.getNum());
                        return it.getList();
                    }
                });

        // zipWith waits for both the project page and the intro list, then combines them in
        // emission order.
        Observable zipped = observable.zipWith(this.userDataSource.getStakingProjects(), new BiFunction() {
            @Override
            public final Object apply(Object o, Object o1) {
                List projectIntroList = (List) o1;
                List projectList = (List) o;
                ArrayList details = new ArrayList();

                for (ProjectBean project : (List<ProjectBean>) projectList) {
                    StakingProjectIntro matched = null;
                    Iterator intros = projectIntroList.iterator();
                    while (intros.hasNext()) {
                        StakingProjectIntro it = (StakingProjectIntro) intros.next();
                        // Projects are matched on getId(), unlike staking orders, which use
                        // getProjectId(). The first matching intro in the list is used.
                        if (Intrinsics.areEqual(it.getProjectId(), project.getId())) {
                            matched = it;
                            break;
                        }
                    }
                    StakingProjectIntro introBean;
                    // A project without an intro gets one built from its name, so every row still
                    // carries a non-null intro.
                    if (matched != null) {
                        introBean = matched;
                    } else {
                        // no intro for this project: build one from the project name
                        introBean = new StakingProjectIntro(project.getId(), new StakingProjectIntroMessage(new StakingProjectIntroMessageLaug(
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
        // This step runs after matching, so firstProject receives the combined Pair rather than
        // the bare project. The list passes through unchanged.
        Observable afterFirst = zipped
                .map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        List it = (List) o;
                        // Only an unfiltered list with at least one item updates firstProject. An
                        // empty or filtered first page leaves its previous value in place.
                        if (ProjectPagedSource.this.type == null) {
                            if (!it.isEmpty()) {
                                (!it.isEmpty() ? firstProject : firstProject).postValue(!it.isEmpty() ? (Pair<ProjectBean, StakingProjectIntro>) it.get(0) : null);
                            }
                        }

                        // The list is returned unchanged, so publishing firstProject does not
                        // alter what the pager receives.
                        return it;
                    }
                });
        // This map is applied before applySchedulers, which suits postValue because postValue may
        // be called from any thread.
        return BigDecimalUtils.applySchedulers(afterFirst, appSchedulers);
    }

    @Override
    public Observable createLoadMoreRequest(List currentData, int pageSize) {
        // The page number comes from the loaded item count. For example, 6 loaded items with a
        // page size of 3 gives 6 / 3 + 1 = 3.
        int pageNum = getItemCount() / pageSize + 1;
        Observable observable = ApiResultKt.mapToData(this.userDataSource.userService.getProjectList(pageNum, pageSize, this.type))
                .map(new Function() {
                    @Override
                    public Object apply(Object o) {
                        ListDataBean it = (ListDataBean) o;
                        ProjectPagedSource.this.setTotalCount(it.getNum());
                        return it.getList();
                    }
                });

        // Further pages are matched the same way as the first page but never touch firstProject.
        Observable zipped = observable.zipWith(this.userDataSource.getStakingProjects(), new BiFunction() {
            @Override
            public final Object apply(Object o, Object o1) {
                List projectIntroList = (List) o1;
                List projectList = (List) o;
                ArrayList details = new ArrayList();

                for (ProjectBean project : (List<ProjectBean>) projectList) {
                    StakingProjectIntro matched = null;
                    Iterator intros = projectIntroList.iterator();
                    while (intros.hasNext()) {
                        StakingProjectIntro it = (StakingProjectIntro) intros.next();
                        if (Intrinsics.areEqual(it.getProjectId(), project.getId())) {
                            matched = it;
                            break;
                        }
                    }
                    StakingProjectIntro introBean;
                    if (matched != null) {
                        introBean = matched;
                    } else {
                        // no intro for this project: build one from the project name
                        introBean = new StakingProjectIntro(project.getId(), new StakingProjectIntroMessage(new StakingProjectIntroMessageLaug(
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
        return BigDecimalUtils.applySchedulers(zipped, appSchedulers);
    }

    @Override
    public void loadData(boolean isRefresh) {
        super.loadData(isRefresh);
    }

    public ProjectPagedSource(Integer type, @NotNull AccountRepository userDataSource, @NotNull SchedulerPair appSchedulers) {
        super(0, 0, 3);
        this.type = type;
        this.userDataSource = userDataSource;
        this.appSchedulers = appSchedulers;
        this.firstProject = new MutableLiveData();
    }

    /** The paging state of the project list, as the list pages observe it (loads the first page on first use). */
    @SuppressWarnings("unchecked")
    public final androidx.lifecycle.LiveData<app.ui.paging.MarketsSnapshot<Pair<ProjectBean, StakingProjectIntro>>> getPagedList() {
        // The base class's state is cast to the typed LiveData that the project list observes.
        return (androidx.lifecycle.LiveData) getState();
    }
}
