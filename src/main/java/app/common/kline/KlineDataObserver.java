package app.common.kline;

import androidx.lifecycle.Observer;

import app.chart.data.BarEntry;
import app.kline.UploadCache;
import io.bithumb.android.trading.kLine.KLineActivity;

/**
 * Pushes the bars of an incremental K-line refresh into the portrait chart, oldest first; a null
 * (cleared before a full load) is ignored.
 */
public final class KlineDataObserver<T> implements Observer<UploadCache> {
    public final KLineActivity activity;

    public KlineDataObserver(KLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UploadCache uploadCache) {
        if (uploadCache == null || uploadCache.period != activity.indicatorChart.interval) {
            return;
        }
        for (BarEntry entry : uploadCache.entries) {
            activity.indicatorChart.onNewData(entry);
        }
    }
}
