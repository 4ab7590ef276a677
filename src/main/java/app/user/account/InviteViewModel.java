package app.user.account;

import app.util.ViewUtils;

import app.ui.resource.PendingResult;

import androidx.lifecycle.MutableLiveData;

import app.account.remote.AccountRepository;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.livedata.LiveDataResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;
import app.util.BigDecimalUtils;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.InvitationRankBean;
import io.bithumb.android.model.remote.InviteCodeBean;
import io.bithumb.android.model.remote.InviteTotalBean;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import java.util.List;

import kotlin.Unit;

/**
 * State of the invite-and-commission screen: the invitation overview, the ranking, the user's
 * invite code and the result of submitting an inviter's code. The overview and ranking requests
 * are built by the screen (InviteCommissionActivity.refreshData) with repository and schedulers;
 * the invite code is loaded here.
 */
public final class InviteViewModel extends ViewModelDisposables {
    public final AccountRepository repository;
    public final SchedulerPair schedulers;
    public final MutableLiveData<Resource<InviteTotalBean>> inviteTotal = new MutableLiveData<>();
    public final MutableLiveData<Resource<List<InvitationRankBean>>> inviteRanks = new MutableLiveData<>();
    public final MutableLiveData<Resource<InviteCodeBean>> inviteCode = new MutableLiveData<>();
    /** Outcome of submitting an inviter's code. */
    public final LiveDataResult<Resource<Unit>> loadResults = new LiveDataResult<>();

    /** The same repository, schedulers and load results under the names the invite-code dialog uses. */
    public final AccountRepository accountRepository;
    public final SchedulerPair schedulerProvider;
    public final LiveDataResult<Resource<Unit>> inviteCodeResult = loadResults;

    public InviteViewModel(AccountRepository repository, SchedulerPair schedulers) {
        this.repository = repository;
        this.schedulers = schedulers;
        this.accountRepository = repository;
        this.schedulerProvider = schedulers;
    }

    /** Loads (or has the server generate) the user's invite code into inviteCode. */
    public final void loadInviteCode() {
        ViewUtils.updateValue(this.inviteCode, new PendingResult<>(null));
        Disposable disposable = BigDecimalUtils.applySchedulers(ApiResultKt.mapToData(this.repository.userService.generateInvitationCode()), this.schedulers)
                .subscribe(new RedemptionValueConsumer<>(this.inviteCode), new RedemptionErrorConsumer<>(this.inviteCode), Functions.EMPTY_ACTION);
        addDisposable(disposable);
    }

    /** Loads the invite code again (after an inviter's code was entered its state changes). */
    public final void reload() {
        loadInviteCode();
    }
}
