package app.chart.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import app.chart.config.Operation;

/**
 * Calculates a copy of the entries and hands it to the chart on the main thread, with the
 * operation's ordinal as {@code what}.
 */
public class LoadTask<T> implements Runnable {

    private final DataLoader<T> loader;
    private final DataLoader.Callback<T> callback;
    private final List<T> entries;
    private final Operation operation;

    public LoadTask(DataLoader<T> loader, DataLoader.Callback<T> callback, List<T> entries, Operation operation) {
        this.loader = loader;
        this.callback = callback;
        this.entries = entries;
        this.operation = operation;
    }

    @Override
    public void run() {
        List<T> data = new ArrayList<>(entries);
        callback.calculate(data);
        Handler main = new Handler(Looper.getMainLooper(), callback);
        main.sendMessage(Message.obtain(main, operation.ordinal(), data));
    }
}
