package app.chart.util;

import android.database.Observable;

import app.chart.config.Operation;

/**
 * Tells the chart views that the data of a chart changed, and how ({@link Operation}).
 */
public class ChartObservable extends Observable<ChartObservable.Observer> {

    public interface Observer {
        void onChanged(Operation operation);
    }

    public void notifyObservers(Operation operation) {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged(operation);
            }
        }
    }
}
