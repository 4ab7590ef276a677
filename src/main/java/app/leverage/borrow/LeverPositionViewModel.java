/*
 * Holds the state of the leveraged position screen and follows the user's session. At construction
 * it registers sessionObserver on the session LiveData with observeForever. A null session then
 * removes dataObserver, disposes the running request and resets resultLiveData via
 * FormatUtils.resetResult. onCleared repeats the disposal and unregisters the session observer,
 * which nothing else detaches because no lifecycle owner is involved.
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

import io.bithumb.android.model.remote.LeverTransactionPosition;

import java.util.Objects;

public final class LeverPositionViewModel extends NetworkAwareViewModel<LeverTransactionPosition> {
    public final SchedulerPair appSchedulers;
    public final Observer<UserSession> dataObserver;
    public final TransactionRepository dataSource;
    /**
     * Handle of the current request, null when idle; disposeRequest sets it back to null.
     */
    public io.reactivex.rxjava3.disposables.Disposable disposable;
    public final Observer<UserSession> sessionObserver;
    public final SessionManager userSessionManager;

    public LeverPositionViewModel(TransactionRepository transactionDataSource,
            SchedulerPair appSchedulers2, SessionManager userSessionManager2) {
        super();
        if (transactionDataSource == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "transactionDataSource");
            throw null;
        } else if (appSchedulers2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "appSchedulers");
            throw null;
        } else if (userSessionManager2 == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "userSessionManager");
            throw null;
        } else {
            this.dataSource = transactionDataSource;
            this.appSchedulers = appSchedulers2;
            this.userSessionManager = userSessionManager2;
            this.dataObserver = new Observer<UserSession>() {
                @Override
                public void onChanged(UserSession session) {
                    Objects.requireNonNull(LeverPositionViewModel.this);
                }
            };
            // When the session becomes null: stop observing, cancel the request and reset the result
            this.sessionObserver = new Observer<UserSession>() {
                @Override
                public void onChanged(UserSession session) {
                    // Only a null session acts; a new or changed non-null session leaves the state
                    // as it is.
                    if (session == null) {
                        LeverPositionViewModel.this.userSessionManager.getSessionLiveData().removeObserver(LeverPositionViewModel.this.dataObserver);
                        LeverPositionViewModel.this.disposeRequest();
                        FormatUtils.resetResult(null, 1, LeverPositionViewModel.this.resultLiveData);
                    }
                }
            };
            // If the session LiveData already holds a value, observeForever delivers it
            // immediately, so an existing null session resets the result while this constructor
            // runs.
            this.userSessionManager.getSessionLiveData().observeForever(this.sessionObserver);
            new LiveDataResult<>();
        }
    }


    @Override
    public void bindResult(MutableLiveData<Resource<LeverTransactionPosition>> mutableLiveData) {
        // Takes any non-null LiveData and starts nothing; passing null makes the Kotlin parameter
        // check throw.
        if (mutableLiveData != null) {
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "mutableLiveResult");
            throw null;
        }
    }

    /**
     * Repeated calls do no harm: a missing or already-disposed handle is left alone, and the field
     * ends up null every time.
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
        // The base cleanup runs first, then the request is disposed and the forever observer is
        // removed so the session LiveData stops holding a reference to this ViewModel.
        super.onCleared();
        disposeRequest();
        this.userSessionManager.getSessionLiveData().removeObserver(this.sessionObserver);
    }
}
