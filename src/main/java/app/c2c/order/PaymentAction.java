/*
 * Sends a payment request once a file upload finishes. invoke takes the FileUploadResult and keeps
 * up to three uploaded paths. It sends them with the order number, type and nickname through the
 * UploadViewModel's repository, on the view model's schedulers. Success and failure go to the view
 * model's pendingResult LiveData. The subscription is stored both as a PaymentCancelAction on the
 * PendingResult and with the view model.
 */
package app.c2c.order;

import io.bithumb.android.model.remote.body.C2CPaymentBody;

import app.account.remote.C2CRepository;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.livedata.LiveDataResult;
import app.util.BigDecimalUtils;
import app.ui.resource.PendingResult;
import app.ui.resource.Resource;
import app.util.FormatUtils;

public final class PaymentAction extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final String $nickName;
    public final String $orderNum;
    public final String $type;
    public final UploadViewModel this$0;

    public PaymentAction(UploadViewModel uploadViewModel, String orderNum, String type, String nickName) {
        super(1);
        this.this$0 = uploadViewModel;
        this.$orderNum = orderNum;
        this.$type = type;
        this.$nickName = nickName;
    }

    @Override
    public Unit invoke(FileUploadResult fileUploadResult) {
        setPayment(fileUploadResult);
        return Unit.INSTANCE;
    }

    public final void setPayment(FileUploadResult fileUploadResult) {
        C2CRepository c2CDataSource;
        // Paths are filled by position. One file sets only firstPath. Four or more files set all
        // three, and the rest are ignored.
        int size = fileUploadResult.fileBeans.size();
        String firstPath = null;
        String secondPath = null;
        String thirdPath = null;
        // At most the first three uploaded files are attached to the payment
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                firstPath = fileUploadResult.fileBeans.get(0).getPath();
            } else if (i == 1) {
                secondPath = fileUploadResult.fileBeans.get(1).getPath();
            } else if (i == 2) {
                thirdPath = fileUploadResult.fileBeans.get(2).getPath();
            }
        }
        UploadViewModel uploadViewModel = this.this$0;
        c2CDataSource = uploadViewModel.c2cDataSource;
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(c2CDataSource.payment(new C2CPaymentBody(this.$orderNum, this.$type, this.$nickName, firstPath, secondPath, thirdPath)), this.this$0.appSchedulers);
        LiveDataResult<Resource<Unit>> liveDataResult = this.this$0.pendingResult;
        // Obtained before subscribing so its cancelAction can be set from the Disposable that
        // subscribe returns.
        PendingResult pendingResult = FormatUtils.attachEmptyObserver(null, 1, liveDataResult);
        // ListValueSetter handles values and PaymentErrorPoster handles errors, both writing to
        // the same pendingResult. Completion gets the empty action.
        Disposable disposable = observable.subscribe(new ListValueSetter<>(liveDataResult), new PaymentErrorPoster<>(liveDataResult), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new PaymentCancelAction(disposable, liveDataResult);
        // Also passed to the view model's addDisposable, in addition to the cancel handle set just
        // above.
        uploadViewModel.addDisposable(disposable);
    }
}
