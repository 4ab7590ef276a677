/*
 * Adds a payment channel for the user, uploading a proof file first for some channel types. For
 * body types 2 and 3, addPaymentChannel takes the file's FileBean from FileUploadRepository's
 * cache or uploads it, writes its path into the body's wayKey and only then calls
 * AccountRepository.addPaymentChannel; any other type calls it directly. The chain runs on
 * appSchedulers and reports to resultLive as Pending, then either Success (which also reloads user
 * security) or ErrorResource. The pending value carries a cancel action, and every subscription is
 * handed to addDisposable.
 */
package app.user.account;

import app.ui.livedata.LiveDataResult;
import app.ui.resource.ErrorResource;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.ui.rx.ViewModelDisposables;
import app.util.BigDecimalUtils;
import app.util.ViewUtils;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseApplication;
import app.concurrent.dispatch.SchedulerPair;
import app.account.remote.AccountRepository;
import app.account.remote.FileUploadRepository;
import app.agreement.UserSecurityLoader;

import io.bithumb.android.common.R;
import io.bithumb.android.model.remote.ApiResultKt;
import io.bithumb.android.model.remote.BankMessage;
import io.bithumb.android.model.remote.FileBean;
import io.bithumb.android.model.remote.body.AddPaymentChannelBody;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public final class PaymentChannelViewModel extends ViewModelDisposables {

    public Disposable disposable;

    public final SchedulerPair appSchedulers;

    public final FileUploadRepository fileUploader;

    public final AccountRepository userDataSource;

    public final UserSecurityLoader loadUserSecurityTask;

    /**
     * Holds the state of the latest addPaymentChannel call; each new call starts it over with a
     * fresh PendingResult.
     */
    public final MutableLiveData<Resource<Unit>> resultLive;

    public final LiveDataResult<Resource<BankMessage>> bankMessages;

    public final void addPaymentChannel(final AddPaymentChannelBody body, File file) {
        if (body == null) {
            Intrinsics.checkNotNullParameter(body, "addPaymentChannelBody");
            throw null;
        }

        int type = body.getType();

        Observable observable;

        // Types 2 and 3 upload the file first and submit its path as the way key.
        if (type == 3 || type == 2) {
            FileUploadRepository fileUploader = this.fileUploader;

            // These types need a file; a null one throws NullPointerException before any request
            // is made.
            if (file == null) {
                Intrinsics.throwJavaNpe();
                throw null;
            }

            Objects.requireNonNull(fileUploader);

            // The key joins type and path: type 2 with /x/a.jpg gives "[uploadPaymentFile]
            // type:2,file:/x/a.jpg", so the same file for type 3 is uploaded separately.
            String cacheKey = new StringBuilder("[uploadPaymentFile] type:").append(type).append(",file:").append(file.getPath()).toString();
            FileBean cachedBean = fileUploader.fileCache.get(cacheKey);

            Observable uploadObservable;
            // A cached bean is replayed without network, so submitting again after a failed add
            // skips the upload.
            if (cachedBean != null) {
                uploadObservable = Observable.just(cachedBean);
            } else {
                okhttp3.RequestBody.Companion requestBodyFactory = okhttp3.RequestBody.Companion;
                okhttp3.MediaType.Companion mediaTypeFactory = okhttp3.MediaType.Companion;
                okhttp3.RequestBody requestBody = requestBodyFactory.create(file, mediaTypeFactory.get("multipart/form-data"));
                // The form field is named files here, while video uploads use video.
                okhttp3.MultipartBody.Part part = okhttp3.MultipartBody.Part.createFormData("files", file.getName(), requestBody);
                // PaymentFileCacheConsumer records each emitted bean with the same type and file,
                // feeding the lookup above.
                uploadObservable = ApiResultKt.mapToData(fileUploader.uploadService.uploadPaymentFile(type, part))
                        .doOnNext(new PaymentFileCacheConsumer<>(fileUploader, type, file));
            }

            Function addPaymentFunction1 = new Function() {
                @Override
                public Object apply(Object o) {
                    final FileBean fileBean = (FileBean) o;

                    // Mutates the caller's body before the add request, so a retry with the same
                    // body writes wayKey again.
                    body.setWayKey(fileBean.getPath());

                    return userDataSource.addPaymentChannel(body);
                }
            };

            // Each emitted bean starts one add request; errors are not delayed and concurrency is
            // unbounded.
            observable = uploadObservable.flatMap(addPaymentFunction1, false, Integer.MAX_VALUE);
        } else {
            observable = this.userDataSource.addPaymentChannel(body);
        }

        Observable observable2;
        observable2 = BigDecimalUtils.applySchedulers(observable, this.appSchedulers);

        final MutableLiveData<Resource<Unit>> resultLive = this.resultLive;
        // Posted before subscribing so observers see pending first; its cancelAction is filled in
        // after subscribe because it needs the resulting Disposable.
        PendingResult attachEmptyHolder = new PendingResult<>(null);
        ViewUtils.updateValue(resultLive, attachEmptyHolder);

        Consumer<Unit> paymentChannelSuccessConsumer;
        paymentChannelSuccessConsumer = new PaymentChannelSuccessConsumer<Unit>(resultLive, this);

        Consumer paymentChannelErrorConsumer;
        paymentChannelErrorConsumer = new PaymentChannelErrorConsumer<Unit>(resultLive);

        final Disposable subscription;
        subscription = observable2.subscribe(paymentChannelSuccessConsumer, paymentChannelErrorConsumer, Functions.EMPTY_ACTION);

        // Disposes the request if it is still active, then posts a cancellation ErrorResource to
        // resultLive, just as CancelUploadAction does.
        attachEmptyHolder.cancelAction = new Function0<Unit>() {

            @Override
            public Unit invoke() {
                Disposable disposable = subscription;

                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");

                if (!disposable.isDisposed()) {
                    subscription.dispose();
                }

                ViewUtils.updateValue(resultLive,
                        new ErrorResource<>(new CancellationException(BaseApplication.getInstance().getString(R.string.cancelled))));

                return Unit.INSTANCE;
            }

        };

        Intrinsics.checkNotNullExpressionValue(subscription, "disposable");

        // Handed to the base class's disposables; the cancel action can also dispose it earlier.
        addDisposable(subscription);
    }

    public PaymentChannelViewModel(AccountRepository userDataSource, FileUploadRepository fileUploader, UserSecurityLoader loadUserSecurityTask, SchedulerPair appSchedulers) {
        super();

        if (userDataSource == null) {
            Intrinsics.checkNotNullParameter(userDataSource, "userDataSource");
            throw null;
        }

        if (fileUploader == null) {
            Intrinsics.checkNotNullParameter(fileUploader, "fileUploader");
            throw null;
        }

        if (loadUserSecurityTask == null) {
            Intrinsics.checkNotNullParameter(loadUserSecurityTask, "loadUserSecurityTask");
            throw null;
        }

        if (appSchedulers == null) {
            Intrinsics.checkNotNullParameter(appSchedulers, "appSchedulers");
            throw null;
        }

        this.userDataSource = userDataSource;
        this.fileUploader = fileUploader;
        this.loadUserSecurityTask = loadUserSecurityTask;
        this.appSchedulers = appSchedulers;

        this.resultLive = new MutableLiveData<>();

        new MutableLiveData<>();

        this.bankMessages = new LiveDataResult<>();
    }

}
