/*
 * A subscriber that, on receiving a C2CTimeConfig, stores its frozen time on a
 * BidsOrderDetailActivity. It then builds a confirmation dialog whose message includes that value.
 * The dialog's negative button only closes it, and its positive button runs
 * RemoveOrderClickListener. Errors are shown as a toast whose text comes from
 * BigDecimalUtils.toErrorMessage, after the ApiSubscriber base handling in both paths.
 */
package app.c2c.fastbuy;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;

import io.bithumb.android.c2c.R;
import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;
import io.bithumb.android.model.remote.C2CTimeConfig;

import java.util.Objects;

public final class CancelConfirmSubscriber extends ApiSubscriber {
    public final BidsOrderDetailActivity activity;

    public CancelConfirmSubscriber(FragmentManager fragmentManager, Context context, FragmentManager fragmentManager2, Context context2, BidsOrderDetailActivity bidsOrderDetailActivity) {
        // Only the second FragmentManager and Context go to the ApiSubscriber base; the activity
        // is kept for the callbacks.
        super(fragmentManager2, context2);
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public void onLoading(kotlin.jvm.functions.Function0 action) {
        super.onLoading(action);
    }

    @Override
    public void c(Object obj) {
        super.c(obj);
        C2CTimeConfig config = (C2CTimeConfig) obj;
        // The frozen time is written to the activity first, because the dialog message below reads
        // it back from that activity field.
        this.activity.timeoutHours = config.getFrozenTime();
        BidsOrderDetailActivity bidsOrderDetailActivity = this.activity;
        // A null activity reference throws NullPointerException here, before any dialog is built.
        Objects.requireNonNull(bidsOrderDetailActivity);
        com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(bidsOrderDetailActivity);
        int cancelOrder = R.string.c2c_cancel_order;
        String string = bidsOrderDetailActivity.getString(cancelOrder);
        dialogBuilder.setTitle(string);
        // The stored hours fill the format argument of c2c_make_sure_cancel_trade.
        String message = bidsOrderDetailActivity.getString(R.string.c2c_make_sure_cancel_trade, bidsOrderDetailActivity.timeoutHours);
        dialogBuilder.setMessage(message);
        // A null listener leaves the negative button with nothing to do beyond closing the dialog.
        dialogBuilder.setNegativeButton(bidsOrderDetailActivity.getString(R.string.c2c_action_think_again), null);
        // The same c2c_cancel_order string serves as both title and positive label, which is why
        // its id is held in a local.
        dialogBuilder.setPositiveButton(bidsOrderDetailActivity.getString(cancelOrder), new RemoveOrderClickListener(bidsOrderDetailActivity));
        // With cancelable set, a back press can close the dialog without either button being
        // chosen.
        dialogBuilder.setCancelable(true);
        (bidsOrderDetailActivity.progressDialog = dialogBuilder.create()).show();
    }

    @Override
    public void a(Throwable th) {
        if (th != null) {
            super.a(th);
            // The toast text is built from the throwable and shown on the activity.
            app.util.ViewUtils.showToast(this.activity, app.util.BigDecimalUtils.toErrorMessage(th, null));
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "throwable");
        throw null;
    }
}
