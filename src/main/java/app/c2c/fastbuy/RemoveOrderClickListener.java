/*
 * Dialog button handler that sends a remove request for the current order. The outcome goes into
 * the view model's removeOrderResult. The clicked button index is not used.
 */
package app.c2c.fastbuy;

import android.content.DialogInterface;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.body.C2CRemoveOrderBody;

import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.CancelDisposableAction3;
import app.c2c.order.ErrorForwarder5;
import app.c2c.order.ValueForwarder5;

import app.ui.resource.PendingResult;
import app.ui.livedata.LiveDataResult;
import com.shared.util.outline.Outlines;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveOrderClickListener implements DialogInterface.OnClickListener {
    public final BidsOrderDetailActivity activity;

    public RemoveOrderClickListener(BidsOrderDetailActivity bidsOrderDetailActivity) {
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        // A missing order detail throws; a missing order number skips the request.
        if (c2COrderDetail == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        String orderNum = c2COrderDetail.getOrderNum();
        if (orderNum != null) {
            C2cOrderViewModel viewModel = this.activity.getViewModel();
            io.reactivex.rxjava3.core.Observable observable = app.util.BigDecimalUtils.applySchedulers(viewModel.repository.removeOrder(new C2CRemoveOrderBody(orderNum, 0)), viewModel.schedulers);
            LiveDataResult removeOrderResult = viewModel.removeOrderResult;
            // removeOrderResult is marked pending before subscribing. ValueForwarder5 then
            // delivers the response into it, or ErrorForwarder5 delivers the error. The cancel
            // action keeps the disposable so the pending request can be cancelled, and
            // addDisposable registers the subscription with the view model.
            PendingResult pendingResult = Outlines.pendingForResult(null, 1, removeOrderResult);
            Disposable disposable = observable.subscribe(new ValueForwarder5<>(removeOrderResult), new ErrorForwarder5<>(removeOrderResult), Functions.EMPTY_ACTION);
            pendingResult.cancelAction = new CancelDisposableAction3(disposable, removeOrderResult);
            Intrinsics.checkNotNullExpressionValue(disposable, "disposable");
            viewModel.addDisposable(disposable);
        }
    }
}
