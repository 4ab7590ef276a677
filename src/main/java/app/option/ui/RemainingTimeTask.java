/*
 * Runnable posted by OpenedOptionsOrderView for the per-second countdown; it rereads the view's
 * current order and, when that order has a maturity, refreshes the countdown, which reposts the
 * task.
 */
package app.option.ui;

import io.bithumb.android.model.option.OptionsOrderBean;

public final class RemainingTimeTask implements Runnable {
    public final OpenedOptionsOrderView view;

    @Override
    public final void run() {
        OptionsOrderBean order = view.order;
        Long maturity;
        if (order != null) {
            maturity = order.getMaturity();
        } else {
            maturity = null;
        }
        // A missing order or maturity ends the loop, since nothing reposts the task.
        if (maturity != null) {
            view.updateRemainingTime(maturity.longValue());
        }
    }

    public RemainingTimeTask(OpenedOptionsOrderView view) {
        this.view = view;
    }
}
