package app.trade.lever;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.animation.AnimatorKt;

import kotlin.jvm.functions.Function0;

/**
 * Builds the leverage tab's expand animator (the fragment's expandAnimator lazy): the assets part
 * of the header grows from 0 to the height its content takes (HeightAnimatorUpdateListener), then
 * the arrow points up (ArrowUpAnimationListener). No file of the tree held it: written from those
 * two callers.
 */
public final class PanelBHolder implements Function0<ValueAnimator> {
    public final LeverTradeFragment fragment;

    public PanelBHolder(LeverTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ValueAnimator invoke() {
        View assets = LeverTradeFragment.getAssetsLayout(fragment);
        assets.measure(View.MeasureSpec.makeMeasureSpec(((View) assets.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ValueAnimator animator = ValueAnimator.ofInt(0, assets.getMeasuredHeight());
        animator.setDuration(LeverTradeFragment.HEADER_ANIMATION_MILLIS);
        animator.addUpdateListener(new HeightAnimatorUpdateListener(this));
        AnimatorKt.doOnEnd(animator, new ArrowUpAnimationListener(this));
        return animator;
    }
}
