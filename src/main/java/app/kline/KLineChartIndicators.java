package app.kline;

import com.ll.chart.Chart;
import com.ll.chart.ChartLayout;

import app.chart.config.HighlightType;
import io.bithumb.android.model.KLineIndicator;
import io.bithumb.android.model.KLinePrimaryDraw;

/**
 * Applies the k-line settings the user picked to the chart: the lines drawn over the candles
 * (MA, BOLL or none) and the indicator area under them (MACD, KDJ, RSI, BOLL or none).
 */
public final class KLineChartIndicators {

    private KLineChartIndicators() {
    }

    public static void applyPrimaryDraw(ChartLayout layout, KLinePrimaryDraw draw, Chart chart) {
        if (draw == KLinePrimaryDraw.MA) {
            chart.setMainIndicator(HighlightType.CANDLE);
        } else if (draw == KLinePrimaryDraw.BOLL) {
            chart.setMainIndicator(HighlightType.BOLL);
        } else {
            chart.setMainIndicator(null);
        }
    }

    public static void applyIndicator(ChartLayout layout, KLineIndicator indicator, Chart chart) {
        HighlightType type = null;
        if (indicator != null) {
            switch (indicator) {
                case MACD:
                    type = HighlightType.MACD;
                    break;
                case RSI:
                    type = HighlightType.RSI;
                    break;
                case KDJ:
                    type = HighlightType.KDJ;
                    break;
                case BOLL:
                    type = HighlightType.BOLL;
                    break;
                default:
                    break;
            }
        }
        chart.setSubIndicator(type);
    }
}
