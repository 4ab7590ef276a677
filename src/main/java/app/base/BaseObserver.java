package app.base;

import androidx.lifecycle.Observer;

import app.log.Logger;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.resource.Success;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Observes a LiveData of {@link Resource} and turns each state into one call: a pending load into
 * onStart(cancel action), a success into onSuccess(result), an error into onError(throwable).
 * <p>
 * Subclasses across the app override these hooks under several names (onLoading, onNext, onFail,
 * ...). Each name below passes on to the next one of its kind by default, so whichever name a
 * subclass overrides is the one that runs, and super calls reach the default at the end.
 */
public abstract class BaseObserver<T> implements Observer<Resource<T>> {

    @Override
    public void onChanged(Resource<T> resource) {
        if (resource instanceof PendingResult) {
            onPending(((PendingResult<T>) resource).getCancelAction());
        } else if (resource instanceof Success) {
            onSuccess(resource.data);
        } else if (resource instanceof ErrorResource) {
            onError(((ErrorResource<T>) resource).error);
        }
    }

    // A load started; cancel stops it (may be null).
    public void onPending(Function0<Unit> cancel) { onStart(cancel); }
    public void onStart(Function0<Unit> cancel) { onLoading(cancel); }
    public void onLoading(Function0<Unit> cancel) { onSubscribe(cancel); }
    public void onSubscribe(Function0<Unit> cancel) { onRetry(cancel); }
    public void onRetry(Function0<Unit> cancel) { setRetryAction(cancel); }
    public void setRetryAction(Function0<Unit> cancel) { retry(cancel); }
    public void retry(Function0<Unit> cancel) { onFinally(cancel); }
    public void onFinally(Function0<Unit> cancel) { onComplete(cancel); }
    public void onComplete(Function0<Unit> cancel) { onCompleted(cancel); }
    public void onCompleted(Function0<Unit> cancel) { showLoading(cancel); }
    public void showLoading(Function0<Unit> cancel) { onAttemptToPost(cancel); }
    public void onAttemptToPost(Function0<Unit> cancel) { setCallback(cancel); }
    public void setCallback(Function0<Unit> cancel) { invokeAction(cancel); }
    public void invokeAction(Function0<Unit> cancel) { b(cancel); }
    public void b(Function0<Unit> cancel) {
    }

    // The load succeeded with data.
    public void onSuccess(T data) { onNext(data); }
    public void onNext(T data) { onData(data); }
    public void onData(T data) { onResult(data); }
    public void onResult(T data) { c(data); }
    public void c(T data) {
    }

    // The load failed; by default the error is logged.
    public void onError(Throwable throwable) { onFail(throwable); }
    public void onFail(Throwable throwable) { doOnError(throwable); }
    public void doOnError(Throwable throwable) { a(throwable); }
    public void a(Throwable throwable) {
        Logger.error(throwable, "load failed");
    }
}
