package app.chart.core.common.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import app.charts.core.common.style.AxisStyle;

/**
 * Settings of the k-line (bar) chart render and of its drawables: bar geometry, candle and
 * indicator colours, labels and the crosshair (sizes in pixels). Some drawables name the same
 * colour differently (ma5Color / seriesColor1), so both names are kept.
 */
public class BarChartSettings extends AxisStyle {

    /** Bar geometry: item width in values, the spacing inside an item and its scale. */
    public float itemTotal = 1f;
    public float itemOffset = 0.2f;
    public float itemScale = 12f;
    public float pixelScale = 12f;
    public float itemGap = 2f;
    public float stepSize = 4.8f;
    public float barWidth = 1f;
    public float barScale = 5f;
    public float barSpacing = 0.2f;
    public float barWidthRatio = 1f;

    /** Candles and volume bars: rising and falling colours and paint styles. */
    public int upColor = Color.parseColor("#03C087");
    public int downColor = Color.parseColor("#E55541");
    public Paint.Style upStyle = Paint.Style.FILL;
    public Paint.Style downStyle = Paint.Style.FILL;
    public int volumeOneColor = Color.parseColor("#03C087");
    public int volumeTwoColor = Color.parseColor("#E55541");
    // The KDJ lines (chart.renderer.OhlcRenderer): K, D and J.
    public int highColor = Color.parseColor("#03C087");
    public int lowColor = Color.parseColor("#E55541");
    public int closeColor = Color.parseColor("#2F80ED");
    public int fillColor = Color.parseColor("#1F2A3F");
    public float candleStrokeWidth = 2f;
    public float barStrokeWidth = 2f;
    public float lineWidth = 2f;
    public float thickLineWidth = 3f;

    /** Indicator lines (MA 5/10/20, series 1-3, Boll bands). */
    public int ma5Color = Color.parseColor("#F6DC93");
    public int ma10Color = Color.parseColor("#61D1C0");
    public int ma20Color = Color.parseColor("#CB92FE");
    public int seriesColor1 = Color.parseColor("#F6DC93");
    public int seriesColor2 = Color.parseColor("#61D1C0");
    public int seriesColor3 = Color.parseColor("#CB92FE");
    public int upperLineColor = Color.parseColor("#F6DC93");
    public int middleLineColor = Color.parseColor("#61D1C0");
    public int lowerLineColor = Color.parseColor("#CB92FE");

    /** Labels, markers and the crosshair. */
    public float paddingLeft = 8f;
    public float paddingTop = 8f;
    public float labelSpacing = 16f;
    public float labelGap = 8f;
    public float labelTextSize = 22f;
    public int labelTextColor = Color.parseColor("#C9CDD7");
    public float boxRadius = 4f;
    public float boxStrokeWidth = 1f;
    public int boxFillColor = Color.parseColor("#1F2A3F");
    public int markerColor = Color.WHITE;
    public int altMarkerColor = Color.parseColor("#8A8FA3");
    public int verticalLineColor = Color.parseColor("#8A8FA3");
    public int horizontalLineColor = Color.parseColor("#8A8FA3");
    public boolean verticalFullWidth = false;
    public boolean horizontalFullWidth = true;

    /** The touched candle's tooltip (time, open, high, low, close, change, volume): its texts come from resources. */
    public Context context;
    public float tooltipMarginTop = 16f;
    public float tooltipMarginH = 16f;
    public float tooltipPaddingH = 12f;
    public float tooltipExtraWidth = 16f;
    public float tooltipRowSpacing = 8f;
    public float tooltipCornerRadius = 6f;
    public float titleTextSize = 22f;
    public int titleTextColor = Color.parseColor("#8A8FA3");
    public float valueTextSize = 22f;
    public int valueTextColor = Color.WHITE;

    // The gradient line (app.chart.render.line.GradientLineRenderer): its outline colour, the
    // colours of the fill from top to bottom, and the share of the width its points take over the
    // number of entries (each point's hit range is narrowed by half of one entry's share).
    public int strokeColor = Color.parseColor("#2F80ED");
    public int gradientStart = 0x402F80ED;
    public int gradientEnd = 0x002F80ED;
    public float totalWidth = 0f;
    public int entryCount = 1;
}
