/*
 * Drives a single request for Google binding info. bindGoogle fetches the info, unwraps the API
 * result, applies the app schedulers and reports progress through bindGoogleLiveData as a
 * PendingResult, then a Success or an ErrorResource. A cancel action on the pending value can stop
 * the request. The subscription is also added to the disposables this view model keeps. The
 * security loader is public so callbacks such as SecuritySyncConsumer can reach it.
 */
package app.user.account;

import app.util.ViewUtils;

import app.util.BigDecimalUtils;

import androidx.lifecycle.MutableLiveData;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.agreement.UserSecurityLoader;
import app.session.SessionManager;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.livedata.LiveDataResult;
import app.ui.rx.ViewModelDisposables;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.BindGoogleInfo;

public final class BindGoogleViewModel extends ViewModelDisposables {
    public final UserSecurityLoader loadUserSecurityTask;
    public final AccountRepository userDataSource;
    public final SchedulerPair appSchedulers;
    /**
     * Shared by bindGoogle's value consumer, error consumer and cancel action, so each call's
     * outcome overwrites the previous one.
     */
    public final MutableLiveData<Resource<BindGoogleInfo>> bindGoogleLiveData;
    public final LiveDataResult<Resource<Unit>> bindGoogleEvent;

    public BindGoogleViewModel(SessionManager sessionManager, UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair schedulerPair) {
        super();
        this.loadUserSecurityTask = userSecurityLoader;
        this.userDataSource = accountRepository;
        this.appSchedulers = schedulerPair;
        this.bindGoogleLiveData = new MutableLiveData<>();
        this.bindGoogleEvent = new LiveDataResult<>();
    }

    /**
     * Steps run in order. The pending value is published before subscribing, so a result delivered
     * during subscribe replaces it instead of being overwritten. The cancel action can only be
     * attached after subscribe has returned the Disposable it needs.
     */
    public final void bindGoogle() {
        Observable observable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.userDataSource.userService.getBindGoogleInfo()), this.appSchedulers);
        MutableLiveData<Resource<BindGoogleInfo>> mutableLiveData = this.bindGoogleLiveData;
        PendingResult pendingResult = new PendingResult<>(null);
        ViewUtils.updateValue(mutableLiveData, pendingResult);
        Disposable disposable = observable.subscribe(new BindGoogleValueConsumer<>(mutableLiveData), new BindGoogleErrorConsumer<>(mutableLiveData), Functions.EMPTY_ACTION);
        // Cancelling the pending result disposes the request.
        pendingResult.cancelAction = new BindGoogleCancelAction(disposable, mutableLiveData);
        // Besides the cancel action, the subscription is handed to ViewModelDisposables through
        // addDisposable.
        addDisposable(disposable);
    }
}
