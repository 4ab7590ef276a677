package app.login.signin;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;

import app.ui.resource.ErrorResource;

import io.bithumb.android.common.R;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Login cancel callback. It disposes the request if still running and posts a cancellation error
 * so observers do not wait forever.
 */
public final class LoginCancelAction extends Lambda<Unit> implements Function0<Unit> {
    @Override
    public Unit invoke() {
        if (!this.disposable.isDisposed()) {
            this.disposable.dispose();
        }

        app.util.ViewUtils.setValue(this.mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
        return Unit.INSTANCE;
    }

    public LoginCancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
        super(0);
        this.disposable = disposable;
        this.mutableLiveData = mutableLiveData;
    }

    public final Disposable disposable;
    public final MutableLiveData mutableLiveData;
}
