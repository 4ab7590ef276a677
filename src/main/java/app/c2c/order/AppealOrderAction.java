/*
 * Submits an order appeal after its files are uploaded. invoke receives the FileUploadResult and
 * keeps up to three uploaded paths. It sends them with the order number, appeal type and reason
 * through the view model's repository, on the view model's schedulers. Results and errors go to
 * the view model's resultSubject. The subscription is stored both as the PendingResult's cancel
 * action and with the view model.
 */
package app.c2c.order;

import io.bithumb.android.model.remote.body.C2CAppealOrderBody;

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

public final class AppealOrderAction extends Lambda<Unit> implements Function1<FileUploadResult, Unit> {
    public final String $apealType;
    public final String $apealReason;
    public final AppealViewModel this$0;
    public final String $originOrderNum;

    public AppealOrderAction(AppealViewModel appealViewModel, String originOrderNum, String apealType, String apealReason) {
        super(1);
        this.this$0 = appealViewModel;
        this.$originOrderNum = originOrderNum;
        this.$apealType = apealType;
        this.$apealReason = apealReason;
    }

    @Override
    public Unit invoke(FileUploadResult fileUploadResult) {
        appealOrder(fileUploadResult);
        return Unit.INSTANCE;
    }

    public final void appealOrder(FileUploadResult fileUploadResult) {
        C2CRepository c2CDataSource;
        // With no files, all three paths stay null. With two files, thirdPath stays null. From a
        // fourth file on, iterations match no branch and change nothing.
        int size = fileUploadResult.fileBeans.size();
        String firstPath = null;
        String secondPath = null;
        String thirdPath = null;
        // At most the first three uploaded files are attached to the appeal
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                firstPath = fileUploadResult.fileBeans.get(0).getPath();
            } else if (i == 1) {
                secondPath = fileUploadResult.fileBeans.get(1).getPath();
            } else if (i == 2) {
                thirdPath = fileUploadResult.fileBeans.get(2).getPath();
            }
        }
        AppealViewModel appealViewModel = this.this$0;
        c2CDataSource = appealViewModel.dataSource;
        io.reactivex.rxjava3.core.Observable observable = BigDecimalUtils.applySchedulers(c2CDataSource.appealOrder(new C2CAppealOrderBody(this.$originOrderNum, this.$apealType, this.$apealReason, firstPath, secondPath, thirdPath)), this.this$0.schedulers);
        LiveDataResult<Resource<Unit>> resultSubject = this.this$0.resultSubject;
        // The PendingResult is obtained before subscribing so that its cancelAction can be filled
        // in with the Disposable that subscribe returns.
        PendingResult pendingResult = FormatUtils.attachEmptyObserver(null, 1, resultSubject);
        // Values go to ListValueSetter and errors to PaymentErrorPoster, both writing to
        // resultSubject. Completion is given the empty action.
        Disposable disposable = observable.subscribe(new ListValueSetter<>(resultSubject), new PaymentErrorPoster<>(resultSubject), Functions.EMPTY_ACTION);
        pendingResult.cancelAction = new PaymentCancelAction(disposable, resultSubject);
        // Also handed to the view model's addDisposable, separately from the cancel handle set
        // above.
        appealViewModel.addDisposable(disposable);
    }
}
