/*
 * Handles a boolean answer for BidsOrderFragment. The answer is recorded as whether the user
 * agreed to the trading instructions, and then the bids dialog is shown for the entry stored in
 * orderListBean. On error, the base handling runs and the dialog is still shown for that entry.
 */
package app.c2c.fastbuy;

import android.content.Context;
import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;
import io.bithumb.android.model.remote.C2COrderListBean;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderListSubscriber extends ApiSubscriber {
    public final /* synthetic */ BidsOrderFragment fragment;

    public OrderListSubscriber(FragmentManager fragmentManager,
            Context context, FragmentManager fragmentManagerCompat,
            Context context2, BidsOrderFragment bidsOrderFragment) {
        super(fragmentManagerCompat, context2);
        this.fragment = bidsOrderFragment;
    }

    @Override
    public void onError(Throwable th) {
        if (th == null) {
            Intrinsics.checkNotNullParameter(th, "throwable");
            throw null;
        }
        super.onError(th);
        BidsOrderFragment bidsOrderFragment = this.fragment;
        C2COrderListBean orderListBean = bidsOrderFragment.orderListBean;
        // If no entry has been stored yet, nothing is shown after the error.
        if (orderListBean != null) {
            BidsOrderFragment.showBidsDialog(bidsOrderFragment, orderListBean);
        }
    }

    @Override
    public void onSubscribe(Function0 function0) {
        super.onSubscribe(function0);
    }

    @Override
    public void onSuccess(Object obj) {
        // The value must be a Boolean; any other type fails the cast before anything is recorded.
        super.onSuccess((Boolean) obj);
        // Both true and false answers are recorded, and this happens before the dialog opens.
        this.fragment.getLoginState().setAgreeTradingInstructions(((Boolean) obj).booleanValue());
        BidsOrderFragment bidsOrderFragment = this.fragment;
        C2COrderListBean orderListBean = bidsOrderFragment.orderListBean;
        // As on the error path, a missing stored entry means no dialog.
        if (orderListBean != null) {
            BidsOrderFragment.showBidsDialog(bidsOrderFragment, orderListBean);
        }
    }
}
