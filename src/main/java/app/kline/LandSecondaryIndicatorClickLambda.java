/*
 * Opens the secondary-indicator picker on the landscape chart screen. A new
 * KlineIndicatorSelectPopup, bound to the activity's chart-data view model, is shown through
 * showPopupWindow, anchored to the secondary-indicator option row.
 */
package app.kline;

import android.view.View;
import android.widget.RelativeLayout;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import io.bithumb.android.trading.widget.KlineIndicatorSelectPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandSecondaryIndicatorClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineLandActivity activity;

    public LandSecondaryIndicatorClickLambda(KLineLandActivity kLineLandActivity) {
        super(1);
        this.activity = kLineLandActivity;
    }

    @Override
    public Unit invoke(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(R.id.option_kline_secondary_indicator);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "option_kline_secondary_indicator");
        KLineLandActivity kLineLandActivity = this.activity;
        // A new popup is created on every click. This picker is bound to getChartDataViewModel,
        // while the primary picker uses getKLineDataViewModel, so each is tied to whatever its own
        // getter returns.
        KLineLandActivity.showPopupWindow(kLineLandActivity, relativeLayout, new KlineIndicatorSelectPopup(kLineLandActivity, kLineLandActivity.getChartDataViewModel()));
        return Unit.INSTANCE;
    }
}
