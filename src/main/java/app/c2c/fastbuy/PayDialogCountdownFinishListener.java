/*
 * Refreshes the payment fragment's state when its countdown ends; the paid action runs the same
 * refresh before opening the confirmation screen.
 */
package app.c2c.fastbuy;

import cn.iwgang.countdownview.CountdownView;

/**
 * 订单支付：倒计时结束事件
 */
public final class PayDialogCountdownFinishListener implements CountdownView.OnCountdownEndListener {
    public final PaymentDetailFragment fragment;

    public PayDialogCountdownFinishListener(PaymentDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEnd(CountdownView view) {
        fragment.refreshPayment();
    }

}
