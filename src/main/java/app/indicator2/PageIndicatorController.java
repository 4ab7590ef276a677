/*
 * Holds the indicator model and an AnimationManager. It receives animation values through
 * onUpdate, stores them in the model and redraws the host. The model must exist before cancel()
 * runs in the constructor, because the attributes cancel returns are shared with the animation
 * state.
 */
package app.indicator2;

import com.rd.PageIndicatorView;

import app.indicator.animation.AnimationManager;
import app.indicator.animation.controller.Listener;
import app.indicator.animation.data.AnimationValue;
import app.indicator.model.IndicatorModel;
import app.indicator.model.attr.ModelAttributes;

public  class PageIndicatorController implements Listener.Callback {

  public IndicatorModel model;
  public IndicatorHost host;
  public AnimationManager animation;

  public interface IndicatorHost {
  }

  public PageIndicatorController(IndicatorHost host) {
    this.host = host;
    model = new IndicatorModel();
    animation = new AnimationManager(cancel(), this);
  }


  /**
   * Despite its name, this returns the model's attributes and creates them on the first call only.
   */
  public ModelAttributes cancel() {
    if (model.attributes == null){
      model.attributes = new ModelAttributes();
    }
    return model.attributes;
  }

  @Override public void onUpdate(AnimationValue value) {
    model.valueHolder.value = value;
    if (host != null){
      ((PageIndicatorView)host).invalidate();
    }
  }
}
