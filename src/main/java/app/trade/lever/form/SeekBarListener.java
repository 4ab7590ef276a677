/*
 * Connects an IndicatorSeekBar's touch callbacks to OrderFormController. A drag raises
 * suppressListener for its whole length, each seek step recomputes the fields through
 * applySeekProgress, and lifting the finger clears the flag and applies once more.
 */
package app.trade.lever.form;

import com.warkiz.widget.IndicatorSeekBar;

import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements OnSeekChangeListener {
    public final OrderFormController controller;

    public SeekBarListener(OrderFormController orderFormController) {
        this.controller = orderFormController;
    }

    @Override // com.warkiz.widget.OnSeekChangeListener
    public void onStartTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        this.controller.suppressListener = true;
    }

    @Override // com.warkiz.widget.OnSeekChangeListener
    public void onStopTrackingTouch(IndicatorSeekBar indicatorSeekBar) {
        this.controller.suppressListener = false;
        // Unforced, so it recomputes only if the bar stopped somewhere other than the last applied
        // progress.
        this.controller.applySeekProgress(false);
    }

    @Override // com.warkiz.widget.OnSeekChangeListener
    public void onSeeking(SeekParams seekParams) {
        if (seekParams != null) {
            // Outside a drag the flag is false, so bar changes not made by touch are not forwarded
            // here.
            if (this.controller.suppressListener) {
                this.controller.applySeekProgress(false);
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "seekParams");
            throw null;
        }
    }
}
