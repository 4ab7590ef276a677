package app.common.kline;

import android.view.View;
import android.widget.LinearLayout;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import io.bithumb.android.trading.widget.KlineIndicatorSelectPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the secondary indicator picker anchored to its option; the choice goes to the indicator
 * selector, which the secondary indicator observer watches.
 */
public final class SecondaryIndicatorClickHandler implements Function1<View, Unit> {
    public final KLineActivity activity;

    public SecondaryIndicatorClickHandler(KLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        LinearLayout anchor = (LinearLayout) activity.findViewCached(R.id.option_kline_secondary_indicator);
        KLineActivity.setupPopupWindow(activity, anchor, new KlineIndicatorSelectPopup(activity, activity.getOrderBookViewModel()));
        return Unit.INSTANCE;
    }
}
