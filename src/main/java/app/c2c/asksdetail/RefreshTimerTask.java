/*
 * Runs on the timer's background thread and only posts a message with what set to 1 to the
 * activity's handler, so the refresh work itself runs on the handler's thread.
 */
package app.c2c.asksdetail;

import android.os.Message;

import io.bithumb.android.c2c.sell.AsksOrderDetailActivity;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final AsksOrderDetailActivity activity;

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        this.activity.handler.sendMessage(message);
    }

    public RefreshTimerTask(AsksOrderDetailActivity asksOrderDetailActivity) {
        this.activity = asksOrderDetailActivity;
    }
}
