/*
 * Removes a deleted channel from the list once the delete request succeeds, finding the row by the
 * id the server returns. It then fires one of PaymentChannelsActivity's shared refresh events,
 * chosen by the screen's payment type, so other screens can reload. Errors and loading are left to
 * ApiSubscriber.
 */
package app.receipt.payment;

import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteChannelObserver extends ApiSubscriber {
    public final PaymentChannelsActivity activity;

    public DeleteChannelObserver(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager fragmentManager2, Context context2, PaymentChannelsActivity paymentChannelsActivity) {
        super(fragmentManager2, context2);
        this.activity = paymentChannelsActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        Unit unit = Unit.INSTANCE;
        super.onSuccess(obj);
        String s = (String) obj;
        // Linear search for the row whose id equals s; i ends as its position, or -1 if no row
        // matches.
        Iterator<PaymentChannel> it = this.activity.getChannelAdapter().getData().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(it.next().getId(), s)) {
                break;
            } else {
                i++;
            }
        }
        // The returned id is expected to belong to a listed row, since remove gets whatever index
        // the search found.
        this.activity.getChannelAdapter().remove(i);
        // Type 2 fires resultEvent, type 3 fires walletRefreshEvent, and any other type, such as
        // 1, fires bankCardRefreshEvent.
        int paymentType = this.activity.getPaymentType();
        if (paymentType == 2) {
            PaymentChannelsActivity.resultEvent.setValue(unit);
        } else if (paymentType != 3) {
            PaymentChannelsActivity.bankCardRefreshEvent.setValue(unit);
        } else {
            PaymentChannelsActivity.walletRefreshEvent.setValue(unit);
        }
    }

    @Override
    public void onError(Throwable th) {
        if (th != null) {
            super.onError(th);
        } else {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
    }

    @Override
    public void onLoading(Function0 function0) {
        super.onLoading(function0);
    }
}
