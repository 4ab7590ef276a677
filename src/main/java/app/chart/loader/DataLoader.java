package app.chart.loader;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.List;

/**
 * Runs the indicator calculation of a chart off the main thread ({@link LoadTask}s posted to
 * {@link #handler}); the result goes back to the chart's {@link Callback#handleMessage}.
 */
public class DataLoader<T> {

    public interface Callback<T> extends Handler.Callback {
        void calculate(List<T> data);

        boolean handleMessage(Message msg);
    }

    private static HandlerThread thread;

    public final Handler handler = new Handler(looperThread().getLooper());

    private static synchronized HandlerThread looperThread() {
        if (thread == null) {
            thread = new HandlerThread("chart-loader");
            thread.start();
        }
        return thread;
    }
}
