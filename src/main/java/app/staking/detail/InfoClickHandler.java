package app.staking.detail;

import android.content.Context;
import android.view.View;

import app.web.navigation.external.IntentLauncher;

/**
 * Opens an external page through the injected IntentLauncher when the info view is tapped.
 */
@w0.g(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class InfoClickHandler extends w0.x.c.j implements w0.x.b.l<View, w0.r> {
    public final StakingIncomeFragment this$0;

    public InfoClickHandler(StakingIncomeFragment stakingIncomeFragment) {
        super(1);
        this.this$0 = stakingIncomeFragment;
    }

    @Override
    public w0.r invoke(View it) {
        // The launcher is fetched from the fragment's scope on every click, not cached.
        IntentLauncher intentLauncher = (IntentLauncher) w0.b0.t.b.w0.m.o1.c.T(this.this$0).c.b(w0.x.c.w.a(IntentLauncher.class), null, null);
        Context requireContext = this.this$0.requireContext();
        w0.x.c.i.c(requireContext, "requireContext()");
        // Only the context is supplied; the remaining argument takes its default.
        s0.i.a.c.k.a0.j5(intentLauncher, requireContext, null, 2, null);
        return w0.r.a;
    }
}
