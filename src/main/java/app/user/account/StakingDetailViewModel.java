/*
 * Loads and acts on staking data for a detail view: a project with its intro text, the user's
 * staking overview, and buying into a project. Each request goes through the repository's user
 * service, is put on the app schedulers by BigDecimalUtils.applySchedulers, and reports into its
 * own LiveData as a Resource. Subscriptions are registered through addDisposable, directly for
 * loadStakingInfo and buyStaking, and in ProjectIntroObserver.onSubscribe for loadProject.
 */
package app.user.account;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import java.util.HashMap;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.AssetListBean;
import io.bithumb.android.model.remote.MyStakingInfo;
import io.bithumb.android.model.remote.ProjectBean;
import io.bithumb.android.model.remote.StakingProjectIntro;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import app.ui.resource.Resource;
import app.util.BigDecimalUtils;

import java.util.List;

public class StakingDetailViewModel extends ViewModelDisposables {
    public final AccountRepository userDataSource;

    public final SchedulerPair appSchedulers;


    public final MutableLiveData<Resource<MyStakingInfo>> stakingInfo;

    /**
     * Written by ProjectIntroObserver for pending, success and error states, and by
     * DisposeOnCancel when the load is cancelled.
     */
    public final MutableLiveData<Resource<Pair<ProjectBean, StakingProjectIntro>>> projectIntro;

    /**
     * Outcome of buyStaking; a success carries only Unit, because the response body is discarded.
     */
    public final LiveDataResult<Resource<Unit>> resultEvent;

    public final MutableLiveData<Resource<List<AssetListBean>>> assetList;

    /**
     * userDataSource is checked before appSchedulers; a null in either throws before any LiveData
     * is created.
     */
    public StakingDetailViewModel(AccountRepository userDataSource, SchedulerPair appSchedulers) {
        super();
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
        this.stakingInfo = new MutableLiveData<>();
        this.projectIntro = new MutableLiveData<>();
        this.resultEvent = new LiveDataResult<>();
        this.assetList = new MutableLiveData<>();
        // created but not kept anywhere
        new MutableLiveData<>();
    }

    public final void loadProject(String id) {
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        }
        // zipWith pairs the detail emission with the first emission of getStakingProjects, so the
        // Pair is built only once both requests have emitted; an error from either reaches
        // ProjectIntroObserver.onError.
        Observable o = ApiResultKt.mapToData(this.userDataSource.userService.getProjectDetail(id)).zipWith(this.userDataSource.getStakingProjects(), new ProjectIntroZipper<>());
        Intrinsics.checkNotNullExpressionValue(o, "zipWith(other, BiFunctio\u2026-> zipper.invoke(t, u) })");
        // No Disposable is kept here; the observer receives it in onSubscribe and adds it to the
        // view model.
        BigDecimalUtils.applySchedulers(o, this.appSchedulers).subscribe(new ProjectIntroObserver(this));
    }

    /** Loads the user's staking summary (history profit, amount in progress, project count) into stakingInfo. */
    public final void loadStakingInfo() {
        Observable o = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.userDataSource.userService.getStakingOverview()), this.appSchedulers);
        Disposable disposable = o.subscribe(new LiveDataValueConsumer<>(this.stakingInfo), new LiveDataErrorConsumer3<>(this.stakingInfo), Functions.EMPTY_ACTION);
        addDisposable(disposable);
    }

    /** Buys quantity of project id; the outcome (no data on success) goes to resultEvent. */
    public final void buyStaking(String id, String quantity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("quantity", quantity);
        // id and quantity go into the request map as given, unchecked; map swaps the response for
        // Unit.INSTANCE, so resultEvent only signals success or failure.
        Observable o = BigDecimalUtils.applySchedulers(this.userDataSource.userService.buyStaking(params).map(result -> Unit.INSTANCE), this.appSchedulers);
        Disposable disposable = o.subscribe(new LiveDataValueConsumer<>(this.resultEvent), new LiveDataErrorConsumer3<>(this.resultEvent), Functions.EMPTY_ACTION);
        addDisposable(disposable);
    }
}
