/*
 * Owns one AnimationState built from the model attributes and the update callback. cancel ends any
 * started animator and then resets that state to inactive with zero progress before refreshing it.
 */
package app.indicator.animation;

import app.indicator.animation.controller.AnimationState;
import app.indicator.animation.controller.Listener;
import app.indicator.animation.type.AnimationBase;
import app.indicator.model.attr.ModelAttributes;

public class AnimationManager {

    public AnimationState state;

    public void cancel() {
        if (state != null) {
            AnimationBase animationBase = state.animation;
            if (animationBase != null) {
                if (animationBase.animator != null && animationBase.animator.isStarted()) {
                    animationBase.animator.end();
                }
            }

            // This reset also runs when there is no animation or animator, so the state always
            // ends at progress 0.
            this.state.active = false;
            this.state.progress = 0.0f;
            this.state.refresh();
        }
    }


    public AnimationManager(ModelAttributes modelAttributes, Listener.Callback callback) {
        this.state = new AnimationState(modelAttributes, callback);
    }
}
