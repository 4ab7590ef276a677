/*
 * Animates the assets layout height for PanelBHolder's fragment by copying each Int frame value
 * into the layout params.
 */
package app.trade.lever

import android.animation.ValueAnimator

internal class HeightAnimatorUpdateListener(
    private val panel: PanelBHolder,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val animatedValue = animator.animatedValue as Int

        LeverTradeFragment.getAssetsLayout(panel.fragment).also {
            it.layoutParams.height = animatedValue
            // Changing layoutParams alone does not resize the view; requestLayout schedules the
            // measure and layout pass that applies the new height.
            it.requestLayout()
        }
    }

}
