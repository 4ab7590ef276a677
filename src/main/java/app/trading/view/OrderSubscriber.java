/*
 * Handles the result of a request made for an OrderFragment, letting ApiSubscriber run first and
 * then acting on the fragment. On error it has the FabAgreementChecker check the agreement; on
 * success it records in the SessionManager that the FAB agreement is accepted and asks the host to
 * retry the warned order. Both paths dismiss the fragment as their last step.
 */
package app.trading.view;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.agreement.FabAgreementChecker;
import app.base.ApiSubscriber;
import app.session.SessionManager;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OrderSubscriber extends ApiSubscriber {
    public final OrderFragment orderFragment;

    // only the second host and context are handed to the base subscriber
    public OrderSubscriber(androidx.fragment.app.FragmentManager source, Context sourceContext, androidx.fragment.app.FragmentManager host, Context hostContext, OrderFragment orderFragment) {
        super(host, hostContext);
        this.orderFragment = orderFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable is rejected by Kotlin's parameter check before the base class sees it.
        if (throwable == null) {
            Intrinsics.checkNotNullParameter(null, "throwable");
            throw null;
        }
        super.onError(throwable);
        ((FabAgreementChecker) this.orderFragment.fabAgreementChecker.getValue()).checkAgreement();
        this.orderFragment.dismiss();
    }

    @Override
    public void onRetry(Function0 function0) {
        // Adds nothing to the base behaviour.
        super.onRetry(function0);
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        ((SessionManager) this.orderFragment.sessionManager.getValue()).setAgreeFABAgreement(true);

        FragmentActivity activity = this.orderFragment.getActivity();
        Fragment parentFragment = this.orderFragment.getParentFragment();
        // The activity is asked first and the parent fragment only when the activity is not a
        // Callback; if neither is, no retry happens but the dialog is still dismissed.
        if (activity instanceof OrderFragment.Callback) {
            ((OrderFragment.Callback) activity).onWarnedOrderRetry();
        } else if (parentFragment instanceof OrderFragment.Callback) {
            ((OrderFragment.Callback) parentFragment).onWarnedOrderRetry();
        }
        this.orderFragment.dismiss();
    }
}
