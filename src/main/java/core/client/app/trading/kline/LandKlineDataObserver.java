package core.client.app.trading.kline;

import androidx.lifecycle.Observer;

import app.chart.data.BarEntry;
import app.kline.UploadCache;

import io.bithumb.android.trading.kLine.KLineLandActivity;

/**
 * Pushes the bars of an incremental K-line refresh into the landscape chart, oldest first; a null
 * (cleared before a full load) or a refresh of another period is ignored.
 */
public final class LandKlineDataObserver<T> implements Observer<UploadCache> {
    public final KLineLandActivity activity;

    public LandKlineDataObserver(KLineLandActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UploadCache uploadCache) {
        if (uploadCache == null || uploadCache.period != activity.adapter.interval) {
            return;
        }
        for (BarEntry entry : uploadCache.entries) {
            activity.adapter.onNewData(entry);
        }
    }
}
