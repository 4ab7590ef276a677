package app.trade.lever;

import android.animation.ValueAnimator;

import androidx.core.animation.AnimatorKt;

import kotlin.jvm.functions.Function0;

/**
 * Builds the leverage tab's collapse animator (the fragment's collapse lazy): the assets part of
 * the header shrinks from its height to 0 (HeightAnimatorListener), then the arrow points down
 * (ArrowAnimationHandler). No file of the tree held it: written from those two callers.
 */
public final class PanelAHolder implements Function0<ValueAnimator> {
    public final LeverTradeFragment fragment;

    public PanelAHolder(LeverTradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public ValueAnimator invoke() {
        ValueAnimator animator = ValueAnimator.ofInt(LeverTradeFragment.getAssetsLayout(fragment).getHeight(), 0);
        animator.setDuration(LeverTradeFragment.HEADER_ANIMATION_MILLIS);
        animator.addUpdateListener(new HeightAnimatorListener(this));
        AnimatorKt.doOnEnd(animator, new ArrowAnimationHandler(this));
        return animator;
    }
}
