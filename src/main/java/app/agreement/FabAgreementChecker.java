/*
 * Asks the server, during a logged-in session, whether the user has signed the FAB agreement, and
 * caches a yes in the session's stored preferences. checkAgreement subscribes to queryFabAgreement
 * only when there is no stored yes, no answer yet this session and no running task. The nested
 * handlers clear the shared task field, and the success handler also sets agreementDone. The
 * constructor's session observer resets both fields when the session becomes null.
 */
package app.agreement;

import io.reactivex.rxjava3.core.Observable;
import androidx.lifecycle.Observer;

import app.account.remote.TransactionRepository;

import app.concurrent.dispatch.SchedulerPair;

import app.session.SessionManager;

import app.user.model.UserSession;

import app.ui.rx.RetryPolicy;

import app.util.BigDecimalUtils;

import app.log.Logger;

import kotlin.Metadata;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FabAgreementChecker {
    /**
     * FabSuccessHandler sets this after any answer, so a false answer also stops further queries;
     * only the session observer clears it.
     */
    public volatile boolean agreementDone;
    public final SchedulerPair schedulers;
    public volatile io.reactivex.rxjava3.disposables.Disposable task;
    public final SessionManager userSession;
    public final TransactionRepository transactionSource;

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    public static final class FabErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
        public final FabAgreementChecker owner;

        public FabErrorHandler(FabAgreementChecker fabAgreementChecker) {
            super(1);
            this.owner = fabAgreementChecker;
        }

        @Override
        public Unit invoke(Throwable error) {
            Logger.error(error, "QueryFABAgreementTask");
            this.owner.task = null;
            return Unit.INSTANCE;
        }
    }

    @Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
    public static final class FabSuccessHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
        public final FabAgreementChecker owner;

        public FabSuccessHandler(FabAgreementChecker fabAgreementChecker) {
            super(1);
            this.owner = fabAgreementChecker;
        }

        @Override
        public Unit invoke(Boolean agreed) {
            if (agreed.booleanValue()) {
                this.owner.userSession.setAgreeFABAgreement(agreed.booleanValue());
            }
            this.owner.task = null;
            this.owner.agreementDone = true;
            return Unit.INSTANCE;
        }
    }

    public FabAgreementChecker(TransactionRepository transactionRepository, SessionManager sessionManager, SchedulerPair schedulerPair) {
        this.transactionSource = transactionRepository;
        this.userSession = sessionManager;
        this.schedulers = schedulerPair;
        // once the session ends, cancel a running query and allow checking again
        sessionManager.getSessionLiveData().observeForever(new Observer<UserSession>() {
            @Override
            public void onChanged(UserSession session) {
                if (session == null) {
                    FabAgreementChecker.this.agreementDone = false;
                    io.reactivex.rxjava3.disposables.Disposable disposable = FabAgreementChecker.this.task;
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    FabAgreementChecker.this.task = null;
                }
            }
        });
    }

    /** checkAgreement under the name the spot screen calls it by. */
    public final void check() {
        checkAgreement();
    }

    public final void checkAgreement() {
        if (this.userSession.isLoggedIn()) {
            // The stored flag defaults to false, so a user with no saved entry is queried; a
            // stored true skips the network call entirely.
            if (!this.userSession.securityPrefs.mmkv.decodeBool("isAgreeFABAgreement", false) && !this.agreementDone) {
                io.reactivex.rxjava3.disposables.Disposable disposable = this.task;
                if (disposable == null || disposable.isDisposed()) {
                    // only socket timeouts are retried
                    Observable<Boolean> retried = queryFabAgreement().retryWhen(new RetryPolicy(3, 5000, FabTimeoutPredicate.INSTANCE));
                    io.reactivex.rxjava3.core.Observable scheduled = BigDecimalUtils.applySchedulers(retried, this.schedulers);
                    // subscribeBy takes onError, onComplete and onNext in that order, and
                    // completion does nothing here.
                    this.task = io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(scheduled, new FabErrorHandler(this), () -> kotlin.Unit.INSTANCE, new FabSuccessHandler(this));
                }
            }
        }
    }

    public final Observable<Boolean> queryFabAgreement() {
        // doOnNext stores a true answer before subscribers see it, so calling queryFabAgreement
        // directly also updates the session.
        Observable<Boolean> query = this.transactionSource.isCoinSigned("FAB").doOnNext(new io.reactivex.rxjava3.functions.Consumer() {
            @Override
            public void accept(Object o) {
                Boolean agreed = (Boolean) o;
                if (agreed.booleanValue()) {
                    FabAgreementChecker.this.userSession.setAgreeFABAgreement(agreed.booleanValue());
                }
            }
        });
        return query;
    }
}
