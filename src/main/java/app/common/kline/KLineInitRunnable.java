package app.common.kline;

import com.github.talriren.stateful.StatefulView;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;

/**
 * Runs once the chart's stateful view is laid out: shows its loading state until the first load
 * arrives.
 */
public final class KLineInitRunnable implements Runnable {
    public final KLineActivity activity;

    public KLineInitRunnable(KLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatefulView statefulView = (StatefulView) activity.findViewCached(R.id.stateful_kline);
        if (statefulView.getState() != StatefulView.STATE_CONTENT) {
            statefulView.showLoading(null);
        }
    }
}
