/*
 * Tracks whether the user has signed the lever trading protocol. fetchSignLever asks the
 * transaction service and maps the reply to its signed flag, copying a true flag into the session
 * manager. SignedStateConsumer and SignLeverErrorHandler are handlers that update signed and
 * signDisposable on this repository. When the session becomes null, the observer resets signed and
 * cancels the pending request.
 */
package app.agreement;

import androidx.lifecycle.Observer;

import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.TransactionRepository;
import app.session.SessionManager;
import app.user.model.UserSession;

import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.SignLeverProtocolInfo;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class SignLeverRepository {
    public final TransactionRepository transactionDataSource;
    public final SessionManager userSessionManager;
    public final SchedulerPair appSchedulers;
    /**
     * Set true by SignedStateConsumer and reset to false only by the session observer below.
     */
    public volatile boolean signed;
    /**
     * The request in flight; the handlers and the session observer set it back to null.
     */
    public volatile Disposable signDisposable;

    public SignLeverRepository(TransactionRepository transactionDataSource, SessionManager userSessionManager, SchedulerPair appSchedulers) {
        if (transactionDataSource == null) {
            Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        }
        if (userSessionManager == null) {
            Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        }
        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        }
        this.transactionDataSource = transactionDataSource;
        this.userSessionManager = userSessionManager;
        this.appSchedulers = appSchedulers;
        // Reset the signed state and cancel any pending request when the session ends.
        userSessionManager.getSessionLiveData().observeForever(new Observer() {
            @Override
            public void onChanged(Object obj) {
                UserSession session = (UserSession) obj;
                if (session == null) {
                    SignLeverRepository repo = SignLeverRepository.this;
                    repo.signed = false;
                    Disposable disposable = repo.signDisposable;
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    repo.signDisposable = null;
                }
            }
        });
    }

    public final Observable<Boolean> fetchSignLever() {
        Observable map = ApiResultKt.mapToData(this.transactionDataSource.transactionService.getSignLeverProtocolInfo()).map(new Function() {
            @Override
            public Object apply(Object obj) {
                SignLeverProtocolInfo it = (SignLeverProtocolInfo) obj;
                // Only a true flag is pushed to the session manager; false leaves the stored
                // agreement untouched.
                if (it.getSigned()) {
                    SignLeverRepository.this.userSessionManager.setAgreeLeverTradeProtocol(it.getSigned());
                }
                // The flag is emitted either way, so subscribers also see false.
                return Boolean.valueOf(it.getSigned());
            }
        });
        Intrinsics.checkNotNullExpressionValue(map, "transactionDataSource\n  \u2026  it.signed\n            }");
        return map;
    }
}
