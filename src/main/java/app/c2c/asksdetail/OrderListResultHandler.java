/*
 * Handles an order chosen from the list in CoinAssetsFragment. For a logged-out user, an
 * IntentLauncher obtained for the fragment is called with its context, and nothing else happens.
 * For a logged-in user, the order is stored as selectedOrder and the assets are reloaded. An
 * unverified user then sees the verify prompt, and a verified one gets the asks dialog from the
 * sell helper, but only if totalAmount is already set.
 */
package app.c2c.asksdetail;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import c2c.gate.C2cOrderGate;
import app.web.navigation.external.IntentLauncher;

import io.bithumb.android.model.remote.C2COrderListBean;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderListResultHandler extends Lambda implements Function1<C2COrderListBean, Unit> {
    public final /* synthetic */ CoinAssetsFragment $this_buildObserver;

    public OrderListResultHandler(CoinAssetsFragment coinAssetsFragment) {
        super(1);
        this.$this_buildObserver = coinAssetsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(C2COrderListBean c2COrderListBean) {
        // Stays false unless the login check passes; every later step is gated on it.
        boolean loggedIn = false;
        if (c2COrderListBean != null) {
            CoinAssetsFragment coinAssetsFragment = this.$this_buildObserver;
            if (coinAssetsFragment.getUserState().isLoggedIn()) {
                loggedIn = true;
            } else {
                IntentLauncher intentLauncher = (IntentLauncher) w0.b0.t.b.w0.m.o1.c.T(coinAssetsFragment).c.b(w0.x.c.w.a(IntentLauncher.class), null, null);
                Context requireContext = coinAssetsFragment.requireContext();
                w0.x.c.i.c(requireContext, "requireContext()");
                s0.i.a.c.k.a0.j5(intentLauncher, requireContext, null, 2, null);
            }
            if (loggedIn) {
                // The order is stored and assets reloaded before the verification check, so this
                // happens for verified and unverified users alike.
                this.$this_buildObserver.selectedOrder = c2COrderListBean;
                this.$this_buildObserver.reloadAssets();
                if (!this.$this_buildObserver.getUserState().isVerified()) {
                    this.$this_buildObserver.getVerifyPrompt().show();
                } else {
                    // When totalAmount is null, no dialog opens on this call; the stored selection
                    // and the reload remain.
                    BigDecimal bigDecimal = this.$this_buildObserver.totalAmount;
                    if (bigDecimal != null) {
                        C2cOrderGate sellHelper = CoinAssetsFragment.getSellHelper(this.$this_buildObserver);
                        Context requireContext2 = this.$this_buildObserver.requireContext();
                        w0.x.c.i.c(requireContext2, "requireContext()");
                        FragmentManager childFragmentManager = this.$this_buildObserver.getChildFragmentManager();
                        w0.x.c.i.c(childFragmentManager, "childFragmentManager");
                        // The dialog receives the chosen order and the current total, with the
                        // fragment's own context and child fragment manager.
                        sellHelper.showAsksDialog(requireContext2, childFragmentManager, c2COrderListBean, bigDecimal);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // A null order ends in an exception instead of a Unit result.
        w0.x.c.i.i("it");
        throw null;
    }
}
