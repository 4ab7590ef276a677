/*
 * Sends an appeal for the AppealActivity's order when the checked form is submitted. It gathers
 * the order number, the picked reason id, the free-text detail and up to three attached files.
 * With no files the appeal is posted at once; otherwise the files are uploaded first, and the
 * appeal goes out through AppealOrderAction. Both paths run on the view model's schedulers and
 * register their subscriptions with it, and progress and outcome are published through the view
 * model's result holders.
 */
package app.c2c.fastbuy;

import com.google.android.material.textfield.TextInputEditText;

import app.c2c.order.AppealOrderAction;
import app.c2c.order.AppealViewModel;
import app.c2c.order.PendingCancelAction;
import app.c2c.order.CompleteOnFullListener;
import app.c2c.order.AssetErrorPoster;
import app.c2c.order.ErrorSetter;
import app.c2c.order.GenericValueSetter;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.AppealActivity;
import io.bithumb.android.model.C2CUploadType;
import io.bithumb.android.model.remote.body.C2CAppealOrderBody;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;

public final class AppealSubmitAction extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final /* synthetic */AppealFormBinder binder;

    public AppealSubmitAction(AppealFormBinder appealFormBinder) {
        super(1);
        this.binder = appealFormBinder;
    }

    @Override
    public Unit invoke(com.afollestad.vvalidator.form.FormResult obj) {
        com.afollestad.vvalidator.form.FormResult formSubmitAction = (com.afollestad.vvalidator.form.FormResult) obj;
        if (formSubmitAction == null) {
            Intrinsics.checkNotNullParameter(null, "it");
            throw null;
        }
        // Every input is read at submit time, so any edit made to the activity's fields before
        // this point is included.
        AppealActivity appealActivity = this.binder.activity;
        AppealViewModel viewModel = appealActivity.getAppealViewModel();
        String str = (String) appealActivity.orderNumber.getValue();
        String reasonDetail = appealActivity.reasonDetail;
        // If no reason has been picked, this throws before anything is sent.
        if (reasonDetail == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        String detail = com.shared.util.outline.Outlines.textOf((TextInputEditText) appealActivity.findViewCached(R.id.et_reason_detail), "et_reason_detail");
        File file1 = appealActivity.file1;
        File file2 = appealActivity.file2;
        File file3 = appealActivity.file3;
        // A missing view model or order number also throws before any request is made.
        if (viewModel == null) {
            throw null;
        } else if (str == null) {
            Intrinsics.checkNotNullParameter(null, "originOrderNum");
            throw null;
        } else {
            // Only non-null files are added, in slot order. For example, with file1 and file3 set,
            // the list holds two upload items and the upload path is taken.
            ArrayList fileList = new ArrayList<>();
            if (file1 != null) {
                app.util.FormatUtils.addUploadItem(C2CUploadType.APPEAL, file1, fileList);
            }
            if (file2 != null) {
                app.util.FormatUtils.addUploadItem(C2CUploadType.APPEAL, file2, fileList);
            }
            if (file3 != null) {
                app.util.FormatUtils.addUploadItem(C2CUploadType.APPEAL, file3, fileList);
            }
            // With no attachments, the body carries null in all three image slots and goes
            // straight to appealOrder.
            if (fileList.size() == 0) {
                io.reactivex.rxjava3.core.Observable completableObservable = app.util.BigDecimalUtils.applySchedulers(viewModel.dataSource.appealOrder(new C2CAppealOrderBody(str, reasonDetail, detail, null, null, null)), viewModel.schedulers);
                app.ui.livedata.LiveDataResult resultSubject = viewModel.resultSubject;
                // The result holder is marked pending before the subscription starts. Its pending
                // handle then gets a cancel action built from this request's disposable and the
                // result holder.
                app.ui.resource.PendingResult pending = app.util.FormatUtils.attachEmptyObserver(null, 1, resultSubject);
                io.reactivex.rxjava3.disposables.Disposable disposable = completableObservable.subscribe(new GenericValueSetter<>(resultSubject), new AssetErrorPoster<>(resultSubject), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                pending.cancelAction = new PendingCancelAction(disposable, resultSubject);
                Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                // Registering with the view model ties this request's lifetime to the view model.
                viewModel.addDisposable(disposable);
            } else {
                // The action keeps the same order number, reason id and detail, so the appeal can
                // be posted after the uploads.
                AppealOrderAction appealOrderAction = new AppealOrderAction(viewModel, str, reasonDetail, detail);
                // This flag starts false and is handed, with the order action, to
                // CompleteOnFullListener.
                Ref.BooleanRef complete = new Ref.BooleanRef();
                complete.element = false;
                com.shared.util.outline.Outlines.pendingFor(null, 1, viewModel.liveResult);
                io.reactivex.rxjava3.core.Observable imageObservable = app.util.BigDecimalUtils.applySchedulers(viewModel.dataTask.uploadFiles(fileList), viewModel.schedulers);
                CompleteOnFullListener completeListener = new CompleteOnFullListener(viewModel, complete, appealOrderAction);
                ErrorSetter errorListener = new ErrorSetter(viewModel);
                // Following the RxKotlin subscribeBy order, upload errors go to ErrorSetter,
                // completion does nothing, and each emitted item goes to CompleteOnFullListener.
                viewModel.addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(imageObservable, errorListener, () -> Unit.INSTANCE, completeListener));
            }
            return Unit.INSTANCE;
        }
    }
}
