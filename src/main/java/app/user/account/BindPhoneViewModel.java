package app.user.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import io.bithumb.android.model.remote.TicketBean;

import java.util.HashMap;
import java.util.Objects;

import app.account.remote.AccountRepository;
import app.account.remote.UnitResultMapper;
import app.agreement.UserSecurityLoader;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.form.CountdownTimer;

/**
 * Binds a phone number using a ticket, with a countdown for resending codes. On success the user's
 * security info is reloaded.
 */
public final class BindPhoneViewModel extends s0.h.c.b.c.f {
    public final SchedulerPair appSchedulers;
    public final LiveData<Integer> countdownSeconds;
    public final w0.e countdownLazy;
    public final UserSecurityLoader loadUserSecurityTask;
    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> sendCodeResult;
    public final s0.h.c.b.b.c<s0.h.c.d.e<TicketBean>> ticketResult;
    public final s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> bindPhoneResult;
    public final AccountRepository userDataSource;

    public BindPhoneViewModel(UserSecurityLoader userSecurityLoader, AccountRepository accountRepository, SchedulerPair appSchedulerPair) {
        // All three dependencies are required, and a null one fails before any field is set.
        if (userSecurityLoader == null) {
            w0.x.c.i.i("loadUserSecurityTask");
            throw null;
        } else if (accountRepository == null) {
            w0.x.c.i.i("userDataSource");
            throw null;
        } else if (appSchedulerPair != null) {
            this.loadUserSecurityTask = userSecurityLoader;
            this.userDataSource = accountRepository;
            this.appSchedulers = appSchedulerPair;
            // Creates the countdown lazily, bound to this view model's scope
            final class CountdownTimerFactory extends w0.x.c.j implements w0.x.b.a<CountdownTimer> {
                public CountdownTimerFactory() {
                    super(0);
                }

                @Override
                public CountdownTimer invoke() {
                    return new CountdownTimer(ViewModelKt.getViewModelScope(BindPhoneViewModel.this), 0, 2);
                }
            }
            this.countdownLazy = s0.i.a.c.k.a0.C3(new CountdownTimerFactory());
            // Reading the lazy value here creates the timer immediately, so countdownSeconds is
            // usable right after construction.
            this.countdownSeconds = ((CountdownTimer) this.countdownLazy.getValue()).liveData;
            this.sendCodeResult = new s0.h.c.b.b.c<>();
            this.ticketResult = new s0.h.c.b.b.c<>();
            this.bindPhoneResult = new s0.h.c.b.b.c<>();
        } else {
            w0.x.c.i.i("appSchedulers");
            throw null;
        }
    }

    /**
     * The ticket is required, and a null ticket fails before any request is built. The second
     * argument is optional.
     */
    public final void bindPhone(String str, String str2) {
        if (str != null) {
            AccountRepository accountRepository = this.userDataSource;
            Objects.requireNonNull(accountRepository);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("ticket", str);
            if (str2 != null) {
                // The Google code is sent only when one is given.
                hashMap.put("googleCode", str2);
            }
            d.c.a.b.f observable = accountRepository.userService.bindPhoneSecond(hashMap).m(UnitResultMapper.INSTANCE);
            w0.x.c.i.c(observable, "userService.bindPhoneSecond(mapOf).map { }");
            d.c.a.b.f scheduled = s0.i.a.c.k.a0.s(observable, this.appSchedulers);
            s0.h.c.b.b.c<s0.h.c.d.e<w0.r>> resultLiveData = this.bindPhoneResult;
            // The pending result is posted before subscribing. Its cancel action is attached
            // afterwards, because it needs the disposable.
            s0.h.c.d.b pendingResult = s0.b.a.a.a.w0(null, 1, resultLiveData);
            d.c.a.c.b disposable = scheduled.t(new BindPhoneSuccessConsumer<>(resultLiveData, this), new BindPhoneErrorConsumer<>(resultLiveData), d.c.a.f.b.a.c);
            pendingResult.b = new BindPhoneCancelAction(disposable, resultLiveData);
            w0.x.c.i.c(disposable, "disposable");
            // Registered with the view model so the request is disposed along with it.
            a(disposable);
            return;
        }
        w0.x.c.i.i("ticket");
        throw null;
    }
}
