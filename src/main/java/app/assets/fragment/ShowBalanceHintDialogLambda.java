/*
 * On click, builds a dialog about small balances with the s0.i.a.c.l.b builder on the fragment's
 * context. It passes the assets_tips resource, the assets_balances_valued_less_than_hint text and
 * an action_confirm label bound to DismissClickListener2.
 */
package app.assets.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import io.bithumb.android.assets.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ShowBalanceHintDialogLambda extends Lambda implements Function1<View, Unit> {
    public final SpotAssetsFragment fragment;

    public ShowBalanceHintDialogLambda(SpotAssetsFragment spotAssetsFragment) {
        super(1);
        this.fragment = spotAssetsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View it) {
        Fragment fragment = this.fragment;
        s0.i.a.c.l.b builder = new s0.i.a.c.l.b(fragment.requireContext());
        builder.j(R.string.assets_tips);
        String message = fragment.getString(R.string.assets_balances_valued_less_than_hint);
        builder.a.f = message;
        // DismissClickListener2 dismisses the dialog whichever button it is attached to.
        builder.g(fragment.getString(R.string.action_confirm), DismissClickListener2.INSTANCE);
        builder.a.m = false;
        builder.d();
        return Unit.INSTANCE;
    }
}
