package app.c2c.fastbuy;

import android.content.DialogInterface;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2COrderDetail;
import io.bithumb.android.model.remote.body.C2CRemoveOrderBody;

import app.c2c.order.C2cOrderViewModel;
import app.c2c.order.CancelDisposableAction2;
import app.c2c.order.ErrorForwarder2;
import app.c2c.order.ValueForwarder2;

import app.ui.resource.PendingResult;
import app.ui.livedata.LiveDataResult;
import com.shared.util.outline.Outlines;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

/**
 * Confirms removal of the shown order and sends a remove request with type 0 for its order number.
 */
public final class RemoveOrderClickListener implements DialogInterface.OnClickListener {
    public final BidsOrderDetailActivity activity;

    public RemoveOrderClickListener(BidsOrderDetailActivity bidsOrderDetailActivity) {
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        C2COrderDetail c2COrderDetail = this.activity.orderDetail;
        if (c2COrderDetail == null) {
            // Order detail must be loaded before this dialog can be confirmed; a null detail
            // throws.
            Intrinsics.h();
            throw null;
        }
        String orderNum = c2COrderDetail.getOrderNum();
        // A null order number silently skips the request, with no feedback to the user.
        if (orderNum != null) {
            C2cOrderViewModel viewModel = this.activity.getViewModel();
            d.c.a.b.f observable = s0.i.a.c.k.a0.s(viewModel.repository.removeOrder(new C2CRemoveOrderBody(orderNum, 0)), viewModel.schedulers);
            LiveDataResult removeOrderResult = viewModel.removeOrderResult;
            // The pending state is posted first, and its cancel action disposes the request; the
            // disposable is also held by the view model.
            PendingResult pendingResult = Outlines.pendingForResult(null, 1, removeOrderResult);
            Disposable disposable = observable.t(new ValueForwarder2<>(removeOrderResult), new ErrorForwarder2<>(removeOrderResult), Functions.c);
            pendingResult.cancelAction = new CancelDisposableAction2(disposable, removeOrderResult);
            Intrinsics.c(disposable, "disposable");
            viewModel.addDisposable(disposable);
        }
    }
}
