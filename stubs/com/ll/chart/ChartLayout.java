package com.ll.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.chart.config.ChartType;
import app.chart.config.ScrollMode;

/**
 * Stand-in for the chart container of the k-line chart library (com.ll.chart, not served by any
 * registry): holds the chart views and remembers how data is shown (paging or real time) and which
 * chart kind (candles or depth) is in front.
 */
public class ChartLayout extends FrameLayout {

    public ScrollMode dataDisplayType = ScrollMode.REAL_TIME;
    public ChartType chartType = ChartType.CANDLE;

    public ChartLayout(Context context) {
        super(context);
    }

    public ChartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataDisplayType(ScrollMode mode) {
        this.dataDisplayType = mode;
    }

    public void setChartType(ChartType type) {
        this.chartType = type;
    }
}
