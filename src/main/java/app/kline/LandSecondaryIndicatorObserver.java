/*
 * Keeps the landscape chart in step with the chosen secondary indicator. Each change updates the
 * indicator label, then passes the value to KLineChartIndicators.applyIndicator along with the
 * chart layout and the candle chart.
 */
package app.kline;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.ll.chart.Chart;
import com.ll.chart.ChartLayout;

import io.bithumb.android.model.KLineIndicator;
import io.bithumb.android.trading.R;
import io.bithumb.android.trading.kLine.KLineLandActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LandSecondaryIndicatorObserver<T> implements Observer<KLineIndicator> {
    public final KLineLandActivity activity;

    public LandSecondaryIndicatorObserver(KLineLandActivity kLineLandActivity) {
        this.activity = kLineLandActivity;
    }

    @Override
    public final void onChanged(KLineIndicator kLineIndicator) {
        // A null value is ignored, so neither the label nor the chart changes.
        if (kLineIndicator != null) {
            // A real indicator shows its enum constant name as the label. NONE shows the generic
            // indicator title string instead, but is still passed to the chart helper below.
            if (kLineIndicator != KLineIndicator.NONE) {
                TextView textView = (TextView) this.activity._$_findCachedViewById(R.id.tv_kline_secondary_indicator);
                Intrinsics.checkExpressionValueIsNotNull(textView, "tv_kline_secondary_indicator");
                textView.setText(kLineIndicator.name());
            } else {
                ((TextView) this.activity._$_findCachedViewById(R.id.tv_kline_secondary_indicator)).setText(R.string.title_indicate);
            }
            ChartLayout chartLayout = (ChartLayout) this.activity._$_findCachedViewById(R.id.chart_layout);
            Intrinsics.checkExpressionValueIsNotNull(chartLayout, "chart_layout");
            app.kline.KLineChartIndicators.applyIndicator(chartLayout, kLineIndicator, (Chart) this.activity._$_findCachedViewById(R.id.candle_chart));
        }
    }
}
