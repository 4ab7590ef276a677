/*
 * Opens the time-range picker on the portrait chart screen. A new KlineTimeRangeSelectPopup, bound
 * to the kline-source view model, is anchored to the kline-type option row through
 * KLineActivity.setupPopupWindow.
 */
package app.kline;

import android.view.View;
import android.widget.LinearLayout;

import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import io.bithumb.android.trading.widget.KlineTimeRangeSelectPopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LandTimeRangePortraitLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final KLineActivity activity;

    public LandTimeRangePortraitLambda(KLineActivity kLineActivity) {
        super(1);
        this.activity = kLineActivity;
    }

    @Override
    public Unit invoke(View view) {
        // In this layout the option row is cast to LinearLayout, while the landscape handler casts
        // it to RelativeLayout; each cast must match its layout, or it throws ClassCastException.
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewCached(R.id.option_kline_type);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "option_kline_type");
        KLineActivity kLineActivity = this.activity;
        KLineActivity.setupPopupWindow(kLineActivity, linearLayout, new KlineTimeRangeSelectPopup(kLineActivity, kLineActivity.getKlineSourceViewModel()));
        return Unit.INSTANCE;
    }
}
