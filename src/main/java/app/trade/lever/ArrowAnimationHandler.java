/*
 * Callback that receives an Animator and resets the fragment's arrow image to the down-pointing
 * sort icon.
 */
package app.trade.lever;

import android.animation.Animator;
import android.widget.ImageView;

import io.bithumb.android.trading.R;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {}, d2 = {}, mv = {1, 4, 0})
public final class ArrowAnimationHandler extends Lambda implements Function1 {
    public final PanelAHolder holder;

    @Override
    public Object invoke(Object any) {
        Animator animator = (Animator) any;

        ImageView view = LeverTradeFragment.getArrowImage(holder.fragment);
        view.setImageResource(R.drawable.ic_arrow_sort_action_down);

        return Unit.INSTANCE;
    }

    // Arity 1 matches the single Animator argument passed to invoke.
    public ArrowAnimationHandler(PanelAHolder holder) {
        super(1);
        this.holder = holder;
    }
}
