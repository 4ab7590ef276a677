/*
 * Holds the state of the leveraged borrowed-transaction screen and ties it to the user's session.
 * The constructor observes the session LiveData forever. When the session turns null, it removes
 * dataObserver, cancels any request kept in disposable and resets resultLiveData through
 * FormatUtils.resetResult. onCleared disposes the request and removes the session observer; that
 * removal is required because observeForever has no lifecycle owner to detach it.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.account.remote.TransactionRepository;
import app.base2.NetworkAwareViewModel;
import app.concurrent.dispatch.SchedulerPair;
import app.ui.resource.Resource;
import app.session.SessionManager;
import app.ui.livedata.LiveDataResult;
import app.user.model.UserSession;
import app.util.FormatUtils;

import io.bithumb.android.model.remote.LeverTransactionBorrowed;

import java.util.Objects;

public final class LeverBorrowedViewModel extends NetworkAwareViewModel<LeverTransactionBorrowed> {
    public final SchedulerPair appSchedulers;
    public final Observer<UserSession> dataObserver;
    public final TransactionRepository dataSource;
    /**
     * Handle of the running request, or null when none is running; disposeRequest clears it.
     */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    public final Observer<UserSession> sessionObserver;
    public final SessionManager userSessionManager;

    public LeverBorrowedViewModel(TransactionRepository transactionDataSource,
            SchedulerPair appSchedulers, SessionManager userSessionManager2) {
        super();
        if (transactionDataSource == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        } else if (appSchedulers == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else if (userSessionManager2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else {
            this.dataSource = transactionDataSource;
            this.appSchedulers = appSchedulers;
            this.userSessionManager = userSessionManager2;
            this.dataObserver = new Observer<UserSession>() {
                @Override
                public void onChanged(UserSession session) {
                    Objects.requireNonNull(LeverBorrowedViewModel.this);
                }
            };
            // When the session becomes null: stop observing, cancel the request and reset the result
            this.sessionObserver = new Observer<UserSession>() {
                @Override
                public void onChanged(UserSession session) {
                    // A non-null session, such as one set after a login, is ignored here.
                    if (session == null) {
                        LeverBorrowedViewModel.this.userSessionManager.getSessionLiveData().removeObserver(LeverBorrowedViewModel.this.dataObserver);
                        LeverBorrowedViewModel.this.disposeRequest();
                        FormatUtils.resetResult(null, 1, LeverBorrowedViewModel.this.resultLiveData);
                    }
                }
            };
            // observeForever delivers the LiveData's current value at once if it has one, so a
            // session that is already null runs the reset during construction.
            this.userSessionManager.getSessionLiveData().observeForever(this.sessionObserver);
            new LiveDataResult<>();
        }
    }

    @Override
    public void bindResult(MutableLiveData<Resource<LeverTransactionBorrowed>> mutableLiveData) {
        // Accepts any non-null LiveData and returns without starting a request; null fails the
        // Kotlin parameter check.
        if (mutableLiveData != null) {
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
        throw null;
    }

    /**
     * Can be called any number of times: a null or already-disposed handle is skipped, and the
     * field is cleared either way.
     */
    public final void disposeRequest() {
        io.reactivex.rxjava3.disposables.Disposable it = this.disposable;
        if (it != null) {
            if (!it.isDisposed()) {
                it.dispose();
            }
        }
        this.disposable = null;
    }

    @Override
    public void onCleared() {
        // After the base cleanup, the request is disposed and the forever observer removed.
        // Without the removal, the session LiveData would keep this ViewModel reachable after it
        // is cleared.
        super.onCleared();
        disposeRequest();
        this.userSessionManager.getSessionLiveData().removeObserver(this.sessionObserver);
    }

}
