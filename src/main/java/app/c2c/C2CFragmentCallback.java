package app.c2c;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import app.base.ApiSubscriber;
import app.core.modules.c2c.precheck.C2cPrecheckHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the boolean values observed from C2CGroupFragment's confirmNoticeEnabled, and runs the
 * pre-trade checks after every outcome. A value is saved as the SessionManager's
 * trading-instructions agreement before the checks run. An error goes to ApiSubscriber first, then
 * the checks run anyway. Both paths fetch the C2cPrecheckHelper from dialogHelper$delegate and
 * pass it the fragment's context with its child fragment manager.
 */
public final class C2CFragmentCallback extends ApiSubscriber {
    public final C2CGroupFragment fragment;

    @Override
    public void onError(Throwable th) {
        // A null throwable raises Kotlin's parameter-null exception naming throwable, and skips
        // both the base handling and the checks.
        if (th != null) {
            super.onError(th);
            C2cPrecheckHelper c2cPrecheckHelper = (C2cPrecheckHelper) this.fragment.dialogHelper$delegate.getValue();
            // requireContext throws IllegalStateException once the fragment is detached. A result
            // arriving after detach fails here instead of running the checks.
            Context requireContext = this.fragment.requireContext();
            Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
            FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
            Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
            c2cPrecheckHelper.runChecks(requireContext, childFragmentManager);
            return;
        }
        Intrinsics.throwParameterIsNullException("throwable");
        throw null;
    }

    @Override
    public void onNext(Object obj) {
        super.onNext(obj);
        // The value must be a non-null Boolean. Otherwise ClassCastException or
        // NullPointerException is thrown before the store changes.
        boolean booleanValue = (Boolean) obj;
        C2CGroupFragment groupFragment = this.fragment;
        int initialState = C2CGroupFragment.INITIAL_STATE;
        groupFragment.getC2cStore().setAgreeTradingInstructions(booleanValue);
        C2cPrecheckHelper c2cPrecheckHelper = (C2cPrecheckHelper) this.fragment.dialogHelper$delegate.getValue();
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
        c2cPrecheckHelper.runChecks(requireContext, childFragmentManager);
    }

    public C2CFragmentCallback(FragmentManager r1, Context context, FragmentManager r3, Context context2, C2CGroupFragment c2CGroupFragment) {
        super(r3, context2);
        this.fragment = c2CGroupFragment;
    }

    @Override
    public void onStart(Function0 function0) {
        super.onStart(function0);
    }
}
