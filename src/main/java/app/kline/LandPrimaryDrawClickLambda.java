/*
 * Opens the primary-indicator picker on the landscape chart screen. A new
 * KlinePrimaryDrawSelectPopup, bound to the activity's kline-data view model, is shown through the
 * activity's showPopupWindow helper, anchored to the primary-indicator option row.
 */
package app.kline;

import android.view.View;
import android.widget.RelativeLayout;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import io.bithumb.android.trading.widget.KlinePrimaryDrawSelectPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandPrimaryDrawClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineLandActivity activity;

    public LandPrimaryDrawClickLambda(KLineLandActivity kLineLandActivity) {
        super(1);
        this.activity = kLineLandActivity;
    }

    @Override
    public Unit invoke(View view) {
        RelativeLayout relativeLayout = (RelativeLayout) this.activity._$_findCachedViewById(R.id.option_kline_primary_indicator);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "option_kline_primary_indicator");
        KLineLandActivity kLineLandActivity = this.activity;
        // A fresh popup is built on every click, so the popup object itself carries no state from
        // one opening to the next.
        KLineLandActivity.showPopupWindow(kLineLandActivity, relativeLayout, new KlinePrimaryDrawSelectPopup(kLineLandActivity, kLineLandActivity.getKLineDataViewModel()));
        return Unit.INSTANCE;
    }
}
