/*
 * Loads the user's asset for one coin into a LiveData given to bindResult. bindResult runs the
 * repository's getUserAsset request on the given schedulers and posts each value or error to that
 * LiveData. It also sets a CancelAction on the PendingResult so the request can be stopped. The
 * subscription is also handed to addDisposable.
 */
package app.c2c.order;

import androidx.lifecycle.MutableLiveData;

import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.C2CUserAssetBean;

import java.util.concurrent.CancellationException;

import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;
import app.base2.NetworkAwareViewModel;
import app.account.remote.C2CRepository;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.log.Logger;
import app.util.BigDecimalUtils;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.FormatUtils;
import app.util.ViewUtils;
public final class UserAssetTask extends NetworkAwareViewModel<C2CUserAssetBean> {
    public final String coinId;
    public final C2CRepository c2CDataSource;
    public final SchedulerPair appSchedulers;

    public UserAssetTask(String coinId, C2CRepository c2CDataSource, SchedulerPair appSchedulers) {
        this.coinId = coinId;
        this.c2CDataSource = c2CDataSource;
        this.appSchedulers = appSchedulers;
    }

    @Override
    public void bindResult(final MutableLiveData<Resource<C2CUserAssetBean>> mutableLiveData) {
        // The coinId fixed at construction is used for every bindResult call.
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(this.c2CDataSource.getUserAsset(this.coinId), this.appSchedulers);
        // Taken before subscribing so its cancelAction can be set from the Disposable that
        // subscribe returns.
        final PendingResult pendingResult = FormatUtils.attachEmptyHolder$default(null, 1, mutableLiveData);
        // On success, each emitted value goes to FormatUtils.postDataValue with the same LiveData.
        final Disposable disposable = observable.subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object value) {
                FormatUtils.postDataValue(value, mutableLiveData);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable th) {
                // Errors are logged under the LiveData's class name and then posted to it as an
                // ErrorResource.
                Logger.error(th, mutableLiveData.getClass().getName());
                ViewUtils.postValue(mutableLiveData, new ErrorResource<>(th));
            }
        }, Functions.EMPTY_ACTION);
        // Set after subscribe because the cancel action needs the Disposable that subscribe
        // returns.
        pendingResult.cancelAction = new CancelAction(disposable, mutableLiveData);
        // Handed to the base class's addDisposable, separately from the cancel handle above.
        addDisposable(disposable);
    }

    /** Disposes the request and reports it as cancelled. */
    public static final class CancelAction extends Lambda<Unit> implements Function0<Unit> {
        public final Disposable $disposable;
        public final MutableLiveData $mutableLiveData;

        public CancelAction(Disposable disposable, MutableLiveData mutableLiveData) {
            super(0);
            this.$disposable = disposable;
            this.$mutableLiveData = mutableLiveData;
        }

        @Override
        public final Unit invoke() {
            // Disposes only when still live. The cancellation error is posted whether or not the
            // request had already ended.
            if (!this.$disposable.isDisposed()) {
                this.$disposable.dispose();
            }
            ViewUtils.postValue(this.$mutableLiveData, new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));
            return (Unit) Unit.INSTANCE;
        }
    }
}
