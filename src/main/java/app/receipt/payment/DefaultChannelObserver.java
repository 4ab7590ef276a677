/*
 * Updates the channel list after a set-default request succeeds, given the id of the new default
 * channel. It clears the default flag on the row currently marked default, then sets it on the row
 * whose id matches. The adapter is notified for each changed position, so only those rows redraw.
 * Errors and loading go to the ApiSubscriber base class.
 */
package app.receipt.payment;

import android.content.Context;

import app.base.ApiSubscriber;

import io.bithumb.android.model.remote.PaymentChannel;
import io.bithumb.android.user.receipt.PaymentChannelsActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultChannelObserver extends ApiSubscriber {
    public final PaymentChannelsActivity activity;

    public DefaultChannelObserver(androidx.fragment.app.FragmentManager fragmentManager, Context context, androidx.fragment.app.FragmentManager fragmentManager2, Context context2, PaymentChannelsActivity paymentChannelsActivity) {
        super(fragmentManager2, context2);
        this.activity = paymentChannelsActivity;
    }

    @Override
    public void onSuccess(Object obj) {
        // Base class success handling runs before the list is touched.
        super.onSuccess(obj);
        String s = (String) obj;
        // Clear the current default, then mark the channel with the returned id as default
        List<PaymentChannel> data = this.activity.getChannelAdapter().getData();
        Iterator<PaymentChannel> it = data.iterator();
        int i = 0;
        // Finds the first row whose isDefault is true; i ends as its index, or -1 when no row is
        // default, and then nothing is cleared.
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (it.next().isDefault()) {
                break;
            } else {
                i++;
            }
        }
        // Clearing comes first so that re-selecting the current default still ends true, for
        // example row 2 is cleared and then set again.
        if (i != -1) {
            data.get(i).setDefault(false);
            this.activity.getChannelAdapter().notifyItemChanged(i);
        }
        List<PaymentChannel> data2 = this.activity.getChannelAdapter().getData();
        Iterator<PaymentChannel> it2 = data2.iterator();
        int i2 = 0;
        // Finds the index of the row whose id equals the returned string, or -1 if none matches.
        while (true) {
            if (!it2.hasNext()) {
                i2 = -1;
                break;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(it2.next().getId(), s)) {
                break;
            } else {
                i2++;
            }
        }
        // The returned id is expected to match a row in the adapter's data.
        data2.get(i2).setDefault(true);
        this.activity.getChannelAdapter().notifyItemChanged(i2);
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
