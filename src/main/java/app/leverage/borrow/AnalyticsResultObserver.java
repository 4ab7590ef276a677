/*
 * Forwards each value received through a(T) to a LiveData with FormatUtils.postDataValue. It then
 * posts one CancelOrderEvent, built from the stored category and action, to CancelOrderBus. So
 * every call both updates the LiveData and emits a single bus event.
 */
package app.leverage.borrow;

import androidx.lifecycle.MutableLiveData;

import app.trading.cancel.CancelOrderBus;
import app.trading.cancel.CancelOrderEvent;
import app.util.FormatUtils;

public final class AnalyticsResultObserver<T> implements d.c.a.e.e<T> {
    public final MutableLiveData liveData;
    public final String analyticsCategory;
    public final String analyticsAction;

    public AnalyticsResultObserver(MutableLiveData liveData, String analyticsCategory, String analyticsAction) {
        this.liveData = liveData;
        this.analyticsCategory = analyticsCategory;
        this.analyticsAction = analyticsAction;
    }

    @Override
    public final void a(T t) {
        FormatUtils.postDataValue(t, liveData);
        CancelOrderBus.INSTANCE.post(new CancelOrderEvent(analyticsCategory , analyticsAction));
    }
}
