package app.kline;

import android.view.View;
import android.widget.LinearLayout;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import io.bithumb.android.trading.widget.KlinePrimaryDrawSelectPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the primary draw picker anchored to its option; the choice goes to the primary draw
 * selector, which the primary draw observer watches.
 */
public final class PrimaryIndicatorClickHandler implements Function1<View, Unit> {
    public final KLineActivity activity;

    public PrimaryIndicatorClickHandler(KLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        LinearLayout anchor = (LinearLayout) activity.findViewCached(R.id.option_kline_primary_indicator);
        KLineActivity.setupPopupWindow(activity, anchor, new KlinePrimaryDrawSelectPopup(activity, activity.getChartViewModel()));
        return Unit.INSTANCE;
    }
}
