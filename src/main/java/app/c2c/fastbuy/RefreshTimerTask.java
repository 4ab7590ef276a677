/*
 * Runs on the Timer's thread and only posts a message with what set to 1 to the activity's
 * messageHandler, so the handling happens on that handler's thread.
 */
package app.c2c.fastbuy;

import android.os.Message;

import io.bithumb.android.c2c.buy.BidsOrderDetailActivity;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final /* synthetic */ BidsOrderDetailActivity activity;

    public RefreshTimerTask(BidsOrderDetailActivity bidsOrderDetailActivity) {
        this.activity = bidsOrderDetailActivity;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.activity.messageHandler.sendMessage(message);
    }
}
