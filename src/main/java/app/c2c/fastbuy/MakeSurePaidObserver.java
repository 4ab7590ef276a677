/*
 * Reacts to the outcome of a make-sure-paid request. The form is locked while it runs and unlocked
 * on error. A true result sets cancelLocked and closes the screen. A false one submits the payment
 * confirmation through UploadViewModel, using the order number, transferType, the optional
 * transfer name and up to three receipt files. With no files the payment call goes straight out,
 * tracked in pendingResult. With files they are uploaded first, and PaymentCompleteListener
 * receives the upload emissions together with PaymentAction and a shared BooleanRef.
 */
package app.c2c.fastbuy;

import app.base.BaseObserver;
import app.c2c.order.PaymentCancelAction;
import app.c2c.order.PaymentErrorPoster;
import app.c2c.order.PaymentAction;
import app.c2c.order.ListValueSetter;
import app.c2c.order.PaymentCompleteListener;
import app.c2c.order.SetErrorResult;
import app.c2c.order.UploadViewModel;
import com.google.android.material.textfield.TextInputEditText;
import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsMakeSurePaidActivity;
import io.bithumb.android.model.C2CUploadType;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.body.C2CPaymentBody;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public final class MakeSurePaidObserver extends BaseObserver {
    public final BidsMakeSurePaidActivity activity;

    public MakeSurePaidObserver(BidsMakeSurePaidActivity bidsMakeSurePaidActivity) {
        this.activity = bidsMakeSurePaidActivity;
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
            // unlockForm receives the throwable, undoing the lock taken in onStart.
            BidsMakeSurePaidActivity.unlockForm(this.activity, th);
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }

    @Override
    public void onStart(kotlin.jvm.functions.Function0 function0) {
        // super.onStart is not called; locking the form is the only start action.
        BidsMakeSurePaidActivity.lockForm(this.activity);
    }

    @Override
    public void onSuccess(Object obj) {
        boolean booleanValue = (Boolean) obj;
        BidsMakeSurePaidActivity bidsMakeSurePaidActivity = this.activity;
        // cancelLocked mirrors the result in both branches, so it is false whenever a submission
        // follows.
        bidsMakeSurePaidActivity.cancelLocked = booleanValue;
        if (booleanValue) {
            bidsMakeSurePaidActivity.finish();
            return;
        }
        C2COrderDetail orderDetail = bidsMakeSurePaidActivity.getOrderDetail();
        String orderNum = orderDetail.getOrderNum();
        boolean z = true;
        // Without an order number, or with an empty transferType, nothing is submitted.
        if (orderNum != null) {
            CharSequence charSequence = this.activity.transferType;
            if (charSequence == null || charSequence.length() == 0) {
                z = false;
            }
            if (z) {
                UploadViewModel uploadViewModel = (UploadViewModel) this.activity.uploadViewModel.getValue();
                BidsMakeSurePaidActivity bidsMakeSurePaidActivity2 = this.activity;
                String str = bidsMakeSurePaidActivity2.transferType;
                if (str != null) {
                    // The transfer name comes from et_transfer_name through textOf. An empty
                    // result is sent as null rather than as an empty string.
                    String trimmedText = com.shared.util.outline.Outlines.textOf((TextInputEditText) bidsMakeSurePaidActivity2.findCachedView(R.id.et_transfer_name), "et_transfer_name");
                    BidsMakeSurePaidActivity bidsMakeSurePaidActivity3 = this.activity;
                    File file = bidsMakeSurePaidActivity3.file1;
                    File file2 = bidsMakeSurePaidActivity3.file2;
                    File file3 = bidsMakeSurePaidActivity3.file3;
                    // Only asserts that the view model exists before its fields are used.
                    Objects.requireNonNull(uploadViewModel);
                    if (trimmedText == null || trimmedText.length() == 0) {
                        trimmedText = null;
                    }
                    // Receipts keep slot order file1, file2, file3, skipping empty slots, and each
                    // is tagged C2CUploadType.PAYMENT. Example: with only file2 and file3 set, the
                    // list has two items, file2 first.
                    ArrayList list = new ArrayList<>();
                    if (file != null) {
                        app.util.FormatUtils.addUploadItem(C2CUploadType.PAYMENT, file, list);
                    }
                    if (file2 != null) {
                        app.util.FormatUtils.addUploadItem(C2CUploadType.PAYMENT, file2, list);
                    }
                    if (file3 != null) {
                        app.util.FormatUtils.addUploadItem(C2CUploadType.PAYMENT, file3, list);
                    }
                    if (list.size() == 0) {
                        // No receipts to upload: submit the payment confirmation directly
                        io.reactivex.rxjava3.core.Observable request = app.util.BigDecimalUtils.applySchedulers(uploadViewModel.c2cDataSource.payment(new C2CPaymentBody(orderNum, str, trimmedText, null, null, null)),
                                uploadViewModel.schedulers);
                        app.ui.livedata.LiveDataResult paymentResult = uploadViewModel.pendingResult;
                        // The loading state returned here gets its cancelAction bound below to
                        // this request's disposable and pendingResult.
                        app.ui.resource.PendingResult loading = app.util.FormatUtils.attachEmptyObserver(null, 1, paymentResult);
                        // Success values go to ListValueSetter and errors to PaymentErrorPoster,
                        // both built around the same pendingResult; completion uses the empty
                        // action.
                        io.reactivex.rxjava3.disposables.Disposable disposable = request.subscribe(new ListValueSetter<>(paymentResult), new PaymentErrorPoster<>(paymentResult), io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
                        loading.cancelAction = new PaymentCancelAction(disposable, paymentResult);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
                        // Added to the view model's disposables, as the upload branch also does.
                        uploadViewModel.addDisposable(disposable);
                    } else {
                        // Upload the receipts first; the payment is submitted once the upload completes
                        PaymentAction paymentSubmitter = new PaymentAction(uploadViewModel, orderNum, str, trimmedText);
                        // Shared flag, starting false, handed to PaymentCompleteListener along
                        // with the submitter.
                        kotlin.jvm.internal.Ref.BooleanRef submitted = new kotlin.jvm.internal.Ref.BooleanRef();
                        submitted.element = false;
                        // uploadState is marked pending through pendingFor before the upload
                        // begins.
                        com.shared.util.outline.Outlines.pendingFor(null, 1, uploadViewModel.uploadState);
                        io.reactivex.rxjava3.core.Observable upload = app.util.BigDecimalUtils.applySchedulers(uploadViewModel.uploader.uploadFiles(list), uploadViewModel.schedulers);
                        PaymentCompleteListener completeHandler = new PaymentCompleteListener(uploadViewModel, submitted, paymentSubmitter);
                        // subscribeBy takes error, complete and next handlers in that order.
                        // SetErrorResult gets errors, completion itself does nothing, and
                        // PaymentCompleteListener receives each emitted upload item.
                        uploadViewModel.addDisposable(io.reactivex.rxjava3.kotlin.SubscribersKt.subscribeBy(upload, new SetErrorResult(uploadViewModel), () -> kotlin.Unit.INSTANCE, completeHandler));
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwJavaNpe();
                throw null;
            }
        }
    }
}
