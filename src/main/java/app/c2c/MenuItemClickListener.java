package app.c2c;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.c2c.order.C2cOrderViewModel;
import app.core.modules.c2c.precheck.C2cPrecheckHelper;
import app.web.navigation.external.IntentLauncher;

import io.bithumb.android.c2c.orders.OrdersGroupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import s0.i.a.c.k.a0;

import w0.b0.t.b.w0.m.o1.c;

/**
 * Handles a tap on C2CGroupFragment's popup menu by position. Position 0 opens the orders screen,
 * and any other position leads to ad management. Both branches first ask the fragment's
 * SessionManager whether a user is logged in. When no one is, an IntentLauncher and the fragment's
 * context go to a0.j5 instead.
 */
public final class MenuItemClickListener extends Lambda implements Function1<Integer, Unit> {
    public final C2CGroupFragment groupFragment;

    public MenuItemClickListener(C2CGroupFragment c2CGroupFragment) {
        super(1);
        this.groupFragment = c2CGroupFragment;
    }

    @Override
    public Unit invoke(Integer position) {
        // position is unboxed, so a null Integer throws NullPointerException before either branch
        // runs.
        if (position.intValue() == 0) {
            C2CGroupFragment c2CGroupFragment = this.groupFragment;
            int initialState = C2CGroupFragment.INITIAL_STATE;
            boolean isLoggedIn;
            if (c2CGroupFragment.getC2cStore().isLoggedIn()) {
                isLoggedIn = true;
            } else {
                // This branch resolves IntentLauncher through its own lookup with a null qualifier
                // and parameters, rather than through the fragment's popupHelper$delegate Lazy.
                IntentLauncher intentLauncher = (IntentLauncher) c.T(c2CGroupFragment).c.b(Reflection.getOrCreateKotlinClass(IntentLauncher.class), null, null);
                Context requireContext = c2CGroupFragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                a0.j5(intentLauncher, requireContext, null, 2, null);
                isLoggedIn = false;
            }
            // isLoggedIn is true only when the store reported a session. The orders activity
            // therefore starts only then; otherwise the a0.j5 call is the only effect.
            if (isLoggedIn) {
                this.groupFragment.requireContext().startActivity(new Intent(this.groupFragment.requireContext(), OrdersGroupActivity.class));
            }
        } else {
            C2CGroupFragment c2CGroupFragment = this.groupFragment;
            int initialState = C2CGroupFragment.INITIAL_STATE;
            if (c2CGroupFragment.getC2cStore().isLoggedIn()) {
                // When logged in with trading instructions already agreed, the pre-checks run at
                // once against the child fragment manager. Otherwise only fetchConfirmNotice is
                // called, and no checks run in this branch.
                if (c2CGroupFragment.getC2cStore().isTradingInstructionsAgreed()) {
                    C2cPrecheckHelper c2cPrecheckHelper = (C2cPrecheckHelper) c2CGroupFragment.dialogHelper$delegate.getValue();
                    Context requireContext = c2CGroupFragment.requireContext();
                    Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                    FragmentManager childFragmentManager = c2CGroupFragment.getChildFragmentManager();
                    Intrinsics.checkExpressionValueIsNotNull(childFragmentManager, "childFragmentManager");
                    c2cPrecheckHelper.runChecks(requireContext, childFragmentManager);
                } else {
                    ((C2cOrderViewModel) c2CGroupFragment.viewModel$delegate.getValue()).fetchConfirmNotice();
                }
            } else {
                // The logged-out ad branch makes the same a0.j5 call as the orders branch, but
                // takes the IntentLauncher from popupHelper$delegate.
                IntentLauncher intentLauncher = (IntentLauncher) c2CGroupFragment.popupHelper$delegate.getValue();
                Context requireContext = c2CGroupFragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(requireContext, "requireContext()");
                a0.j5(intentLauncher, requireContext, null, 2, null);
            }
        }
        return Unit.INSTANCE;
    }
}
