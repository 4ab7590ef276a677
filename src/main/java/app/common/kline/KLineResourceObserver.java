package app.common.kline;

import com.github.talriren.stateful.StatefulView;

import app.base.BaseObserver;
import app.kline.UploadCache;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Feeds a full K-line load into the portrait chart and drives the stateful view: loading while the
 * request runs, the chart on success, the error message (with retry) on failure.
 */
public final class KLineResourceObserver extends BaseObserver<UploadCache> {
    public final KLineActivity activity;

    public KLineResourceObserver(KLineActivity activity) {
        this.activity = activity;
    }

    private StatefulView stateful() {
        return (StatefulView) activity.findViewCached(R.id.stateful_kline);
    }

    @Override
    public void onNext(UploadCache uploadCache) {
        activity.indicatorChart.pageSize = uploadCache.pricePrec;
        activity.indicatorChart.updateInterval(uploadCache.period, uploadCache.entries);
        if (stateful().getState() != StatefulView.STATE_CONTENT) {
            stateful().showContent(false);
        }
    }

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
        stateful().showError(th.getMessage());
    }

    @Override
    public void retry(Function0<Unit> cancel) {
        stateful().showLoading(null);
    }
}
