/*
 * Keeps the landscape chart in step with the chosen primary indicator. Each change updates the
 * indicator label, then passes the new value to KLineChartIndicators.applyPrimaryDraw along with
 * the chart layout and the candle chart.
 */
package app.kline;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ll.chart.Chart;
import com.ll.chart.ChartLayout;

import io.bithumb.android.model.KLinePrimaryDraw;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LandPrimaryDrawObserver<T> implements Observer<KLinePrimaryDraw> {
    public final KLineLandActivity activity;

    public LandPrimaryDrawObserver(KLineLandActivity kLineLandActivity) {
        this.activity = kLineLandActivity;
    }

    @Override
    public final void onChanged(KLinePrimaryDraw kLinePrimaryDraw) {
        // A null value is ignored entirely, so both the label and the chart keep their current
        // state.
        if (kLinePrimaryDraw != null) {
            // A real indicator shows its enum constant name as the label. NONE shows the generic
            // main-indicator title string instead, but is still passed to the chart helper below
            // like any other value.
            if (kLinePrimaryDraw != KLinePrimaryDraw.NONE) {
                TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.tv_kline_primary_indicator);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_kline_primary_indicator");
                textView.setText(kLinePrimaryDraw.name());
            } else {
                ((TextView) this.activity._$_findCachedViewById(R.id.tv_kline_primary_indicator)).setText(R.string.title_main_indicate);
            }
            ChartLayout chartLayout = (ChartLayout) this.activity._$_findCachedViewById(R.id.chart_layout);
            Intrinsics.checkExpressionValueIsNotNull(chartLayout, "chart_layout");
            app.kline.KLineChartIndicators.applyPrimaryDraw(chartLayout, kLinePrimaryDraw, (Chart) this.activity._$_findCachedViewById(R.id.candle_chart));
        }
    }
}
