/*
 * Feeds loaded candle data into the landscape chart adapter. It also moves the stateful container
 * around the chart between its loading, content and error states.
 */
package app.kline;

import com.github.talriren.stateful.StatefulView;

import app.base.BaseObserver;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import kotlin.jvm.functions.Function0;

public final class LandKLineSubscriber extends BaseObserver<UploadCache> {
    public final KLineLandActivity activity;

    public LandKLineSubscriber(KLineLandActivity kLineLandActivity) {
        this.activity = kLineLandActivity;
    }

    @Override
    public void onNext(UploadCache uploadCache) {
        // Any state other than 3 takes the fuller path: the adapter's pageSize is set from the
        // cache's pricePrec, the entries are pushed, and the container switches to content. In
        // state 3 only the period and entries are pushed again.
        if ((((StatefulView) this.activity._$_findCachedViewById(R.id.stateful_kline)).getState() != 3 ? 1 : 0) != 0) {
            this.activity.adapter.pageSize = uploadCache.pricePrec;
            this.activity.adapter.updateInterval(uploadCache.period, uploadCache.entries);
            ((StatefulView) this.activity._$_findCachedViewById(R.id.stateful_kline)).showContent(false);
            return;
        }
        this.activity.adapter.updateInterval(uploadCache.period, uploadCache.entries);
    }

    @Override
    public void doOnError(Throwable th) {
        super.doOnError(th);
        StatefulView statefulView = (StatefulView) this.activity._$_findCachedViewById(R.id.stateful_kline);
        KLineLandActivity kLineLandActivity = this.activity;
        // After the base class handling runs, the container shows the message that
        // BigDecimalUtils.errorMessage builds from the throwable.
        statefulView.showError(app.util.BigDecimalUtils.errorMessage(th, kLineLandActivity, null, 2));
    }

    /**
     * The given action is not run here; a retry only switches the container to its loading state.
     */
    @Override
    public void retry(Function0 action) {
        ((StatefulView) this.activity._$_findCachedViewById(R.id.stateful_kline)).showLoading(null);
    }
}
