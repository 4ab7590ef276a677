package app.trading.view;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.agreement.FabAgreementChecker;
import app.base.ApiSubscriber;
import app.session.SessionManager;

import p0.m.a.FragmentActivity;

import w0.x.b.Function0;
import w0.x.c.Intrinsics;

/**
 * Handles the result of the agreement request for an OrderFragment and dismisses the fragment on
 * both success and error.
 */
public final class OrderSubscriber extends ApiSubscriber {
    public final OrderFragment orderFragment;

    // only the second host and context are handed to the base subscriber
    public OrderSubscriber(p0.m.a.q source, Context sourceContext, p0.m.a.q host, Context hostContext, OrderFragment orderFragment) {
        super(host, hostContext);
        this.orderFragment = orderFragment;
    }

    @Override
    public void onError(Throwable throwable) {
        // A null throwable fails at once, before the base handler runs.
        if (throwable == null) {
            Intrinsics.i("throwable");
            throw null;
        }
        super.onError(throwable);
        ((FabAgreementChecker) this.orderFragment.fabAgreementChecker.getValue()).checkAgreement();
        this.orderFragment.u(false, false);
    }

    @Override
    public void onRetry(Function0 function0) {
        super.onRetry(function0);
    }

    @Override
    public void onSuccess(Object obj) {
        super.onSuccess(obj);
        ((SessionManager) this.orderFragment.sessionManager.getValue()).setAgreeFABAgreement(true);

        FragmentActivity activity = this.orderFragment.getActivity();
        Fragment parentFragment = this.orderFragment.getParentFragment();
        // The activity takes priority; the parent fragment is told only when the activity is not a
        // listener, and no one is told when neither is.
        if (activity instanceof OrderFragment.SymbolChangeListener) {
            ((OrderFragment.SymbolChangeListener) activity).onSymbolChanged();
        } else if (parentFragment instanceof OrderFragment.SymbolChangeListener) {
            ((OrderFragment.SymbolChangeListener) parentFragment).onSymbolChanged();
        }
        this.orderFragment.u(false, false);
    }
}
