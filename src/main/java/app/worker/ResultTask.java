/*
 * Runnable that casts its callback to AbstractChart and runs calculate on the items. It then sends
 * the chart's handler a Message that carries the items and the operation's ordinal.
 */
package app.worker;

import android.os.Message;

import java.util.List;

import app.chart.AbstractChart;
import app.chart.config.Operation;

public class ResultTask implements Runnable{

    public final WorkThread.Callback callback;

    public final List items;

    public final Operation resultType;

    public ResultTask(WorkThread thread, WorkThread.Callback callback, List items, Operation resultType){
        this.callback = callback;
        this.items =items;
        this.resultType= resultType;
    }

    @Override
    public void run() {
        ((AbstractChart) callback).calculate(items);
        // post the result to the chart's handler
        final Message msg=Message.obtain();
        msg.obj=items;
        // The what code is the enum ordinal, so reordering Operation constants changes the codes
        // the handler receives.
        msg.what=resultType.ordinal();
        ((AbstractChart) callback).handler.sendMessage(msg);
    }
}
