/*
 * Animator callback that, when invoked, sets the fragment's arrow image to the up-arrow sort
 * drawable. It ignores the animator argument and returns Unit.
 */
package app.trade.lever;

import android.animation.Animator;

import io.bithumb.android.trading.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ArrowUpAnimationListener extends Lambda<Unit> implements Function1<Animator, Unit> {
    public final PanelBHolder holder;

    public ArrowUpAnimationListener(PanelBHolder panelBHolder) {
        super(1);
        this.holder = panelBHolder;
    }

    @Override
    public Unit invoke(Animator animator) {
        // The image is reached through the holder's fragment, so the holder must stay attached to
        // that fragment while the animation runs.
        LeverTradeFragment.getArrowImage(this.holder.fragment).setImageResource(R.drawable.ic_arrow_sort_action_up);
        return Unit.INSTANCE;
    }
}
