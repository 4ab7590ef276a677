/*
 * Keeps the portrait chart in step with the chosen primary indicator. Each change updates the
 * indicator label, then passes the value to KLineChartIndicators.applyPrimaryDraw along with the
 * chart layout and the candle chart, all looked up through findViewCached.
 */
package app.kline;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ll.chart.Chart;
import com.ll.chart.ChartLayout;

import io.bithumb.android.model.KLinePrimaryDraw;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryDrawObserver<T> implements Observer<KLinePrimaryDraw> {
    public final KLineActivity activity;

    public PrimaryDrawObserver(KLineActivity kLineActivity) {
        this.activity = kLineActivity;
    }

    @Override
    public final void onChanged(KLinePrimaryDraw kLinePrimaryDraw) {
        // A null value is ignored, so both the label and the chart keep their current state.
        if (kLinePrimaryDraw != null) {
            // A real indicator shows its enum constant name as the label. NONE shows the generic
            // main-indicator title string instead, but is still passed on to the chart helper.
            if (kLinePrimaryDraw != KLinePrimaryDraw.NONE) {
                TextView textView = (TextView) this.activity.findViewCached(R.id.tv_kline_primary_indicator);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_kline_primary_indicator");
                textView.setText(kLinePrimaryDraw.name());
            } else {
                ((TextView) this.activity.findViewCached(R.id.tv_kline_primary_indicator)).setText(R.string.title_main_indicate);
            }
            ChartLayout chartLayout = (ChartLayout) this.activity.findViewCached(R.id.chart_layout);
            Intrinsics.checkExpressionValueIsNotNull(chartLayout, "chart_layout");
            app.kline.KLineChartIndicators.applyPrimaryDraw(chartLayout, kLinePrimaryDraw, (Chart) this.activity.findViewCached(R.id.candle_chart));
        }
    }
}
