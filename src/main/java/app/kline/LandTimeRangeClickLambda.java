/*
 * Opens the time-range picker on the landscape chart screen. A new KlineTimeRangeSelectPopup,
 * bound to the activity's chart view model, is anchored to the kline-type option row.
 */
package app.kline;

import android.view.View;
import android.widget.RelativeLayout;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import io.bithumb.android.trading.widget.KlineTimeRangeSelectPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandTimeRangeClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineLandActivity activity;

    public LandTimeRangeClickLambda(KLineLandActivity kLineLandActivity) {
        super(1);
        this.activity = kLineLandActivity;
    }

    @Override
    public Unit invoke(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(R.id.option_kline_type);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "option_kline_type");
        KLineLandActivity kLineLandActivity = this.activity;
        // LandTradeLambda also reads its kline type from getChartViewModel, so this picker and the
        // reload button are tied to the same view model getter.
        KLineLandActivity.showPopupWindow(kLineLandActivity, relativeLayout, new KlineTimeRangeSelectPopup(kLineLandActivity, kLineLandActivity.getChartViewModel()));
        return Unit.INSTANCE;
    }
}
