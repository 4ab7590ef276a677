/*
 * Handles a chosen order list entry in BidsOrderFragment. For a logged-in user, the entry is
 * stored as the fragment's orderListBean and the view is refreshed. After that, an unverified user
 * gets a verification status request and a verified user gets the bids dialog. A user who is not
 * logged in is sent down a separate path that uses an IntentLauncher and the fragment's required
 * context.
 */
package app.c2c.fastbuy;

import android.content.Context;

import io.bithumb.android.model.remote.C2COrderListBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.web.navigation.external.IntentLauncher;

public final class OrderListLoadAction extends Lambda implements Function1<C2COrderListBean, Unit> {
    public final /* synthetic */BidsOrderFragment fragment;

    public OrderListLoadAction(BidsOrderFragment bidsOrderFragment) {
        super(1);
        this.fragment = bidsOrderFragment;
    }

    @Override
    public Object invoke(Object obj) {
        C2COrderListBean c2COrderListBean = (C2COrderListBean) obj;
        // A null entry throws.
        if (c2COrderListBean == null) {
            Intrinsics.i("it");
            throw null;
        }
        if (this.fragment.getLoginState().isLoggedIn()) {
            BidsOrderFragment bidsOrderFragment = this.fragment;
            // The entry is stored before the dialog opens, so OrderListSubscriber can show the
            // dialog again for this entry from its callbacks.
            bidsOrderFragment.orderListBean = c2COrderListBean;
            bidsOrderFragment.refreshData();
            if (!this.fragment.getLoginState().isVerified()) {
                this.fragment.getCoinViewModel().requestVerifyStatus();
            } else {
                BidsOrderFragment.showBidsDialog(this.fragment, c2COrderListBean);
            }
        } else {
            // On this path nothing is stored or refreshed.
            IntentLauncher intentLauncher = (IntentLauncher) w0.b0.t.b.w0.m.o1.c.T(this.fragment).c.b(Reflection.a(IntentLauncher.class), null, null);
            Context requireContext = this.fragment.requireContext();
            Intrinsics.c(requireContext, "requireContext()");
            s0.i.a.c.k.a0.j5(intentLauncher, requireContext, null, 2, null);
        }
        return Unit.a;
    }
}
